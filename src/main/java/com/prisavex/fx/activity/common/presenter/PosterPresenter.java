/*
 * Asks the server to make a poster image from params and passes the returned String to an
 * IPosterView.
 */
package com.prisavex.fx.activity.common.presenter;

import android.content.Context;

import com.prisavex.fx.activity.common.manager.CommonManager;
import com.prisavex.fx.activity.common.ui.IPosterView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.Map;

/**
 * 基础说明：
 * 功           能：海报Presenter
 */
public class PosterPresenter implements IPosterPresenter {

    private CommonManager commonManager;
    private IPosterView posterView;
    private Context mContext;

    public PosterPresenter(IPosterView posterView) {
        this.posterView = posterView;
        this.mContext = posterView.getViewRealContext();
        commonManager = new CommonManager();
    }

    @Override
    public void doMadePosterImg(Map<String, Object> params) {
        // The subscriber gets true as its last argument, unlike most presenters here; on error the
        // view receives nothing.
        commonManager.doMadePosterImg(params,
                new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (posterView != null) {
                    // The result arrives as a plain String rather than an entity and is forwarded
                    // without any check.
                    posterView.onMadePosterResult(s);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, mContext, true));
    }
}
