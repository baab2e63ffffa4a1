package com.prisavex.fx.wxapi.wxutil;

/**
 * 微信回调接口
 */

public interface BtnOnClickListenter {
    /**
     * @param payM : 支付完成
     * @param cancelM : 支付取消
     * @param errorM : 支付异常
     * @param errorC: 支付错误
     */
    void onClickListener(int payM, int cancelM, String errorM, String errorC);

}
