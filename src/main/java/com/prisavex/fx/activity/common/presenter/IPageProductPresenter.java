package com.prisavex.fx.activity.common.presenter;

import java.util.Map;

/**
 * 基础说明：
 * 功           能：获取商品列表接口
 */
public interface IPageProductPresenter {

    /**
     * 加载商品列表
     *
     * @param params
     */
    void doLoadPageProductData(Map<String, Object> params);

}
