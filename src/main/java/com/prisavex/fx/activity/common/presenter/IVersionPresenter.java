package com.prisavex.fx.activity.common.presenter;

/**
 * 基础说明：
 * 功           能：版本升级接口
 */
public interface IVersionPresenter {

    /**
     * 检测版本号
     *
     */
    void checkVersion();

}
