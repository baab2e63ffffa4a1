package com.prisavex.fx.widget.header;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * The classic pull-down header of the refresh layout that also tells a listener when the pull
 * starts (so the screen can start its own loading animation) and when the refresh has ended.
 */
public class ClassicsHeader extends com.scwang.smart.refresh.header.ClassicsHeader {

    public interface OnPullToRefreshListener {
        void onStartAnimator();

        void onFinish();
    }

    private OnPullToRefreshListener refreshListener;

    public ClassicsHeader(Context context) {
        super(context);
    }

    public void setOnPullTooRefreshListener(OnPullToRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
                               @NonNull RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
        if (refreshListener == null) {
            return;
        }
        if (newState == RefreshState.PullDownToRefresh) {
            refreshListener.onStartAnimator();
        } else if (newState == RefreshState.None || newState == RefreshState.RefreshFinish) {
            refreshListener.onFinish();
        }
    }
}
