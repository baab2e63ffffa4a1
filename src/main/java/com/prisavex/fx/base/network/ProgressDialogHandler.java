/*
 * Runs loading-dialog work as Handler messages, so showing and dismissing happen on the thread
 * whose Looper it is bound to. A SHOW message builds the LoadingDialog on first use and shows it
 * only when the show flag is set. A DISMISS message closes it and drops the reference, so the next
 * SHOW builds a new one. When cancelable, a user cancel of the dialog is passed to the
 * ProgressCancelListener.
 */
package com.prisavex.fx.base.network;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.prisavex.fx.widget.LoadingDialog;
import com.prisavex.fx.widget.dialog.loadingdialog.ProLoadingView;

/**
 * Shows and dismisses the loading dialog on message, and reports cancellation to the listener.
 */
public class ProgressDialogHandler extends Handler {
    public static final int SHOW_PROGRESS_DIALOG = 1;
    public static final int DISMISS_PROGRESS_DIALOG = 2;

    private Context context;
    private ProgressCancelListener mProgressCancelListener;
    private LoadingDialog loadingDialog;
    private boolean cancelable = false;

    private ProLoadingView loadingView;
    private boolean show;

    public ProgressDialogHandler(Context context, ProgressCancelListener mProgressCancelListener,boolean cancelable,boolean show) {
        // The no-argument Handler constructor binds to the calling thread's Looper, so the
        // constructing thread must have one.
        super();
        this.context = context;
        this.mProgressCancelListener = mProgressCancelListener;
        this.cancelable = cancelable;
        this.show = show;

    }

    private void initProgressDialog() {
        try {
            // With a null context nothing is built, and the show check below also stops early on
            // context.
            if (loadingDialog == null && context != null) {
                loadingDialog = new LoadingDialog(context);
                loadingDialog.setCancelable(cancelable);
                if (cancelable) {
                    loadingDialog.setOnCancelListener(dialogInterface -> mProgressCancelListener.onCancelProgress());
                }
            }
            // Skipping show() when the dialog is already visible makes a repeated SHOW harmless.
            if (context != null && !loadingDialog.isShowing() && show) {
                loadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void dismissProgressDialog() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                // Clearing the field lets a later SHOW create a fresh dialog instead of reusing
                // this one.
                loadingDialog = null;
            }
        } catch (Exception e) {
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
