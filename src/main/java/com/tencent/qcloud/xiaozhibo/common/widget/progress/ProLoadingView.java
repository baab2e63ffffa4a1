/*
 * A LinearLayout that inflates the live loading layout into itself and runs a frame animation on
 * its loading image. Every constructor stores a context and then calls initViews, which inflates
 * the layout, finds the image view and attaches the loading_anim drawable. show and dismiss then
 * toggle visibility and start or stop that same drawable, so they rely on initViews having run.
 */
package com.tencent.qcloud.xiaozhibo.common.widget.progress;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prisavex.fx.R;

public class ProLoadingView extends LinearLayout {


    /**
     * Context used by initViews for inflation and resources; every constructor assigns it before
     * calling initViews.
     */
    private Context mContext;
    private View contentView;
    ImageView loadingImgIV;
    AnimationDrawable animationDrawable;

    public ProLoadingView(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        initViews();
    }

    public ProLoadingView(Context context, Context mContext) {
        super(context);
        this.mContext = mContext;
        initViews();
    }

    public ProLoadingView(Context context, AttributeSet attrs, Context mContext) {
        super(context, attrs);
        this.mContext = mContext;
        initViews();

    }

    public ProLoadingView(Context context, AttributeSet attrs, int defStyle, Context mContext) {
        super(context, attrs, defStyle);
        this.mContext = context;
        initViews();

    }

    public ProLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initViews();
    }

    protected void initViews() {
        // With this view passed as root, the layout is attached here and the root is returned, so
        // contentView is this view itself.
        contentView = View.inflate(mContext, R.layout.layout_live_loading_dialog, this);
        loadingImgIV = contentView.findViewById(R.id.loadingImgIV);
        // The cast requires loading_anim to be an animation-list resource; otherwise construction
        // throws ClassCastException.
        animationDrawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.loading_anim);
        loadingImgIV.setImageDrawable(animationDrawable);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }


    public void show() {
        contentView.setVisibility(View.VISIBLE);
        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }

    /**
     * Stopping alongside hiding keeps the animation from advancing frames while the view is gone.
     */
    public void dismiss() {
        contentView.setVisibility(View.GONE);
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
    }


}
