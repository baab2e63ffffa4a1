package com.prisavex.fx.base.network;

/**
 * 定义Code码
 */

public class HttpConstants {

    /**
     * 正常返回
     */
    public static final int SUCCESS = 0;

    /**
     * 没网络的异常
     */
    public static final int NETERROR = -1000;

    /**
     * 未知的异常
     */
    public static final int UNKONWERROR = -1001;


    /**
     * 没有空数据
     */
    public static final int EMPTY = -3;
    /**
     * 没有下一页
     */
    public static final int NOMORE = -4;

}
