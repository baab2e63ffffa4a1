package com.prisavex.fx.activity.quality.presenter;

import java.util.Map;

/**
 * Presenter for the quality page. Each method loads one block, and its params are sent as query
 * parameters of that request.
 */
public interface IQualityProcenter {
    /**
     * 获取轮播数据
     *
     * @param params
     */
    void doLoadBannerData(Map<String, Object> params);

    /**
     * 获取商品信息
     *
     * @param params
     */
    void doLoadProductData(Map<String, Object> params);

    /**
     * 获取列表信息
     *
     * @param params
     */
    void doLoadSortData(Map<String, Object> params);

    /**
     * 获取好评100数据
     *
     * @param params
     */
    void doLoadGood100Data(Map<String, Object> params);

    /**
     * 获取基本数据
     *
     * @param params
     */
    void doLoadBaseData(Map<String, Object> params);
}
