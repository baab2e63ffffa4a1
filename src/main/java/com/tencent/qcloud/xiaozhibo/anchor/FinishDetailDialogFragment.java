/*
 * Builds the end-of-live AlertDialog from its arguments. The message is formatted from the time,
 * like and viewer strings, and a negative button closes the hosting activity with RESULT_OK. When
 * isEnableVod is set, a positive replay button is added, wired in onShow rather than through the
 * builder so a click does not close the dialog. The listener then loads the replay and calls
 * gotoPlaybackActivity, which starts TCPlaybackActivity with the video's details as extras,
 * dismisses the dialog and finishes the activity.
 */
package com.tencent.qcloud.xiaozhibo.anchor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prisavex.fx.R;
import com.tencent.qcloud.xiaozhibo.entity.LiveDataEntity;
import com.tencent.qcloud.xiaozhibo.main.videolist.utils.TCVideoInfo;
import com.tencent.qcloud.xiaozhibo.playback.TCPlaybackActivity;

/**
 * 直播结束: the room's figures (duration, likes, viewers). With "isEnableVod" it offers the
 * replay, which the listener fetches and hands back to gotoPlaybackActivity; the dialog stays
 * open meanwhile. The close button leaves the room.
 */
public class FinishDetailDialogFragment extends DialogFragment {
    private ReplayClickListener listener;

    public interface ReplayClickListener {
        void gotoReplayList();
    }

    public void onReplayClickListener(ReplayClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Missing arguments give an empty bundle: no replay button and the default time.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.live_finished)
                .setMessage(getString(R.string.live_room_figures, args.getString("time", "00:00:00"),
                        args.getString("heartCount"), args.getString("totalMemberCount")))
                .setNegativeButton(R.string.live_close_room, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The result is set before finish so the calling screen receives
                        // RESULT_OK.
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                });
        if (args.getBoolean("isEnableVod")) {
            // Added with a null listener only to create the button; its click handling is set in
            // onShow.
            builder.setPositiveButton(R.string.live_watch_replay, null);
        }
        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                // getButton works only once the dialog is shown, and returns null when no positive
                // button was added.
                View replay = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                if (replay != null) {
                    replay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Without a listener the replay button does nothing and the dialog
                            // stays open.
                            if (listener != null) {
                                listener.gotoReplayList();
                            }
                        }
                    });
                }
            }
        });
        return dialog;
    }

    /** Opens the replay of the ended room in place of the live room. */
    public void gotoPlaybackActivity(TCVideoInfo videoInfo, LiveDataEntity liveData) {
        Activity activity = getActivity();
        // A fragment already detached has no activity, so a replay that arrives late is dropped.
        if (activity == null) return;
        Intent intent = new Intent(activity, TCPlaybackActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("TCVideoInfo", videoInfo);
        intent.putExtras(bundle);
        intent.putExtra("play_type", true);
        intent.putExtra("is_advisor", videoInfo.isAdvisor());
        // Whenever arguments exist, their liveRoomId is used even if the key is absent, which
        // gives null; the video's room id is used only when there are no arguments.
        intent.putExtra("live_room_id", getArguments() != null ? getArguments().getString("liveRoomId") : videoInfo.getLiveRoomId());
        intent.putExtra("room_title", videoInfo.getTitle());
        intent.putExtra("cover_pic", videoInfo.getBackgroundPicUri());
        // A null fileId is sent as "".
        intent.putExtra("file_id", videoInfo.fileId != null ? videoInfo.fileId : "");
        intent.putExtra("timestamp", videoInfo.createTime);
        if (liveData != null) {
            // The extra is a String, so the playback screen has to read it with getStringExtra.
            intent.putExtra("timesWatched", String.valueOf(liveData.getTimesWatched() + liveData.getVirtualPopularity()));
        }
        if (videoInfo.getPushers() != null && !videoInfo.getPushers().isEmpty()) {
            // Only the first pusher's id, name and avatar are passed on.
            TCVideoInfo.Pushers pusher = videoInfo.getPushers().get(0);
            intent.putExtra("pusher_id", pusher.getUserID());
            intent.putExtra("pusher_name", pusher.getUserName());
            intent.putExtra("pusher_avatar", pusher.getUserAvatar());
        }
        // Playback starts before the dialog is dismissed and the live room's activity is finished.
        activity.startActivity(intent);
        dismiss();
        activity.finish();
    }
}
