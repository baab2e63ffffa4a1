/*
 * Looks up tags and page components and reports them to an ITagView, building each progress
 * subscriber on the view's current context. The two queryTagList overloads use different services
 * and request shapes. The typed one nests keyword and position under a reqDtos key for
 * SearchManager and marks its results with 1. The plain one sends searchData to UgcManager and
 * marks its results with -1. getPageComponent passes the requested code back with a non-null
 * result.
 */
package com.prisavex.fx.activity.albion.ugc.presenter;

import com.prisavex.fx.activity.albion.ugc.tags.ITagView;
import com.prisavex.fx.activity.home.search.manager.SearchManager;
import com.prisavex.fx.activity.hotelbrand.manager.HotelBrandManager;
import com.prisavex.fx.activity.ugc.entity.QueryTagsEntity;
import com.prisavex.fx.activity.ugc.entity.RelativeTagEntity;
import com.prisavex.fx.activity.ugc.manager.UgcManager;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.bean.PageComponentMapBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TagPresenter implements ITagPresenter {
    private UgcManager ugcManager;
    private HotelBrandManager mHotelBrandManager;
    private SearchManager searchManager;
    private ITagView view;

    public TagPresenter(ITagView view) {
        this.view = view;
        mHotelBrandManager = new HotelBrandManager();
        searchManager = new SearchManager();
        ugcManager = new UgcManager();
    }

    @Override
    public void queryTagList(String keyword, final String type) {
        // The outer map carries one key, reqDtos, whose value is the inner map built below.
        Map req = new HashMap<>();
        Map reqDtos = new HashMap<>();
        reqDtos.put("keyword", keyword);
        // The type argument is sent under the key position.
        reqDtos.put("position", type);
        req.put("reqDtos", reqDtos);
        searchManager.queryTopic(req, new ProgressSubscriber<>(
                new SubscriberOnNextListener<List<RelativeTagEntity>>() {
                    @Override
                    public void onNext(List<RelativeTagEntity> relativeTagEntities) {
                        // Results are forwarded as received, null included, with marker 1 to
                        // separate them from the keyword-only overload's -1.
                        view.resultTags(relativeTagEntities, 1);
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                }, view.getViewRealContext(), false));
    }

    @Override public void queryTagList(String keyword) {
        Map<String, Object> reqDtos = new HashMap<>();
        reqDtos.put("searchData", keyword);
        ugcManager.queryTags(reqDtos, new ProgressSubscriber<>(
                new SubscriberOnNextListener<QueryTagsEntity>() {

                    @Override public void onNext(QueryTagsEntity queryTagsEntity) {
                        // A null entity and a null tag list both become a null result, as does an
                        // error below.
                        if (queryTagsEntity != null && queryTagsEntity.getTags() != null) {
                            view.resultTags(queryTagsEntity.getTags(), -1);
                        } else {
                            view.resultTags(null, -1);
                        }
                    }

                    @Override public void onError(int code, String msg) {
                        view.resultTags(null, -1);
                    }
                }, view.getViewRealContext(), false));
    }

    @Override public void getPageComponent(final String coder) {
        Map<String, String> reqDtos = new HashMap<>();
        reqDtos.put("code", coder);
        mHotelBrandManager.getPageComponent(reqDtos,
                new ProgressSubscriber<>(new SubscriberOnNextListener<PageComponentMapBean>() {

                    @Override
                    public void onNext(PageComponentMapBean pageComponentMapBean) {
                        if (null != pageComponentMapBean) {
                            // The requested code is passed back so the view receives it with the
                            // matching result; null responses are dropped.
                            view.onPageComponent(pageComponentMapBean, coder);
                        }

                    }

                    @Override public void onError(int code, String msg) {

                    }
                }, view.getViewRealContext(), false));
    }
}
