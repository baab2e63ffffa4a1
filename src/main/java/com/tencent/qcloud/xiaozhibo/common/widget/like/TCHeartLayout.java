package com.tencent.qcloud.xiaozhibo.common.widget.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 回放点赞区域 of the replay screen.
 */
public class TCHeartLayout extends FrameLayout {

    public TCHeartLayout(Context context) {
        super(context);
    }

    public TCHeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
