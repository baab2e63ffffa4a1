/*
 * Full-window dialog with a transparent background that hosts a LoadingAnimView and a message
 * view. By default it cannot be cancelled. dismiss clears the spinner's rotation before closing.
 */
package com.prisavex.fx.widget.dialog.loadingdialog;

import com.prisavex.fx.R;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

/**
 * 加载的弹出框
 */
public class LoadingDialog extends Dialog {
    private View dialogView;
    private LoadingAnimView progressBar;
    private TextView msg;

    public LoadingDialog(Context context) {
        this(context, R.style.dialog_transparent);
    }

    public LoadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        // Runs init, then applies the requested cancelable flag.
        super(context, cancelable, cancelListener);
        init(context);
        setCancelable(cancelable);
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    private void init(Context context) {
        dialogView = View.inflate(context, R.layout.dialog_loading, null);
        setContentView(dialogView);
        //设置不能通过返回键取消
        setCancelable(false);
        //不能通过点击外部区域取消
        setCanceledOnTouchOutside(false);

        // Makes the window transparent so that only the inflated layout is visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The views can be looked up only after setContentView, and progress_bar must be a
        // LoadingAnimView or the cast throws.
        progressBar = (LoadingAnimView) findViewById(R.id.progress_bar);

        msg = (TextView) findViewById(R.id.msg_TV);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        // The rotation is cleared before dismissing.
        if (progressBar != null) {
            progressBar.stopAnim();
        }
        super.dismiss();
    }

    public void setText(String text) {
        // Makes the message visible in case the layout starts with it hidden.
        msg.setVisibility(View.VISIBLE);
        msg.setText(text);
    }
}
