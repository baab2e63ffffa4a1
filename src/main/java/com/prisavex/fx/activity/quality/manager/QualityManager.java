/*
 * Issues the home-screen requests of the quality section, one method per endpoint: banners, index
 * products, recommended columns, the favorites list and base data. Each method builds a
 * QualityBaseApi through FxRequestUtil and picks the matching Observable, using the caller's query
 * map. It then passes that Observable, with the caller's Observer, to the inherited toSubscribe.
 * The methods keep no state of their own, and QualityProcenter supplies each Observer as a
 * ProgressSubscriber.
 */
package com.prisavex.fx.activity.quality.manager;

import com.prisavex.fx.activity.quality.model.QualityBannerEntity;
import com.prisavex.fx.activity.quality.model.QualityBaseEntity;
import com.prisavex.fx.activity.quality.model.QualityGood100Entity;
import com.prisavex.fx.activity.quality.model.QualityProductEntity;
import com.prisavex.fx.activity.quality.model.QualitySortEntity;
import com.prisavex.fx.base.network.BaseManager;
import com.prisavex.fx.base.network.FxRequestUtil;
import com.prisavex.fx.base.network.HttpResponse;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.List;
import java.util.Map;

public class QualityManager extends BaseManager {
    /**
     * 获取轮播数据
     *
     * @param params
     * @param subscriber
     */
    public void getQualityBannerData(Map<String, Object> params, Observer subscriber) {
        // Each call asks FxRequestUtil for the API again; whether that returns a new instance or a
        // reused one is decided there.
        QualityBaseApi build = FxRequestUtil.getInstance().build(QualityBaseApi.class);
        Observable<HttpResponse<List<QualityBannerEntity>>> banner = build.getQualityBanner(params);
        toSubscribe(banner, subscriber);
    }

    /**
     * 获取商品信息
     *
     * @param params
     * @param subscriber
     */
    public void getQualityProductData(Map<String, Object> params, Observer subscriber) {
        QualityBaseApi build = FxRequestUtil.getInstance().build(QualityBaseApi.class);
        Observable<HttpResponse<List<QualityProductEntity>>> banner = build.getQualityProduct(params);
        toSubscribe(banner, subscriber);
    }

    /**
     * 获取列表信息
     *
     * @param params
     * @param subscriber
     */
    public void getQualitySortData(Map<String, Object> params, Observer subscriber) {
        QualityBaseApi build = FxRequestUtil.getInstance().build(QualityBaseApi.class);
        Observable<HttpResponse<List<QualitySortEntity>>> banner = build.getQualitySort(params);
        toSubscribe(banner, subscriber);
    }

    /**
     * 获取100好评信息
     *
     * @param params
     * @param subscriber
     */
    public void getQualityGood100Data(Map<String, Object> params, Observer subscriber) {
        QualityBaseApi build = FxRequestUtil.getInstance().build(QualityBaseApi.class);
        Observable<HttpResponse<List<QualityGood100Entity>>> banner = build.getQualityGood100(params);
        toSubscribe(banner, subscriber);
    }

    /**
     * 获取基本数据
     *
     * @param params
     * @param subscriber
     */
    public void getQualityBaseData(Map<String, Object> params, Observer subscriber) {
        QualityBaseApi build = FxRequestUtil.getInstance().build(QualityBaseApi.class);
        // Unlike the other four calls, base data comes back as a single QualityBaseEntity rather
        // than a list.
        Observable<HttpResponse<QualityBaseEntity>> banner = build.getQualityBaseInfo(params);
        toSubscribe(banner, subscriber);
    }
}
