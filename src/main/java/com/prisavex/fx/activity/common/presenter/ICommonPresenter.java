package com.prisavex.fx.activity.common.presenter;

import java.util.Map;

/**
 * 基础说明：
 * 功           能：具体的业务接口
 */
public interface ICommonPresenter {

    /**
     * 加载页面数据
     *
     * @param params
     */
    void doLoadPageData(Map<String, Object> params);

    /**
     * 根据当前页面获取底部Talbbar数据 （组件）
     *
     * @param params
     */
    void getPageComponents(Map<String, Object> params);

    /**
     * Fetches the AB info and stores its id locally; nothing is passed back to a view.
     */
    void doGetABId();
}
