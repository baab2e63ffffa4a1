/*
 * Issues two network requests through a BrandApi service built by FxRequestUtil: one for the
 * Funxiu column list and one for split-screen page configuration. Each method passes the caller's
 * parameter map unchanged into the matching BrandApi call. It then hands the resulting Observable,
 * together with the caller's Observer, to the inherited toSubscribe.
 */
package com.prisavex.fx.activity.brand.fshow.manager;

import com.prisavex.fx.activity.brand.BrandApi;
import com.prisavex.fx.activity.brand.fshow.model.FunXiuDataEntity;
import com.prisavex.fx.activity.common.model.PageContentEntity;
import com.prisavex.fx.base.network.BaseManager;
import com.prisavex.fx.base.network.FxRequestUtil;
import com.prisavex.fx.base.network.HttpResponse;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.List;
import java.util.Map;

public class FunxiuManager extends BaseManager {

    /**
     * 请求栏目菜单分类
     * @param paramsMap
     * @param subscriber
     */
    public void getFunxiuData(Map<String, Object> paramsMap, Observer subscriber) {

        // The Observable's element type must match what the subscriber expects, here a list of
        // FunXiuDataEntity.
        Observable<HttpResponse<List<FunXiuDataEntity>>> observable = FxRequestUtil.getInstance().build(BrandApi.class)
                .getFunxiuData(paramsMap);
        // The Observer parameter is a raw type, so any subscriber can be passed, such as the
        // ProgressSubscriber built in the presenter.
        toSubscribe(observable, subscriber);
    }


    /**
     * 分屏页面配置数据
     * @param paramsMap
     * @param subscriber
     */
    public void getPageData(Map<String, Object> paramsMap, Observer subscriber) {

        // This request yields a single PageContentEntity rather than a list.
        Observable<HttpResponse<PageContentEntity>> observable = FxRequestUtil.getInstance().build(BrandApi.class)
                .getPageData(paramsMap);
        toSubscribe(observable, subscriber);
    }
}
