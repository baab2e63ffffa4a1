/*
 * Reports a share to the server through CommonManager.shareArticle and passes the
 * ShareResultEntity back to an IShareView.
 */
package com.prisavex.fx.activity.common.presenter;

import android.content.Context;

import com.prisavex.fx.activity.common.manager.CommonManager;
import com.prisavex.fx.activity.common.model.ShareResultEntity;
import com.prisavex.fx.activity.common.ui.IShareView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.Map;

/**
 * 基础说明：
 * 功           能：分享计数接口
 */
public class SharePresenter implements ISharePresenter {

    private CommonManager commonManager;
    /**
     * Set once from the constructor argument, whose getViewRealContext call also fixes mContext.
     */
    private IShareView shareView;
    private Context mContext;

    public SharePresenter(IShareView shareView) {
        this.shareView = shareView;
        this.mContext = shareView.getViewRealContext();
        commonManager = new CommonManager();
    }

    @Override
    public void doShereCount(Map<String, Object> params) {
        // The params map goes straight to the manager. Only a successful reply reaches
        // onShareResult, and a failure has no visible effect here.
        commonManager.shareArticle(params,
                new ProgressSubscriber<>(new SubscriberOnNextListener<ShareResultEntity>() {
            @Override
            public void onNext(ShareResultEntity shareResultEntity) {
                if (shareView != null) {
                    shareView.onShareResult(shareResultEntity);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, mContext, false));
    }

}
