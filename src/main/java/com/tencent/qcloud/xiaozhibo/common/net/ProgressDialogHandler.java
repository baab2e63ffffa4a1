/*
 * Shows and hides a loading dialog in response to messages posted to this Handler. A
 * SHOW_PROGRESS_DIALOG message builds the dialog on first use and displays it only when the show
 * flag is set. A DISMISS_PROGRESS_DIALOG message closes the dialog and drops the reference. The
 * context, cancel flag, show flag and optional cancel listener are fixed at construction, and the
 * listener is told when the user cancels a cancelable dialog. Exceptions from building, showing or
 * dismissing are printed rather than thrown.
 */
package com.tencent.qcloud.xiaozhibo.common.net;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import com.tencent.qcloud.xiaozhibo.common.widget.progress.ProgressCancelListener;
import com.tencent.qcloud.xiaozhibo.common.widget.progress.TCLoadingDialog;

public class ProgressDialogHandler extends Handler {
    public static final int SHOW_PROGRESS_DIALOG = 1;
    public static final int DISMISS_PROGRESS_DIALOG = 2;

    public static final int SHOW_PROGRESS_PRE = 3;
    public static final int DISMISS_PROGRESS_PRE = 4;

    private TCLoadingDialog TCLoadingDialog;
    private Context context;
    private boolean cancelable = false;
    private ProgressCancelListener mProgressCancelListener;
    private boolean show = false;


    public ProgressDialogHandler(Context context, ProgressCancelListener mProgressCancelListener, boolean cancelable, boolean show) {
        this.context = context;
        this.mProgressCancelListener = mProgressCancelListener;
        this.cancelable = cancelable;
        this.show = show;
    }

    /**
     * Does nothing while a dialog already exists, so repeated show messages before a dismiss
     * neither stack dialogs nor re-show one. With show false, the dialog is built but stays
     * hidden.
     */
    private void initProgressDialog() {
        try {
            if (TCLoadingDialog == null && context != null) {
                TCLoadingDialog = new TCLoadingDialog(context);
                TCLoadingDialog.setCancelable(cancelable);

                if (cancelable) {
                    TCLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            if (mProgressCancelListener != null) {
                                mProgressCancelListener.onCancelProgress();
                            }
                        }
                    });
                }

                if (context != null && !TCLoadingDialog.isShowing()&&show) {
                    TCLoadingDialog.show();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void dismissProgressDialog() {
        try {
            if (TCLoadingDialog != null) {
                TCLoadingDialog.dismiss();
                // Clearing the field lets the next show message build a fresh dialog.
                TCLoadingDialog = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                initProgressDialog();
                break;
            case DISMISS_PROGRESS_DIALOG:
                dismissProgressDialog();
                break;
            default:
                break;
        }
    }
}
