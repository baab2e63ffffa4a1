/*
 * Shows a modal dialog with a title, a message and a fill progress bar. The four-argument
 * constructor only stores the title and message. onCreate inflates the layout and then applies
 * them, so the text reaches the views only once the dialog is created. setProgress goes straight
 * to the bar, which exists only after onCreate, so it must be called after the dialog has been
 * shown. showHud and dismissHud just forward to show and dismiss.
 */
package cn.finalteam.rxgalleryfinal.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.prisavex.fx.R;

public class ProgressCustomDialog extends Dialog {
    private int rotateAnim;
    private String msg;
    private String subTitle;
    private TextView tv_title;
    private TextView tv_msg;
    private MediaFillProgressBar loadingImgIV;
    private int progress;

    public ProgressCustomDialog(Context context, int rotateAnim, String title, String msg) {
        // Uses the fixed white dialog theme; the fields are set after this call but before
        // onCreate reads them.
        this(context, R.style.gallery_whiteCustomDialogStyle);
        this.rotateAnim = rotateAnim;//动画
        this.subTitle = title;
        this.msg = msg;

    }

    public ProgressCustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private void init(Context context) {
        // Back presses and outside touches cannot close the dialog; only dismiss or dismissHud
        // can.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.gallery_custom_progress_preview_dialog_layout);
        // Sizes the window to its content instead of the theme's default width.
        WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
        localLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        localLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(localLayoutParams);
        tv_msg = (TextView) findViewById(R.id.tv_load_dialog);
        loadingImgIV = (MediaFillProgressBar) findViewById(R.id.circleProgressBar);
        tv_title = (TextView) findViewById(R.id.tv_load_dialog_title);
        setMessage(msg);
        setSubTitle(subTitle);
    }

    public void dismissHud() {
        dismiss();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getContext());

    }


    public void setMessage(String msg) {
        if (tv_msg == null)
            tv_msg = (TextView) findViewById(R.id.tv_load_dialog);
        // A null or empty message keeps whatever text the view already shows.
        if (!TextUtils.isEmpty(msg)) {
            this.tv_msg.setText(msg);
        }
    }

    //设置进度
    public void setProgress(int progress) {
        this.progress = progress;
        // loadingImgIV is assigned in init, so calling this before onCreate has no bar to update.
        loadingImgIV.setProgress(progress);
    }

    public void setSubTitle(String msg) {
        if (tv_title == null)
            tv_title = (TextView) findViewById(R.id.tv_load_dialog_title);
        // The title is made visible on every call, even when msg is empty and the old text stays.
        if(tv_title.getVisibility()== View.GONE){
            tv_title.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(msg)) {
            this.tv_title.setText(msg);
        }
    }

    public void show() {
        super.show();

    }

    public void showHud() {
        show();
    }
}
