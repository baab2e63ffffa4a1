/*
 * Loading indicator that inflates a layout with one image and starts a vertical pulse on it as
 * soon as its views are set up. initViews inflates the layout, binds image_IV, then builds and
 * starts the animator, so binding must come before initAnimator. The animator's start callback
 * uses getDrawableByName to turn the name "ic_loading_" plus a counter into a drawable id and
 * loads that id into the image through GlideImageLoader.
 */
package com.prisavex.fx.widget.refreshwidget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.FxLinearLayout;

import unnamed.GlideImageLoader;
import unnamed.ToastUtils;

public class LoadingAnimView extends FxLinearLayout {
    @BindView(R.id.image_IV)
    public ImageView image_IV;


    public ObjectAnimator animator;


    public LoadingAnimView(Context context) {
        super(context);
    }


    public LoadingAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void initAnimator() {
        // The scale goes 1 → 1.4 → 1.2 → 1 over the animator's default duration.
        animator = ObjectAnimator.ofFloat(image_IV, "scaleY", 1, 1.4f, 1.2f, 1);
        // A repeat count of 5 gives six passes in total.
        animator.setRepeatCount(5);
        animator.addListener(new AnimatorListenerAdapter() {
            // The counter lives in this listener and goes up once per start callback, so the first
            // start asks for "ic_loading_1".
            public int curInt = 1;

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                GlideImageLoader.loadResourceId(mContext, false, getDrawableByName("ic_loading_" + curInt), image_IV);
                curInt++;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
            }

            @Override
            public void onAnimationPause(Animator animation) {
                super.onAnimationPause(animation);
            }

            @Override
            public void onAnimationResume(Animator animation) {
                super.onAnimationResume(animation);
            }
        });
        animator.start();
    }

    /**
     * getIdentifier looks up the name among the drawables of the app's own package and returns 0
     * when there is no match.
     */
    public int getDrawableByName(String name) {
        return mContext.getResources().getIdentifier(name,"drawable",mContext.getPackageName());
    }


    @Override
    public void initViews() {
        contentView = LinearLayout.inflate(this.mContext, R.layout.module_view_loading_layout, this);
        // The image is looked up in the content that was just inflated, so this must follow the
        // inflate call.
        ButterKnife.bind(this);
        initAnimator();
    }

}
