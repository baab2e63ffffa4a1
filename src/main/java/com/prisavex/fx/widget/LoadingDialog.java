/*
 * Shows a modal dialog with a transparent background, an animated frame image and an optional
 * message. Each constructor inflates the layout through init and keeps the context that show later
 * uses to load the animation, and setText reveals the message view before filling it.
 */
package com.prisavex.fx.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisavex.fx.R;

public class LoadingDialog extends Dialog {
    //组件
    private ProgressBarCircularIndeterminate progressBar;
    private TextView msg;
    private View dialogView;
    private ImageView loadingImgIV;
    //上下文
    public Context mContext;

    /**
     * init forces setCancelable(false), so the flag passed here only takes effect because it is
     * applied after init.
     */
    public LoadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
        setCancelable(cancelable);
        this.mContext = context;
    }

    public LoadingDialog(Context context) {
        this(context, R.style.loading_dialog);
        this.mContext = context;
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        init(context);
        this.mContext = context;
    }

    private void init(Context context) {
        dialogView = View.inflate(context, R.layout.loading_dialog, null);
        loadingImgIV = (ImageView) dialogView.findViewById(R.id.loading_anim);
        setContentView(dialogView);
        setCancelable(false);//是否能返回键或取消
        setCanceledOnTouchOutside(false);//外部是否能触摸
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);//透明背景
        // These lookups search the dialog's content view, so they only work after setContentView
        // above.
        progressBar = (ProgressBarCircularIndeterminate) findViewById(R.id.progress_bar_circular2);
        msg = (TextView) findViewById(R.id.msg);
    }

    public void setText(String text) {
        msg.setVisibility(View.VISIBLE);
        msg.setText(text);
    }

    @Override
    public void show() {


        try {
            super.show();

            // A fresh AnimationDrawable is loaded and started on every show, after the window is
            // up; any Exception, including one from super.show, is printed and swallowed rather
            // than leaving show.
            AnimationDrawable mAnimationDrawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.loading);
            //加载显示数据
            loadingImgIV.setImageDrawable(mAnimationDrawable);
            //开始动画
            mAnimationDrawable.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
