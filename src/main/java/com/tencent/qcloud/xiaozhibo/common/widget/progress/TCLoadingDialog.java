/*
 * A dialog that shows the live loading layout over a transparent window, with an animated loading
 * image and an optional tip message. Each constructor ends in init, which builds the content view,
 * finds the image, progress bar and tip text, and makes the dialog non-cancellable. show displays
 * the dialog, then loads and starts the loading animation, and catches any exception so a failed
 * show does not reach the caller. setText reveals the tip.
 */
package com.tencent.qcloud.xiaozhibo.common.widget.progress;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisavex.fx.R;

/**
 * 上传dialog
 */

public class TCLoadingDialog extends Dialog {

    private ProgressBarCircularIndeterminate progressBar;
    private TextView msg;
    private View dialogView;
    private ImageView loadingImgIV;
    Context mContext;

    public TCLoadingDialog(Context context) {
        this(context, R.style.progress_dialog_tc);
        this.mContext = context;
    }

    public TCLoadingDialog(Context context, int theme) {
        super(context, theme);
        this.mContext  = context;
        init(context);
    }

    protected TCLoadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
        init(context);
        // init forces setCancelable(false), so this call must come after it to restore the
        // caller's choice.
        setCancelable(cancelable);
    }

    private void init(Context context) {
        dialogView = View.inflate(context, R.layout.layout_live_loading_dialog, null);
        loadingImgIV = (ImageView) dialogView.findViewById(R.id.loadingImgIV);
        setContentView(dialogView);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressBar = (ProgressBarCircularIndeterminate) findViewById(R.id.pg_groress);
        msg = (TextView) findViewById(R.id.tv_upload_tips);
    }

    @Override
    public void show() {
        try{
            super.show();
            // The animation is attached and started only after the dialog is shown, so it runs
            // while visible.
            AnimationDrawable drawable =  (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.loading_anim);
            loadingImgIV.setImageDrawable(drawable);
            drawable.start();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void setText(String msgText) {
        // The tip is forced visible on each call, and nothing in this class hides it again.
        msg.setVisibility(View.VISIBLE);
        msg.setText(msgText);
    }
}
