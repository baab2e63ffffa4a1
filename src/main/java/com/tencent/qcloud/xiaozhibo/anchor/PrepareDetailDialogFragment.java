/*
 * Shows a full-screen, non-cancelable pre-broadcast screen whose title, play type, status, follow
 * state and remaining milliseconds come from the fragment arguments. onCreateDialog reads the
 * arguments through initData, binds the views, wires the handlers and then runs initView, which
 * picks the visible controls and may start a one-second Timer. The remaining time lives in a
 * shared one-element array that the TimerTask counts down on the UI thread and the host can read
 * or set. Start and follow clicks go out through PreparePublishListener, while close and Back
 * finish the host activity with RESULT_OK.
 */
package com.tencent.qcloud.xiaozhibo.anchor;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prisavex.fx.R;
import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;
import com.tencent.qcloud.xiaozhibo.main.videolist.utils.TCVideoInfo;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class PrepareDetailDialogFragment extends DialogFragment {

    private TextView     tvTitle;
    private TextView     tvStartPush;
    private TextView     tvSubTitle;
    private View         mPrepareView;
    private ImageView    mFollowAnchorIcon;
    private ImageView    mShareBtn;
    private ImageView    mAnchorAvatar;
    private TextView     mAnchorNikName;
    private TextView     mMemberCount;
    private ViewGroup    mPusherInfo;
    private String title;
    private boolean        isFollow;
    /**
     * Kept in a one-element array so the anonymous TimerTask and the host share one mutable value;
     * initData replaces the array on every call, so an array taken from getTime before
     * notifyDataChange stops tracking the countdown.
     */
    private Long[]         time;
    /**
     * 0 means the broadcast has not started and the countdown is shown; any other value hides the
     * countdown views.
     */
    private int     status;
    private Long    enterTime;
    private Timer   mTimer;
    private String play_type;
    private ViewGroup mCountdownLayout;
    TextView tvDetailTime;

    /**
     * May be null; each call site checks before invoking it.
     */
    PreparePublishListener listener;

    public void setListener(PreparePublishListener listener) {
        this.listener = listener;
    }

    /**
     * Writes into the array that initData created, so it only works after onCreateDialog has run.
     */
    public void setTime(Long time) {
        this.time[0] = time;
    }

    public Long[] getTime() {
        return time;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog mDetailDialog = new Dialog(getActivity(), R.style.Dialog_FullScreen);
        // Runs before the views are bound because initView depends on play_type, status and time;
        // getArguments must be non-null here.
        initData();
        mDetailDialog.setContentView(R.layout.dialog_publish_prepare_detail);
        mDetailDialog.setCancelable(false);

        tvStartPush = (TextView) mDetailDialog.findViewById(R.id.anchor_btn_cancel);
        tvSubTitle = (TextView) mDetailDialog.findViewById(R.id.tv_countdown_live_sub_title);
        mPrepareView = mDetailDialog.findViewById(R.id.prepare_view);
        ImageView closeView = (ImageView) mDetailDialog.findViewById(R.id.iv_countdown_close);
        tvDetailTime = (TextView) mDetailDialog.findViewById(R.id.tv_countdown_time);
        tvTitle = (TextView) mDetailDialog.findViewById(R.id.tv_countdown_live_title);
        mShareBtn = (ImageView) mDetailDialog.findViewById(R.id.live_share_btn);
        mAnchorAvatar = (ImageView) mDetailDialog.findViewById(R.id.anchor_iv_head_icon);
        mAnchorNikName = (TextView) mDetailDialog.findViewById(R.id.anchor_tv_broadcasting_time);
        mMemberCount = (TextView) mDetailDialog.findViewById(R.id.tc_anchor_name_tv);
        mFollowAnchorIcon = (ImageView)mDetailDialog.findViewById(R.id.anchor_iv_follow_live_room);
        mPusherInfo = (ViewGroup) mDetailDialog.findViewById(R.id.layout_live_pusher_info);
        mCountdownLayout = (ViewGroup) mDetailDialog.findViewById(R.id.live_prepare_countdown_layout);
        // Place the countdown block a quarter of the screen height from the top
        int top = TCUtils.getScreenHeight(getActivity()) / 4;
        ((RelativeLayout.LayoutParams) mCountdownLayout.getLayoutParams()).topMargin = top;
        initOnClickEvent(mDetailDialog, closeView);
        initView();
        return mDetailDialog;
    }

    private void initOnClickEvent(final Dialog mDetailDialog, ImageView closeView) {
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling first stops the task from posting further updates to views of a
                // dialog that is going away.
                if (mTimer != null){
                    mTimer.cancel();
                }
                mDetailDialog.dismiss();
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        });
        tvStartPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDetailDialog.dismiss();
                if (mTimer != null){
                    mTimer.cancel();
                }
                // Dismissing hands control to the host, which starts publishing through the
                // listener.
                if (listener != null){
                    listener.startPublishOnClick();
                }
            }
        });
        mDetailDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the key, so the dialog's own Back handling never runs;
                // the activity is finished instead.
                if ((keyCode == KeyEvent.KEYCODE_BACK) || event.getAction() == KeyEvent.KEYCODE_BACK) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                    return true;
                }
                return false;
            }
        });
    }

    private void initView() {
        initAnchorInfo(play_type);
        upDateFollowStatus(isFollow);
        // Example: status 0, play_type "push" and time 5000 show the start button, hide share,
        // display the time and start the timer; with time 800, a pusher sees no countdown and a
        // viewer sees the zero-countdown string.
        if (status == 0){
            if (TextUtils.equals("push", play_type)) {
                tvStartPush.setVisibility(View.VISIBLE);
                mShareBtn.setVisibility(View.GONE);
            } else {
                tvStartPush.setVisibility(View.GONE);
                mShareBtn.setVisibility(View.VISIBLE);
            }

            TCUtils.setTimeShow(time[0], tvDetailTime, false);
            if (time[0] > 1000) {
                // The null check keeps notifyDataChange from scheduling a second timer, and a
                // cancelled timer stays non-null, so it is never restarted.
                if (mTimer == null) {
                    mTimer = new Timer();
                    mTimer.schedule(task, 0, 1000);
                }
            } else {
                if (TextUtils.equals("push", play_type)) {
                    tvSubTitle.setVisibility(View.INVISIBLE);
                    tvDetailTime.setVisibility(View.INVISIBLE);
                } else {
                    tvSubTitle.setVisibility(View.VISIBLE);
                    tvDetailTime.setVisibility(View.VISIBLE);
                    tvDetailTime.setText(R.string.zero_countdown);
                }
            }
        } else {
            tvSubTitle.setVisibility(View.INVISIBLE);
            tvDetailTime.setVisibility(View.INVISIBLE);
        }
    }

    private void initData() {
         play_type = getArguments().getString("play_type");
         // A missing STATUS defaults to 1, which takes the no-countdown branch in initView.
         status = getArguments().getInt("STATUS", 1);
         isFollow = getArguments().getBoolean("isFollow", false);
         title = getArguments().getString("title");
         time = new Long[1];
         // getLong yields 0 when the key is absent, which falls into the time of 1000 or less
         // branch.
         time[0] = getArguments().getLong("time");
    }

    private void initAnchorInfo(String play_type) {
        tvTitle.setText(title);
        if (TextUtils.equals(play_type, "push")){
            mPusherInfo.setVisibility(View.GONE);
        } else {
            // The viewer count always starts at 0 here; nothing in this class updates it.
            mMemberCount.setText(String.format(Locale.CHINA, getString(R.string.live_views_f), 0));
            mFollowAnchorIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        listener.followAnchorOnClick();
                    }
                }
            });
            if (getArguments() != null && getArguments().getSerializable("TCVideoInfo") != null) {
                TCVideoInfo tCVideoInfo = (TCVideoInfo) getArguments().getSerializable("TCVideoInfo");
                // Only the first pusher's avatar and name are shown.
                if (tCVideoInfo.getPushers() != null && tCVideoInfo.getPushers().size() > 0) {
                    TCUtils.displayCircleImage(getActivity(), tCVideoInfo.getPushers().get(0).getUserAvatar(), mAnchorAvatar);
                    mAnchorNikName.setText(tCVideoInfo.getPushers().get(0).getUserName());
                }
            }
        }
    }

    /**
     * Public and possibly called before onCreateDialog; the null check makes it a no-op until the
     * icon exists. When isFollow is true the icon is set to un_floow_live_room, otherwise to
     * follow_live_room.
     */
    public void upDateFollowStatus(boolean isFollow) {
        if (mFollowAnchorIcon != null) {
            mFollowAnchorIcon.setImageResource(isFollow ? R.drawable.un_floow_live_room : R.drawable.follow_live_room);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        enterTime = System.currentTimeMillis();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Re-reads the arguments and redraws; the existing timer keeps running against the new time
     * array.
     */
    public void notifyDataChange(){
        initData();
        initView();
    }

    public interface PreparePublishListener{
        void startPublishOnClick();
        void followAnchorOnClick();
    }

    /**
     * Runs on the Timer's background thread and posts to the UI thread because it touches
     * tvDetailTime. Trace from 3000: the first tick shows 2000 and the next shows 1000; on the
     * third tick the value is not above 1000, so 1000 is shown again and the timer is cancelled.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (time[0] > 1000) {
                            time[0] = time[0] - 1000;
                            TCUtils.setTimeShow(time[0], tvDetailTime, false);
                        } else {
                            TCUtils.setTimeShow(time[0], tvDetailTime, false);
                            mTimer.cancel();
                        }
                    }
                });
            } else {
                // With no activity attached, there is nothing to update, so the timer stops
                // itself.
                mTimer.cancel();
            }
        }
    };
}
