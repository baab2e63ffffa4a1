/*
 * Looks up tags by keyword in two ways and loads page components by code, reporting results to an
 * ITagView. The two-argument queryTagList asks a SearchManager for topics and marks its results
 * with 1, while the one-argument form asks a UgcManager and marks them with -1, so the view can
 * tell which lookup answered. Page components come from a HotelBrandManager and are returned
 * together with the code that requested them.
 */
package com.prisavex.fx.activity.ugc.presenter;

import com.prisavex.fx.activity.home.search.manager.SearchManager;
import com.prisavex.fx.activity.hotelbrand.manager.HotelBrandManager;
import com.prisavex.fx.activity.ugc.entity.QueryTagsEntity;
import com.prisavex.fx.activity.ugc.entity.RelativeTagEntity;
import com.prisavex.fx.activity.ugc.manager.UgcManager;
import com.prisavex.fx.activity.ugc.tags.ITagView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.bean.PageComponentMapBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TagPresenter implements ITagPresenter {

    private ITagView view;
    private SearchManager searchManager;
    private UgcManager ugcManager;
    private HotelBrandManager mHotelBrandManager;

    public TagPresenter(ITagView iTagView) {
        this.view = iTagView;
        mHotelBrandManager = new HotelBrandManager();
        searchManager = new SearchManager();
        ugcManager = new UgcManager();
    }

    @Override
    public void queryTagList(String key, String type) {
        Map params = new HashMap<>();
        // The keyword and position go into an inner map nested under reqDtos, giving a body shaped
        // like reqDtos: {keyword, position}.
        Map param = new HashMap<>();

        param.put("keyword",key);
        param.put("position",type);
        params.put("reqDtos", param);

        searchManager.queryTopic(params, new ProgressSubscriber<>(new SubscriberOnNextListener<List<RelativeTagEntity>>() {
            @Override
            public void onNext(List<RelativeTagEntity> entity) {
                view.resultTags(entity, 1);
            }

            // Failures here leave the view without a callback, unlike the one-argument overload.
            @Override
            public void onError(int code, String msg) {}
        },view.getViewRealContext(),false));

    }

    @Override
    public void getPageComponent(final String coder) {

        Map<String, String> params = new HashMap<>();
        params.put("code", coder);

        mHotelBrandManager.getPageComponent(params, new ProgressSubscriber<>(new SubscriberOnNextListener<PageComponentMapBean>() {
            @Override
            public void onNext(PageComponentMapBean result) {
                if (result != null) {
                    // Passing coder back lets the view match replies when several codes are
                    // requested; a null result is dropped without a callback.
                    view.onPageComponent(result, coder);
                }
            }

            @Override
            public void onError(int code, String msg) {}
        },view.getViewRealContext(),false));
    }

    @Override
    public void queryTagList(String key) {
        Map<String, Object> params = new HashMap<>();
        params.put("searchData", key);

        ugcManager.queryTags(params, new ProgressSubscriber<>(new SubscriberOnNextListener<QueryTagsEntity>() {
            @Override
            public void onNext(QueryTagsEntity data) {
                // Missing data, missing tags and any error all report null with -1, so the view
                // gets null rather than no answer.
                if (data != null && data.getTags() != null) {
                    view.resultTags(data.getTags(), -1);
                } else {
                    view.resultTags(null, -1);
                }
            }

            @Override
            public void onError(int code, String msg) {
                view.resultTags(null, -1);
            }
        },view.getViewRealContext(),false));
    }
}
