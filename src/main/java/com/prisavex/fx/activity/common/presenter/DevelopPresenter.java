/*
 * Asks the server, with no parameters, whether developer mode applies, and passes the resulting
 * DevelopEntity to the IDevelopView. The Context is taken from that view once, in the constructor.
 */
package com.prisavex.fx.activity.common.presenter;

import android.content.Context;

import com.prisavex.fx.activity.common.manager.CommonManager;
import com.prisavex.fx.activity.common.model.DevelopEntity;
import com.prisavex.fx.activity.common.ui.IDevelopView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

/**
 * 基础说明：
 * 功           能：测试开发者接口
 */
public class DevelopPresenter implements IDevelopPresenter {

    private CommonManager commonManager;
    private Context mContext;
    private IDevelopView developView;

    public DevelopPresenter(IDevelopView developView) {
        this.developView = developView;
        this.mContext = developView.getViewRealContext();
        commonManager = new CommonManager();
    }

    @Override
    public void checkIsDevelop() {
        // Only a successful reply reaches the view; errors are ignored, so isDevelop may never be
        // called for a given check.
        commonManager.checkIsDevelop(new ProgressSubscriber<>(new SubscriberOnNextListener<DevelopEntity>() {
            @Override
            public void onNext(DevelopEntity developEntity) {
                if (developView != null) {
                    developView.isDevelop(developEntity);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, mContext, false));
    }
}
