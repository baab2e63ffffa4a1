/*
 * Asks the server whether a product is collected, or collects it, and reports each reply to the
 * ICollectView passed in. Both methods share one CommonManager and the Context read from the view
 * once in the constructor. Neither request depends on the other, so they may be called in any
 * order.
 */
package com.prisavex.fx.activity.common.presenter;

import android.content.Context;

import com.prisavex.fx.activity.common.manager.CommonManager;
import com.prisavex.fx.activity.common.ui.ICollectView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.fragment.model.CollectResultEntity;

/**
 * 基础说明：
 * 功           能：收藏Presenter
 */
public class CollectPresenter implements ICollectPresenter {

    private CommonManager commonManager;
    private Context mContext;
    private ICollectView collectView;

    public CollectPresenter(ICollectView collectView) {
        this.collectView = collectView;
        this.mContext = collectView.getViewRealContext();
        commonManager = new CommonManager();
    }

    @Override
    public void checkCollected(String productId) {
        commonManager.checkCollected(productId,
                new ProgressSubscriber<>(new SubscriberOnNextListener<CollectResultEntity>() {
            @Override
            public void onNext(CollectResultEntity collectResultEntity) {
                // No null check is needed here: the constructor already called getViewRealContext
                // on this view, and the field is never reassigned.
                collectView.onCheckProductCollected(collectResultEntity);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, mContext, false));
    }

    @Override
    public void collectProduct(String productId) {
        commonManager.collectProduct(productId,
                new ProgressSubscriber<>(new SubscriberOnNextListener<CollectResultEntity>() {
            @Override
            public void onNext(CollectResultEntity collectResultEntity) {
                collectView.onCollectProductResult( collectResultEntity);
            }

            // As in checkCollected, a failed request gives the view no callback at all.
            @Override
            public void onError(int code, String msg) {

            }
        }, mContext, false));
    }
}
