/*
 * Full-screen, dimmed, cancelable waiting dialog with a frame animation and an optional message.
 * The layout and views are set up in onCreate, so they exist only after the dialog is first shown.
 * Each show then loads and starts the loading animation. showHud and dismissHud are plain aliases
 * for show and dismiss.
 */
package com.prisavex.fx.activity.pay.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisavex.fx.R;
import com.tencent.qcloud.xiaozhibo.common.utils.TCStatusBarHelper;

public class PayWaitDialog extends Dialog {
    private ImageView loadingImgIV;
    private TextView tv_msg;

    public PayWaitDialog(Context context) {
        // Without a theme argument, the pay-wait style is applied.
        this(context, R.style.PayWaitDialogStyle);
    }

    public PayWaitDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getContext());
    }

    private void init(Context context) {
        // A back press closes the dialog, but taps outside it do not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_pay_wait);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Matching the parent in both directions lets the translucent background cover the whole
        // screen behind the spinner.
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = LinearLayout.LayoutParams.MATCH_PARENT;

        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawableResource(R.color.c_4d000000);
        tv_msg = findViewById(R.id.tv_load_dialog);
        loadingImgIV = findViewById(R.id.loadingImgIV);
        TCStatusBarHelper.translucent(getWindow(), Color.BLACK);
    }

    @Override
    public void show() {
        super.show();
        try {
            super.show();
            // A fresh animation is fetched and started on each show. Any failure here, such as the
            // drawable not being an AnimationDrawable, is only printed, and the dialog stays
            // visible.
            AnimationDrawable loadingImgDrawable = (AnimationDrawable) getContext().getResources().getDrawable(R.drawable.loading_anim);
            loadingImgIV.setImageDrawable(loadingImgDrawable);
            loadingImgDrawable.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMessage(String message) {
        if (tv_msg == null) {
            tv_msg = findViewById(R.id.tv_load_dialog);
        }
        // A null or empty message keeps whatever text the view already shows.
        if (!TextUtils.isEmpty(message)) {
            tv_msg.setText(message);
        }
    }

    public void showHud() {
        this.show();
    }

    public void dismissHud() {
        this.dismiss();
    }
}
