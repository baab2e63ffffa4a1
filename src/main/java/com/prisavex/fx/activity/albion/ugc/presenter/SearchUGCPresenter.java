/*
 * Runs UGC searches and article collect requests through UgcManager and passes the results to an
 * ISearchUGCView. Each callback checks the view for null first. A search error reaches the view as
 * a null list, while a collect error only shows the server message as a toast.
 */
package com.prisavex.fx.activity.albion.ugc.presenter;

import android.content.Context;

import com.prisavex.fx.activity.albion.details.model.CollectEntity;
import com.prisavex.fx.activity.albion.ugc.manager.CommonManager;
import com.prisavex.fx.activity.albion.ugc.manager.UgcManager;
import com.prisavex.fx.activity.albion.ugc.search.ISearchUGCView;
import com.prisavex.fx.activity.home.search.manager.SearchManager;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;
import com.prisavex.fx.util.GlobalUtils;

import java.util.List;
import java.util.Map;

public class SearchUGCPresenter implements ISearchUGCPresenter {
    /**
     * Created in the constructor; both requests go through it.
     */
    private UgcManager ugcManager;
    private CommonManager commonManager;
    private SearchManager searchManager;
    private ISearchUGCView ugcView;
    /**
     * Taken from the view once, at construction, for both progress subscribers.
     */
    private Context mContext;

    public SearchUGCPresenter(ISearchUGCView view) {
        ugcView = view;
        ugcManager = new UgcManager();
        mContext = view.getViewRealContext();
    }

    @Override
    public void doSearchUGCData(Map<String, Object> reqDtos) {
        ugcManager.doSearchUGCData(reqDtos, new ProgressSubscriber<>(
                new SubscriberOnNextListener<List<HomeFeedsEntity>>() {
                    @Override
                    public void onNext(List<HomeFeedsEntity> dataList) {
                        if (null != ugcView) {
                            // The list is forwarded as received, including null.
                            ugcView.onSearchUGCResult(dataList);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failed page ends like an empty one, so a refresh held for it runs.
                        if (null != ugcView) {
                            ugcView.onSearchUGCResult(null);
                        }
                    }
                }, mContext, true));
    }

    @Override
    public void doCollectArticle(Map<String, Object> reqDtos) {
        ugcManager.doCollectArticle(reqDtos, new ProgressSubscriber<>(
                new SubscriberOnNextListener<CollectEntity>() {
                    @Override public void onNext(CollectEntity collectEntity) {
                        if (null != ugcView) {
                            // The collect result is passed through unchanged; reading its state is
                            // left to the view.
                            ugcView.onCollectArticleResult(collectEntity);
                        }
                    }

                    @Override public void onError(int code, String msg) {
                        // 收藏失败
                        GlobalUtils.shortToast(msg);
                    }
                }, mContext, true));
    }
}
