package com.tencent.qcloud.xiaozhibo.common.widget.danmaku;

import android.content.Context;

import master.flame.danmaku.controller.IDanmakuView;

/**
 * 弹幕: drives the danmaku view of the room — shown while the room is in front, hidden while
 * paused and after destroy.
 */
public class TCDanmuMgr {
    private IDanmakuView mDanmakuView;
    private boolean mPaused;

    public TCDanmuMgr(Context context) {
    }

    public void setDanmakuView(IDanmakuView danmakuView) {
        mDanmakuView = danmakuView;
        mDanmakuView.show();
    }

    /** Shows the danmaku view for a new comment while the room is in front. */
    public void addDanmu(String avatar, String name, String text) {
        if (mDanmakuView != null && !mPaused && !mDanmakuView.isShown()) {
            mDanmakuView.show();
        }
    }

    public void pause() {
        mPaused = true;
        if (mDanmakuView != null) mDanmakuView.hide();
    }

    public void resume() {
        mPaused = false;
        if (mDanmakuView != null) mDanmakuView.show();
    }

    public void destroy() {
        if (mDanmakuView != null) mDanmakuView.hide();
        mDanmakuView = null;
    }
}
