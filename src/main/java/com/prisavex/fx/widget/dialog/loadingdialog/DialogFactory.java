/*
 * Creates one LoadingDialog per factory on first show, then reuses it for later shows and
 * dismisses. Text set by one call stays for later calls that pass none. The context must be an
 * Activity, or the constructor's cast throws ClassCastException.
 */
package com.prisavex.fx.widget.dialog.loadingdialog;

import android.app.Activity;
import android.content.Context;

public class DialogFactory {
    public Activity mContext;

    private LoadingDialog mProgressDialog;

    public DialogFactory(Context context) {
        mContext = (Activity) context;
    }

    /**
     * 关闭loading
     */
    public void dismissLoadingDialog() {
        // Does nothing if no show call has created the dialog yet.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 显示loading dialog
     */
    public void showLoadingDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new LoadingDialog(mContext);
        }
        mProgressDialog.show();
    }

    /**
     * 显示可输入信息的loading dialog
     */
    public void showLoadingDialog(String text) {
        if (mProgressDialog == null) {
            mProgressDialog = new LoadingDialog(mContext);
        }
        mProgressDialog.setText(text);
        mProgressDialog.show();
    }

}
