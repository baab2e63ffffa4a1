/*
 * Loading view that plays a frame animation. show and dismiss toggle visibility, start or stop the
 * frames, and track the state that isShowing reports.
 */
package com.prisavex.fx.widget.dialog.loadingdialog;

import com.prisavex.fx.R;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.prisavex.fx.widget.FxLinearLayout;

public class ProLoadingView extends FxLinearLayout {

    public ImageView loadingImgIV;
    public AnimationDrawable animationDrawable;
    /**
     * Set only by show and dismiss. Visibility changes made any other way do not update it.
     */
    private boolean isShowing = false;

    public ProLoadingView(Context context) {
        super(context);
    }

    public ProLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initViews() {
        // With this view as root, inflate returns this view, so contentView and this are the same
        // view.
        contentView = LinearLayout.inflate(mContext, R.layout.view_loading_new, this);
        ButterKnife.bind(this, contentView);
        loadingImgIV = (ImageView) contentView.findViewById(R.id.loadingImgIV);
        // The resource must be an animation-list drawable, or the cast throws ClassCastException.
        animationDrawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.index_loading);
        loadingImgIV.setImageDrawable(animationDrawable);
    }

    public boolean isShowing() {
        return isShowing;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    public void show() {
        isShowing = true;
        // Makes the view visible before starting the frames.
        contentView.setVisibility(View.VISIBLE);
        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }

    public void dismiss() {
        isShowing = false;
        // Hides the view and stops the frames, which stay on the current frame until show starts
        // them again.
        contentView.setVisibility(View.GONE);
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
    }
}
