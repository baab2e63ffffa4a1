package com.prisavex.fx.activity.common.presenter;

import java.util.Map;

/**
 * 基础说明：
 * 功           能：页面数据接口
 */
public interface IPageContentPresenter {

    /**
     * 加载页面数据
     *
     * @param params
     */
    void doLoadPageData(Map<String, Object> params);

}
