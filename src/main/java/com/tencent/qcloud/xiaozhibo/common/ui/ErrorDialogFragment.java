/*
 * Builds a one-button alert whose message comes from the fragment's arguments. Its button closes
 * the host activity as well as the dialog.
 */
package com.tencent.qcloud.xiaozhibo.common.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * 错误提示: shows the argument "errorMsg"; its button closes the screen.
 */
public class ErrorDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no arguments or no "errorMsg" key the message is null, so the dialog shows only the
        // button.
        String errorMsg = getArguments() != null ? getArguments().getString("errorMsg") : null;
        return new AlertDialog.Builder(getActivity())
                .setMessage(errorMsg)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Finishing after the dismiss means tapping OK leaves the screen instead
                        // of returning to it.
                        getActivity().finish();
                    }
                })
                .create();
    }
}
