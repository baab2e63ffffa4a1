/*
 * Builds the play-error alert from the fragment arguments: the errorMsg line, then the
 * live_room_figures text filled with time, heartCount and totalMemberCount. Its one button closes
 * the host activity.
 */
package com.tencent.qcloud.xiaozhibo.anchor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.prisavex.fx.R;

/**
 * 播放失败: the error with the room's figures so far (duration, likes, viewers); its button
 * closes the room.
 */
public class PlayErrorDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without arguments an empty Bundle is used, so every value reads as null instead of
        // throwing.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String message = args.getString("errorMsg") + "\n" + getString(R.string.live_room_figures,
                args.getString("time"), args.getString("heartCount"), args.getString("totalMemberCount"));
        return new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(R.string.live_close_room, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Dismissing alone would leave the room screen open; finish closes the
                        // host activity as well.
                        getActivity().finish();
                    }
                })
                .create();
    }
}
