/*
 * Sends tracking data to the server through CommonManager without any view: the caller supplies
 * the Context and the params map, and the reply is discarded.
 */
package com.prisavex.fx.activity.common.presenter;

import android.content.Context;

import com.prisavex.fx.activity.common.manager.CommonManager;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.Map;

/**
 * 基础说明：
 * 功           能：埋点上报接口
 */
public class BuriedPointPresenter implements IBuriedPointPresenter {

    private Context mContext;
    private CommonManager commonManager;

    public BuriedPointPresenter(Context context) {
        this.mContext = context;
        commonManager = new CommonManager();
    }

    @Override
    public void doBuriedPointData(Map<String, Object> params) {
        // Both callbacks are empty, so neither success nor failure has any effect beyond the
        // request itself.
        commonManager.reportBuriedPointData(params,
                new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onError(int code, String msg) {

            }
        }, mContext, false));
    }
}
