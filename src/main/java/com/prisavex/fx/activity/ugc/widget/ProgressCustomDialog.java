/*
 * A non-cancelable, wrap-content dialog that shows a fill progress bar with a title and a message.
 * The constructors only store the theme and text. The layout is inflated and the views are bound
 * in onCreate through init, which then applies the stored text. setProgress uses the bound bar, so
 * it works only after the dialog has been created, for example by showHud.
 */
package com.prisavex.fx.activity.ugc.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.prisavex.fx.R;

import unnamed.StatusBarUtils;

public class ProgressCustomDialog extends Dialog {
    private FxFillProgressBar loadingImgIV;
    private int rotateAnim;
    private String subTitle;
    private String msg;
    private TextView tv_msg;
    private TextView tv_title;

    private int progress;

    public ProgressCustomDialog(Context context) {
        this(context, R.style.ProgressCustomDialogStyle);
    }

    /**
     * Runs from onCreate, so the content view exists before any findViewById call here.
     */
    private void init(Context context) {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.save_to_locals_dialog_layout);
        WindowManager.LayoutParams lp = getWindow().getAttributes(); // 获取窗口的参数
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp); // 设置生效
        tv_msg = findViewById(R.id.tv_msg);
        loadingImgIV = findViewById(R.id.loading_img_iv);
        tv_title = findViewById(R.id.tv_title);

        // Zero means no resource was given, as with the one- and two-argument constructors, so the
        // default loading image id is used.
        if (this.rotateAnim == 0) {
            this.rotateAnim = R.mipmap.loading_img;
        }
        StatusBarUtils.setStatusBarColor(getWindow(), Color.BLACK);
        // Applies text stored by the four-argument constructor; a null or empty value leaves the
        // layout's own text.
        setMessage(msg);
        setSubTitle(subTitle);
    }

    public ProgressCustomDialog(Context context, int progressTheme) {
        super(context, progressTheme);
    }

    /**
     * Uses the full style rather than the default style that the one-argument constructor passes.
     */
    public ProgressCustomDialog(Context context, int rotateAnim, String subTitle, String msg) {
        this(context, R.style.ProgressCustomDialogFullStyle);
        this.rotateAnim = rotateAnim;
        this.subTitle = subTitle;
        this.msg = msg;
    }


    @Override
    public void show() {
        super.show();
    }

    public void showHud() {
        show();
    }


    public void dismissHud() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getContext());
    }

    public void setMessage(String msg) {
        // Looks the view up on demand in case this is called before init has bound it.
        if (tv_msg == null) {
            tv_msg = findViewById(R.id.tv_msg);
        }
        if (!TextUtils.isEmpty(msg)) {
            tv_msg.setText(msg);
        }
    }

    /**
     * loadingImgIV is set only in init, so calling this before the dialog is created hits a null
     * field.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        loadingImgIV.setProgress(progress);
    }

    public void setSubTitle(String title) {
        if (tv_title == null) {
            tv_title = findViewById(R.id.tv_title);
        }
        // The title is made visible on every call, even when the given title is empty and the old
        // text stays.
        if (tv_title.getVisibility() == View.GONE) {
            tv_title.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
    }

}
