/*
 * Reports a share action to the server through CommonManager and passes the returned
 * ShareResultEntity to the share view. The view supplies the Context once, at construction. Each
 * request wraps the listener in a ProgressSubscriber with false as its last argument. onError is
 * empty, so the view hears only about successful responses.
 */
package com.prisavex.fx.activity.albion.details.presenter;

import android.content.Context;

import com.prisavex.fx.activity.albion.ugc.manager.CommonManager;
import com.prisavex.fx.activity.common.model.ShareResultEntity;
import com.prisavex.fx.activity.common.presenter.ISharePresenter;
import com.prisavex.fx.activity.common.ui.IShareView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.Map;

/**
 * Albion分享逻辑处理实现类
 */
public class AlbionSharePresenter implements ISharePresenter {
    private CommonManager commonManager;
    private IShareView shareView;
    private Context mContext;

    public AlbionSharePresenter(IShareView shareView) {
        this.shareView = shareView;
        // The Context is read from the view once and reused for every request. The view must be
        // non-null here because it is dereferenced immediately.
        mContext = this.shareView.getViewRealContext();
        commonManager = new CommonManager();
    }

    @Override
    public void doShereCount(Map<String, Object> paramsMap) {
        commonManager.shareArticle(paramsMap, new ProgressSubscriber<ShareResultEntity>(new SubscriberOnNextListener<ShareResultEntity>() {
            @Override
            public void onNext(ShareResultEntity result) {
                if (shareView != null) {
                    // Only the view is null-checked, so a null result is still forwarded to
                    // onShareResult.
                    shareView.onShareResult(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        }, mContext, false));
    }
}
