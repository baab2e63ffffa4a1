package com.tencent.qcloud.xiaozhibo.common.widget.gift;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.qcloud.xiaozhibo.entity.SendGiftEntity;

import java.util.LinkedList;

/**
 * 礼物动画布局: stacks up to MAX_SHOWN banners (joins, purchases, …), each removed after its
 * stay time. Banners put while paused wait until resume.
 */
public class RewardLayout extends LinearLayout {
    private static final int MAX_SHOWN = 3;
    private final LinkedList<SendGiftEntity> mPending = new LinkedList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private GiftAdapter mGiftAdapter;
    private boolean mPaused;

    public interface GiftAdapter {
        View createView(Context context, SendGiftEntity bean);
    }

    public RewardLayout(Context context) {
        this(context, null);
    }

    public RewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setGiftAdapter(GiftAdapter adapter) {
        mGiftAdapter = adapter;
    }

    public void put(SendGiftEntity bean) {
        if (mPaused || mGiftAdapter == null) {
            mPending.add(bean);
            return;
        }
        show(bean);
    }

    private void show(SendGiftEntity bean) {
        if (getChildCount() >= MAX_SHOWN) {
            removeViewAt(0);
        }
        final View banner = mGiftAdapter.createView(getContext(), bean);
        addView(banner);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                removeView(banner);
            }
        }, bean.getTheGiftStay());
    }

    public void onPause() {
        mPaused = true;
    }

    public void onResume() {
        mPaused = false;
        while (mGiftAdapter != null && !mPending.isEmpty()) {
            show(mPending.removeFirst());
        }
    }

    public void onDestroy() {
        mPending.clear();
        mHandler.removeCallbacksAndMessages(null);
        removeAllViews();
    }
}
