package com.prisavex.fx.widget.dialog.loadingdialog;

import com.prisavex.fx.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.widget.FxLinearLayout;

/**
 * Rotating loading image with a message. The rotation starts in initViews, is cleared whenever
 * the view is hidden or detached, and starts again whenever it is shown or attached.
 */
public class LoadingAnimView extends FxLinearLayout {

    @BindView(R.id.msg_TV)
    public TextView msg_TV;
    @BindView(R.id.loading_image_IV)
    public ImageView loadingImage_IV;
    private Animation rotateAnimation;


    public LoadingAnimView(Context context) {
        super(context);
    }

    public LoadingAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int dip2px(int dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 15dp at density 1.5 gives 22.5 + 0.5 = 23.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void initViews() {
        contentView = LinearLayout.inflate(mContext, R.layout.view_loading_anim, this);
        ButterKnife.bind(this, contentView);

        msg_TV.setText("加载中~");
        rotateAnimation = AnimationUtils.loadAnimation(mContext, R.anim.anim_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();
        // Linear interpolation keeps the spin speed even, with no easing at each loop.
        rotateAnimation.setInterpolator(interpolator);
        loadingImage_IV.startAnimation(rotateAnimation);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnim();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // changedView may be this view or an ancestor, so hiding any parent also stops the spin.
        if (visibility != View.VISIBLE) {
            stopAnim();
        } else {
            // Also called with this view when it is attached, so a dialog shown again spins again.
            loadingImage_IV.startAnimation(rotateAnimation);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility != View.VISIBLE) {
            stopAnim();
        }
    }

    /**
     * onVisibilityChanged starts the rotation again when the view is shown or attached again.
     */
    public void stopAnim() {
        loadingImage_IV.clearAnimation();
    }
}
