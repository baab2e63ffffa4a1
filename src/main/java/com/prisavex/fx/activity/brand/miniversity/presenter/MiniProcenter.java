/*
 * Presenter that links an IMiniView to MiniManager. The constructor reads the view's context and
 * builds one manager and one result listener. Each doLoadMiniData call wraps that shared listener
 * in a new ProgressSubscriber. On success the list goes to the view. On failure the error message
 * is shown as a toast and the view then receives null, so the view handles both outcomes in
 * onLoadMiniData.
 */
package com.prisavex.fx.activity.brand.miniversity.presenter;

import android.content.Context;

import com.prisavex.fx.activity.brand.miniversity.manager.MiniManager;
import com.prisavex.fx.activity.brand.miniversity.model.MiniDataEntity;
import com.prisavex.fx.activity.brand.miniversity.ui.IMiniView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.util.List;
import java.util.Map;

public class MiniProcenter implements IMiniProcenter {
    private IMiniView miniView;
    private Context mContext;
    private MiniManager miniManager;
    private SubscriberOnNextListener loadHomeDataCallback;

    public MiniProcenter(IMiniView miniView) {
        this.miniView = miniView;
        this.mContext = miniView.getViewRealContext();
        initParams();
    }

    private void initParams() {
        miniManager = new MiniManager();
        loadHomeDataCallback = new SubscriberOnNextListener<List<MiniDataEntity>>() {
            @Override
            public void onNext(List<MiniDataEntity> data) {
                if (miniView != null) {
                    miniView.onLoadMiniData(data);
                }
            }

            @Override
            public void onError(int code, String msg) {
                GlobalUtils.shortToast(msg);
                if (miniView != null) {
                    miniView.onLoadMiniData(null);
                }
            }
        };
    }

    @Override
    public void doLoadMiniData(Map<String, Object> params) {
        // A new subscriber is built for each call over the same listener, so repeated loads each
        // get their own subscription.
        miniManager.getMiniData(params, new ProgressSubscriber(loadHomeDataCallback, mContext, false));
    }
}
