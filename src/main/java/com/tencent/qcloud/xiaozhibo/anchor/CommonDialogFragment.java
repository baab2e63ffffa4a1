/*
 * Builds an AlertDialog from the fragment's arguments each time the dialog is created. The
 * listener lives in a field, not in the arguments, so a fragment the system rebuilds starts
 * without one and its button only dismisses.
 */
package com.tencent.qcloud.xiaozhibo.anchor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * 通用提示: shows "errorMsg" with one button labelled "btnMsg"; the button hands "errorCode" to
 * the listener.
 */
public class CommonDialogFragment extends DialogFragment {
    private OnCommonDialogListener listener;

    public interface OnCommonDialogListener {
        void onCommonClickErrorBtn(int errorCode);
    }

    public void setListener(OnCommonDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no arguments an empty bundle is used: errorCode 0 and a null message and label.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        // Read once as a final local, so the click handler hands back the code the dialog was
        // created with.
        final int errorCode = args.getInt("errorCode");
        return new AlertDialog.Builder(getActivity())
                .setMessage(args.getString("errorMsg"))
                .setPositiveButton(args.getString("btnMsg"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onCommonClickErrorBtn(errorCode);
                        }
                    }
                })
                .create();
    }
}
