/*
 * Runs user content searches and article collection for an ISearchUGCView through a UgcManager.
 * Results reach the view only while its reference is non-null; search failures are silent and
 * collection failures show the server message as a short toast.
 */
package com.prisavex.fx.activity.ugc.presenter;

import android.content.Context;

import com.prisavex.fx.activity.common.manager.CommonManager;
import com.prisavex.fx.activity.home.search.manager.SearchManager;
import com.prisavex.fx.activity.life.model.CollectEntity;
import com.prisavex.fx.activity.ugc.manager.UgcManager;
import com.prisavex.fx.activity.ugc.search.ISearchUGCView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;
import com.prisavex.fx.util.GlobalUtils;

import java.util.List;
import java.util.Map;

public class SearchUGCPresenter implements ISearchUGCPresenter {

    private ISearchUGCView ugcView;
    private CommonManager commonManager;
    private UgcManager ugcManager;
    private SearchManager searchManager;
    private Context mContext;

    public SearchUGCPresenter(ISearchUGCView view) {
        this.ugcView = view;
        ugcManager = new UgcManager();
        // The context is captured once at construction and reused for every ProgressSubscriber
        // this presenter creates.
        mContext = view.getViewRealContext();
    }

    @Override
    public void doSearchUGCData(Map<String, Object> map) {

        // The caller's map is forwarded as given, with no paging or default keys added, so callers
        // supply every search key.
        ugcManager.doSearchUGCData(map, new ProgressSubscriber<>(new SubscriberOnNextListener<List<HomeFeedsEntity>>() {
            @Override
            public void onNext(List<HomeFeedsEntity> list) {
                if (ugcView != null) {
                    ugcView.onSearchUGCResult(list);
                }
            }

            // A failed search produces neither a view callback nor a toast.
            @Override
            public void onError(int code, String msg) {}
        },mContext,true));
    }

    @Override
    public void doCollectArticle(Map<String, Object> params) {
        ugcManager.doCollectArticle(params, new ProgressSubscriber<>(new SubscriberOnNextListener<CollectEntity>() {
            @Override
            public void onNext(CollectEntity entity) {
                if (ugcView != null) {
                    ugcView.onCollectArticleResult(entity);
                }
            }

            @Override
            public void onError(int code, String msg) {
                GlobalUtils.shortToast(msg);
            }
        },mContext,true));
    }
}
