/*
 * Loads a product list for the given params and hands the list of PageProductEntity to an
 * IPageProductView. The view supplies the Context once in the constructor, and every request
 * reuses the same CommonManager.
 */
package com.prisavex.fx.activity.common.presenter;

import android.content.Context;

import com.prisavex.fx.activity.common.manager.CommonManager;
import com.prisavex.fx.activity.common.model.PageProductEntity;
import com.prisavex.fx.activity.common.ui.IPageProductView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.List;
import java.util.Map;

/**
 * 基础说明：
 * 功           能：获取商品列表接口
 */
public class PageProductPresenter implements IPageProductPresenter {

    private CommonManager commonManager;
    private IPageProductView productView;

    private Context mContext;

    public PageProductPresenter(IPageProductView productView) {
        this.productView = productView;
        this.mContext = productView.getViewRealContext();
        commonManager = new CommonManager();
    }

    @Override
    public void doLoadPageProductData(Map<String, Object> params) {
        // Only a successful reply reaches the view; on error onLoadPageProductResult is not called
        // at all.
        commonManager.doLoadPageProductData(params,
                new ProgressSubscriber<>(new SubscriberOnNextListener<List<PageProductEntity>>() {
            @Override
            public void onNext(List<PageProductEntity> pageProductEntities) {
                if (productView != null) {
                    // The list is forwarded as received, with no check for null or empty.
                    productView.onLoadPageProductResult(pageProductEntities);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, mContext, false));
    }

}
