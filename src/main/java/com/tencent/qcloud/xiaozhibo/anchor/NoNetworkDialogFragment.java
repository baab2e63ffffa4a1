/*
 * Builds the no-network alert. Its reload button reports to OnNetReconnectionListener without
 * closing the dialog, so the host must set the listener and dismiss the dialog itself.
 */
package com.tencent.qcloud.xiaozhibo.anchor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.prisavex.fx.R;

/**
 * 无网络: its reload button asks the listener to reconnect and stays open; the listener closes
 * it once the network is back.
 */
public class NoNetworkDialogFragment extends DialogFragment {
    private OnNetReconnectionListener listener;

    public interface OnNetReconnectionListener {
        void onClickReconnectionBtn();
    }

    public void setListener(OnNetReconnectionListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The button gets a null listener here and its real handler in onShow, because
        // AlertDialog's own button handling would dismiss the dialog after any click.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setMessage(R.string.live_no_network)
                .setPositiveButton(R.string.live_reload, null)
                .create();
        // Buttons exist only once the dialog is shown, so the handler is attached in onShow.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no listener set, taps do nothing and the dialog stays up.
                        if (listener != null) {
                            listener.onClickReconnectionBtn();
                        }
                    }
                });
            }
        });
        return dialog;
    }
}
