package com.prisavex.fx.activity.common.presenter;

/**
 * 基础说明：
 * 功           能：测试开发者接口
 */
public interface IDevelopPresenter {

    /**
     * Checks develop status; implementers report the result through the view.
     */
    void checkIsDevelop();
}
