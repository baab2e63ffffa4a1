/*
 * Loads search-key suggestions and hot keys through SearchManager and passes each reply to an
 * ISearchKeyView. Each call wraps a new anonymous listener in a ProgressSubscriber built with the
 * view's context and a false flag. On failure both paths still call the view with null, so the
 * view hears back on success and failure alike; only the key-suggestion path also shows a toast.
 */
package com.prisavex.fx.activity.home.search.presenter;

import android.content.Context;

import com.prisavex.fx.activity.home.search.manager.SearchManager;
import com.prisavex.fx.activity.home.search.model.HotKeyEntity;
import com.prisavex.fx.activity.home.search.model.SearchKeyEntity;
import com.prisavex.fx.activity.home.search.ui.ISearchKeyView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.util.List;
import java.util.Map;

public class SearchKeyPresenter implements ISearchKeyProcenter {
    private ISearchKeyView searchView;
    private Context mContext;
    private SearchManager searchManager;

    public SearchKeyPresenter(ISearchKeyView searchView) {
        this.searchView = searchView;
        // The context is read once here and reused for every ProgressSubscriber this presenter
        // creates.
        mContext = searchView.getViewRealContext();
        initParams();
    }

    private void initParams() {
        searchManager = new SearchManager();
    }

    @Override
    public void doLoadSearchKeyData(Map<String, Object> params) {
        searchManager.getNewSearchKey(params, new ProgressSubscriber<>(new SubscriberOnNextListener<List<SearchKeyEntity>>() {
            @Override
            public void onNext(List<SearchKeyEntity> searchKeyEntity) {
                // The list is forwarded without a null check, so the view may receive null here as
                // well as on error.
                if (searchView != null) {
                    searchView.onLoadSearchKeyData(searchKeyEntity);
                }
            }

            @Override
            public void onError(int code, String message) {
                GlobalUtils.shortToast(message);
                // Null is how the view learns the suggestion request failed, after the toast has
                // shown the message.
                searchView.onLoadSearchKeyData(null);
            }
        }, mContext, false));
    }

    @Override
    public void doLoadHotKeysData(Map<String, Object> params) {
        searchManager.queryHotKeys(params, new ProgressSubscriber<>(new SubscriberOnNextListener<HotKeyEntity>() {
            @Override
            public void onNext(HotKeyEntity searchKeyEntity) {
                // Unlike key suggestions, a null hot-key reply is dropped and the view gets no
                // call.
                if (searchKeyEntity == null) {
                    return;
                }
                if (searchView != null) {
                    searchView.onLoadHotKeysData(searchKeyEntity);
                }
            }

            @Override
            public void onError(int code, String message) {
                // No toast here; the view only receives null to mark the failure.
                searchView.onLoadHotKeysData(null);
            }
        }, mContext, false));
    }

}
