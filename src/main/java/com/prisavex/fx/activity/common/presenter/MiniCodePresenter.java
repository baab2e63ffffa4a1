/*
 * Requests a mini-program code for the given params and passes the MiniCodeEntity to an
 * IMiniCodeView. Unlike most presenters here, a failure is not silent: the server message is
 * handed to GlobalUtils.shortToast.
 */
package com.prisavex.fx.activity.common.presenter;

import android.content.Context;

import com.prisavex.fx.activity.common.manager.CommonManager;
import com.prisavex.fx.activity.common.model.MiniCodeEntity;
import com.prisavex.fx.activity.common.ui.IMiniCodeView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.util.Map;

/**
 * 基础说明：
 * 功           能：小程序二维码接口
 */
public class MiniCodePresenter implements IMiniCodePresenter {

    private CommonManager commonManager;
    private IMiniCodeView miniCodeView;

    private Context mContext;

    public MiniCodePresenter(IMiniCodeView miniCodeView) {
        this.miniCodeView = miniCodeView;
        this.mContext = miniCodeView.getViewRealContext();
        commonManager = new CommonManager();
    }

    @Override
    public void doLoadMiniCode(Map<String, Object> params) {
        // The subscriber is built with true as its last argument, while most presenters here pass
        // false.
        commonManager.doMadeMinicode(params,
                new ProgressSubscriber<>(new SubscriberOnNextListener<MiniCodeEntity>() {
            @Override
            public void onNext(MiniCodeEntity miniCodeEntity) {
                if (miniCodeView != null) {
                    miniCodeView.onLoadMiniCodeResult(miniCodeEntity);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On failure the view gets no callback; only msg is passed on, to shortToast.
                GlobalUtils.shortToast(msg);
            }
        }, mContext, true));
    }
}
