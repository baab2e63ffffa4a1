package com.tencent.qcloud.xiaozhibo.common.widget.video;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 连麦小窗管理: MAX_VIEWS small video windows stacked at the right of the screen, handed out to
 * the linked users and recycled when they leave.
 */
public class TCVideoViewMgr {
    private static final int MAX_VIEWS = 3;
    private final List<TCVideoView> mVideoViews = new ArrayList<>();
    private final LinearLayout mContainer;

    public TCVideoViewMgr(Activity activity, TCVideoView.OnRoomViewListener listener) {
        mContainer = new LinearLayout(activity);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        int width = TCUtils.getScreenWidth(activity) / 4;
        int bottom = TCUtils.dp2px(activity, 120);
        for (int i = 0; i < MAX_VIEWS; i++) {
            TCVideoView view = new TCVideoView(activity, listener);
            mContainer.addView(view.layout, new LinearLayout.LayoutParams(width, width * 4 / 3));
            mVideoViews.add(view);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM);
        params.bottomMargin = bottom;
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(mContainer, params);
    }

    public TCVideoView getFirstRoomView() {
        return mVideoViews.get(0);
    }

    /** The user's window, else a free one now given to the user; null when all are taken. */
    public TCVideoView applyVideoView(String userID) {
        for (TCVideoView view : mVideoViews) {
            if (view.isUsed() && userID.equals(view.userID)) return view;
        }
        for (TCVideoView view : mVideoViews) {
            if (!view.isUsed()) {
                view.setUsed(true);
                view.userID = userID;
                return view;
            }
        }
        return null;
    }

    public void recycleVideoView(String userID) {
        for (TCVideoView view : mVideoViews) {
            if (userID != null && userID.equals(view.userID)) {
                view.setUsed(false);
            }
        }
    }

    /** Frees every window and takes them off the screen. */
    public void recycleVideoView() {
        for (TCVideoView view : mVideoViews) {
            view.setUsed(false);
        }
        if (mContainer.getParent() != null) {
            ((ViewGroup) mContainer.getParent()).removeView(mContainer);
        }
    }
}
