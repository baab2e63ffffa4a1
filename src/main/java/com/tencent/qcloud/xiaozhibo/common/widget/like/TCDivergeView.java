package com.tencent.qcloud.xiaozhibo.common.widget.like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.prisavex.fx.R;

/**
 * 点赞动画: each favor sends a heart from the bottom centre up to the end point, fading out.
 */
public class TCDivergeView extends FrameLayout {
    private static final int[] HEARTS = {R.drawable.heart2, R.drawable.heart5};
    private PointF mEndPoint = new PointF();
    private int mCount;

    public TCDivergeView(Context context) {
        super(context);
    }

    public TCDivergeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEndPoint(PointF endPoint) {
        mEndPoint = endPoint;
    }

    public void addFavor() {
        final ImageView heart = new ImageView(getContext());
        heart.setImageResource(HEARTS[mCount++ % HEARTS.length]);
        addView(heart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        heart.setX(getWidth() / 2f);
        heart.setY(getHeight());
        heart.animate()
                .x(mEndPoint.x)
                .y(mEndPoint.y)
                .alpha(0f)
                .setDuration(2000)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        removeView(heart);
                    }
                })
                .start();
    }
}
