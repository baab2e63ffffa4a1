/*
 * Shows a loading dialog with a text message and an animated image, sized to wrap its content. The
 * layout is inflated in onCreate, which the platform runs the first time the dialog is shown. A
 * message set before that point is therefore held in pendingMsg and applied once the text view
 * exists. show starts the frame animation on each call.
 */
package com.prisavex.fx.activity.hotel.detail.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisavex.fx.R;

import unnamed.StatusBarUtils;

public class CustomDialog extends Dialog {
    private TextView tv_msg;
    private ImageView loadingImgIV;
    private String pendingMsg;

    public CustomDialog(Context context) {
        this(context, R.style.hotel_customDialog);
    }

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getContext());
    }

    private void init(Context context) {
        setCancelable(true);
        // Back press can cancel the dialog, but a touch outside it cannot.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.hotel_custom_dialog);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        tv_msg = (TextView) findViewById(R.id.tipTextView);
        // Applies a message that setMessage could not place because the layout was not yet
        // inflated.
        if (pendingMsg != null) {
            tv_msg.setText(pendingMsg);
        }
        loadingImgIV = (ImageView) findViewById(R.id.loadingImgIV);
        //修改状态栏颜色
        StatusBarUtils.setStatusBarColor(getWindow(), Color.BLACK);
    }

    public void showHud() {
        show();
    }

    public void dismissHud() {
        dismiss();
    }

    public void setMessage(String msg) {
        if (tv_msg == null) {
            tv_msg = (TextView) this.findViewById(R.id.tipTextView);
        }
        // Null or empty text is ignored, so the current message stays.
        if (!TextUtils.isEmpty(msg)) {
            if (tv_msg != null) {
                tv_msg.setText(msg);
            } else {
                // Kept until init finds the text view. After init, tv_msg is set, so later
                // messages go straight to it.
                pendingMsg = msg;
            }
        }
    }

    @Override
    public void show() {
        super.show();
        // Any failure while loading or starting the animation is printed and ignored, leaving the
        // dialog on screen without the animation.
        try {
            super.show();
            AnimationDrawable drawable = (AnimationDrawable) getContext().getResources().getDrawable(R.drawable.hotel_anim_view);
            loadingImgIV.setImageDrawable(drawable);
            drawable.start();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
