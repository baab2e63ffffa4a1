/*
 * Loads page content and hands the PageContentEntity to an IPageContentView. The request goes
 * through CommonManager.getPageComponents, the same call CommonPresenter uses for menu components,
 * rather than getPageData.
 */
package com.prisavex.fx.activity.common.presenter;

import android.content.Context;

import com.prisavex.fx.activity.common.manager.CommonManager;
import com.prisavex.fx.activity.common.model.PageContentEntity;
import com.prisavex.fx.activity.common.ui.IPageContentView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.Map;

/**
 * 基础说明：
 * 功           能：加载页面数据接口
 */
public class PageContentPresenter implements IPageContentPresenter {

    private CommonManager commonManager;
    private IPageContentView contentView;

    private Context mContext;

    public PageContentPresenter(IPageContentView contentView) {
        this.contentView = contentView;
        this.mContext = contentView.getViewRealContext();
        commonManager = new CommonManager();
    }

    @Override
    public void doLoadPageData(Map<String, Object> params) {
        // The params map goes straight to the manager. A failed request leaves the view without
        // any callback, unlike CommonPresenter.doLoadPageData, which reports null.
        commonManager.getPageComponents(params,
                new ProgressSubscriber<>(new SubscriberOnNextListener<PageContentEntity>() {
            @Override
            public void onNext(PageContentEntity pageContentEntity) {
                if (contentView != null) {
                    contentView.onLoadPageData(pageContentEntity);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, mContext, false));
    }

}
