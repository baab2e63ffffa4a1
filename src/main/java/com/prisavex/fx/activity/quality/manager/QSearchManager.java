/*
 * Issues the two search requests of this section: hot keywords and product results. Each method
 * builds a QualityBaseApi through FxRequestUtil and gets the Observable for its endpoint, using
 * the caller's query map. It then hands that Observable, with the caller's Observer, to the
 * inherited toSubscribe.
 */
package com.prisavex.fx.activity.quality.manager;

import com.prisavex.fx.activity.quality.model.QSearchKeyEntity;
import com.prisavex.fx.activity.quality.model.QSearchResultEntity;
import com.prisavex.fx.base.network.BaseManager;
import com.prisavex.fx.base.network.FxRequestUtil;
import com.prisavex.fx.base.network.HttpResponse;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.List;
import java.util.Map;

public class QSearchManager extends BaseManager {
    /**
     * 获取搜索热词
     *
     * @param params
     * @param subscriber
     */
    public void getSearchKey(Map<String, Object> params, Observer subscriber) {
        QualityBaseApi build = FxRequestUtil.getInstance().build(QualityBaseApi.class);
        Observable<HttpResponse<List<QSearchKeyEntity>>> qualityHotKey = build.getQualityHotKey(params);
        toSubscribe(qualityHotKey, subscriber);
    }


    /**
     * 查询搜索的商品
     *
     * @param params
     * @param subscriber
     */
    public void querySearchProduct(Map<String, Object> params, Observer subscriber) {
        QualityBaseApi build = FxRequestUtil.getInstance().build(QualityBaseApi.class);
        // Despite the variable name, this is the search-result call; its payload is one
        // QSearchResultEntity, not a list.
        Observable<HttpResponse<QSearchResultEntity>> qualityHotKey = build.getQualitySearchResult(params);
        toSubscribe(qualityHotKey, subscriber);
    }
}
