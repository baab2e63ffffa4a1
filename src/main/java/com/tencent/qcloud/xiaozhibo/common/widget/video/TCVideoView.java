package com.tencent.qcloud.xiaozhibo.common.widget.video;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prisavex.fx.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 连麦小窗: one small video window with its loading circle and, for the anchor, a button that
 * kicks the linked user out.
 */
public class TCVideoView {
    public final FrameLayout layout;
    public final TXCloudVideoView videoView;
    public String userID;
    private final ProgressBar mLoading;
    private final TextView mKickout;
    private boolean mUsed;

    public interface OnRoomViewListener {
        void onKickUser(String userID);
    }

    public TCVideoView(Context context, final OnRoomViewListener listener) {
        layout = new FrameLayout(context);
        videoView = new TXCloudVideoView(context);
        layout.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mLoading = new ProgressBar(context);
        layout.addView(mLoading, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mKickout = new TextView(context);
        mKickout.setText(R.string.live_kick_user);
        mKickout.setTextColor(Color.WHITE);
        layout.addView(mKickout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        mKickout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && userID != null) listener.onKickUser(userID);
            }
        });
        setUsed(false);
    }

    public boolean isUsed() {
        return mUsed;
    }

    public void setUsed(boolean used) {
        mUsed = used;
        layout.setVisibility(used ? View.VISIBLE : View.GONE);
        if (!used) {
            userID = null;
            mLoading.setVisibility(View.GONE);
            mKickout.setVisibility(View.GONE);
        }
    }

    public void startLoading() {
        mLoading.setVisibility(View.VISIBLE);
        mKickout.setVisibility(View.GONE);
    }

    public void stopLoading(boolean showKickout) {
        mLoading.setVisibility(View.GONE);
        mKickout.setVisibility(showKickout ? View.VISIBLE : View.GONE);
    }
}
