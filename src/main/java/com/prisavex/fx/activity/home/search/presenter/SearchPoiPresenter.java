/*
 * Fetches a Poi list through SearchManager and hands it to an ISearchPoiView. The view's context,
 * read once in the constructor, feeds each ProgressSubscriber, which is built with a false flag.
 * Success forwards the list unchanged, null included, while failure sends null with no toast, so a
 * non-null view receives a callback on both outcomes.
 */
package com.prisavex.fx.activity.home.search.presenter;

import android.content.Context;

import com.prisavex.fx.activity.home.search.manager.SearchManager;
import com.prisavex.fx.activity.home.search.model.PoiEntity;
import com.prisavex.fx.activity.home.search.ui.ISearchPoiView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.List;
import java.util.Map;

public class SearchPoiPresenter implements ISearchPoiPresenter {
    private ISearchPoiView poiView;
    private Context mContext;
    private SearchManager searchManager;

    public SearchPoiPresenter(ISearchPoiView searchView) {
        this.poiView = searchView;
        mContext = searchView.getViewRealContext();
        initParams();
    }

    private void initParams() {
        searchManager = new SearchManager();
    }

    @Override
    public void doLoadPoiData(Map<String, Object> params) {
        // A new listener and subscriber are created per call; nothing is shared between calls
        // apart from searchManager and the context.
        searchManager.queryPoiList(params, new ProgressSubscriber<>(new SubscriberOnNextListener<List<PoiEntity>>() {
            @Override
            public void onNext(List<PoiEntity> searchCategoryEntity) {
                if (poiView != null) {
                    poiView.onLoadPoitData(searchCategoryEntity);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (poiView != null) {
                    poiView.onLoadPoitData(null);
                }
            }
        }, mContext, false));
    }

}
