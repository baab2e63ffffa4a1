/*
 * Runs the anchor's live room. It reads the room and user from the launching Intent and builds a
 * camera preview with a title/viewer line, a lottery button and a gift layer. Server calls go
 * through AnchorPresenter, which answers through the ITCAnchorView callbacks. A scheduled room
 * (STATUS 0) waits behind PrepareDetailDialogFragment until startPublishOnClick, while any other
 * status starts at once. While publishing, each room-info answer or error schedules the next query
 * on the main-thread handler, a loop that ends when mPublishing turns false. Back stops the
 * preview, leaves the room and requests the live record, whose figures fill
 * FinishDetailDialogFragment.
 */
package com.tencent.qcloud.xiaozhibo.anchor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisavex.fx.R;
import com.tencent.ZhiboBaseActivity;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.qcloud.xiaozhibo.CommonGiftAdapter;
import com.tencent.qcloud.xiaozhibo.common.lottery.LotteryDialogFragment;
import com.tencent.qcloud.xiaozhibo.common.utils.TCStatusBarHelper;
import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;
import com.tencent.qcloud.xiaozhibo.common.widget.gift.RewardLayout;
import com.tencent.qcloud.xiaozhibo.entity.CommonLiveEntity;
import com.tencent.qcloud.xiaozhibo.entity.LiveDataEntity;
import com.tencent.qcloud.xiaozhibo.entity.LotteryData;
import com.tencent.qcloud.xiaozhibo.entity.SendGiftEntity;
import com.tencent.qcloud.xiaozhibo.main.videolist.utils.TCVideoInfo;
import com.tencent.qcloud.xiaozhibo.presenter.AnchorPresenter;
import com.tencent.qcloud.xiaozhibo.presenter.IAnchorPresenter;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.Locale;

/**
 * 主播界面: the camera preview of the anchor's room. A scheduled room (STATUS 0) first shows the
 * countdown with the start button; once started, the room's state and viewers are polled every
 * POLL_SECONDS. Back ends the live and shows the room's figures.
 */
public class TCCameraAnchorActivity extends ZhiboBaseActivity implements ITCAnchorView,
        PrepareDetailDialogFragment.PreparePublishListener {
    /**
     * Query type passed to getLiveRoomInfo and handed back to onLiveRoomInfoRes/Error, which pass
     * it unchanged to the next poll.
     */
    public static final int TYPE_QUERY_STATUS = 1;
    /**
     * Seconds to wait before the next room-info query, passed as the delay argument of
     * getLiveRoomInfo.
     */
    private static final int POLL_SECONDS = 10;

    /**
     * Main-looper handler for the delayed polls, so each posted query starts on the UI thread;
     * onDestroy clears all of its callbacks.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private IAnchorPresenter mAnchorPresenter;
    private MLVBLiveRoom mLiveRoom;
    private TextView mRoomInfoView;
    private RewardLayout mRewardLayout;
    private String mRoomId;
    private String mUserId;
    private String mTitle;
    /**
     * True from startPublishOnClick until stopPublish or onDestroy. A pending poll checks it and
     * skips its query once it is false, which ends the polling loop.
     */
    private boolean mPublishing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TCStatusBarHelper.translucent(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Intent intent = getIntent();
        // Room, user and title come from the Intent; missing extras stay null and are passed on as
        // they are.
        mRoomId = intent.getStringExtra("room_id");
        mUserId = intent.getStringExtra("user_id");
        mTitle = intent.getStringExtra("room_title");

        // The view tree is built in code: the video view fills a black FrameLayout, and a vertical
        // overlay on top holds the room line, the lottery button and the gift layer.
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        TXCloudVideoView videoView = new TXCloudVideoView(this);
        root.addView(videoView);
        LinearLayout overlay = new LinearLayout(this);
        overlay.setOrientation(LinearLayout.VERTICAL);
        // Top padding adds the status bar height because the status bar was made translucent
        // above; without it the overlay would sit under the bar.
        overlay.setPadding(TCUtils.dp2px(this, 12), TCUtils.getStatusBarHeight(this) + TCUtils.dp2px(this, 12), 0, 0);
        mRoomInfoView = new TextView(this);
        mRoomInfoView.setTextColor(Color.WHITE);
        mRoomInfoView.setText(mTitle);
        overlay.addView(mRoomInfoView);
        TextView lottery = new TextView(this);
        lottery.setTextColor(Color.WHITE);
        lottery.setText(R.string.live_lottery);
        lottery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for the winner list; onLiveWinListRes and onLiveWinListError both end by
                // opening the lottery dialog.
                mAnchorPresenter.getLiveWinList(mRoomId, mUserId);
            }
        });
        overlay.addView(lottery);
        mRewardLayout = new RewardLayout(this);
        mRewardLayout.setGiftAdapter(new CommonGiftAdapter(this));
        overlay.addView(mRewardLayout);
        root.addView(overlay);
        setContentView(root);

        // The presenter must exist before startPublishOnClick, which the else branch below may
        // call at once.
        mAnchorPresenter = new AnchorPresenter(this);
        mAnchorPresenter.setSelfProfile(mUserId, intent.getStringExtra("user_headpic"));
        mLiveRoom = MLVBLiveRoom.sharedInstance(this);
        mLiveRoom.setSelfProfile(intent.getStringExtra("user_nick"), intent.getStringExtra("user_headpic"));
        // Starts the local camera preview in the video view built above, after the room has the
        // nickname and avatar.
        mLiveRoom.startLocalPreview(true, videoView);

        // A missing STATUS extra defaults to 1 and goes straight to publishing; only 0 shows the
        // prepare dialog.
        if (intent.getIntExtra("STATUS", 1) == 0) {
            Bundle bundle = new Bundle();
            // A missing countdown extra becomes 0 ms.
            bundle.putLong("time", intent.getLongExtra("countdownMillsenconds", 0));
            bundle.putString("title", mTitle);
            bundle.putInt("STATUS", 0);
            bundle.putString("play_type", "push");
            PrepareDetailDialogFragment prepareDialog = new PrepareDetailDialogFragment();
            prepareDialog.setListener(this);
            prepareDialog.setArguments(bundle);
            // Not cancelable, so Back or a tap outside does not dismiss it; publishing starts
            // through the startPublishOnClick callback.
            prepareDialog.setCancelable(false);
            prepareDialog.show(getFragmentManager(), "showPrepare");
        } else {
            startPublishOnClick();
        }
    }

    @Override
    public void startPublishOnClick() {
        // Set before the first query so that the poll scheduled from its answer is not dropped by
        // the check in pollLiveRoomInfo.
        mPublishing = true;
        mAnchorPresenter.getLiveRoomInfo(TYPE_QUERY_STATUS, mUserId, mRoomId, POLL_SECONDS);
    }

    /** The anchor's prepare view has no follow button. */
    @Override
    public void followAnchorOnClick() {
    }

    /** Asked by the room-info handler: arg1 is the query type, arg2 the delay. */
    public void sendQueryLiveRoomInfoQuest(Message msg) {
        if (msg != null) {
            // A null message is ignored; otherwise the query uses the message's type and delay
            // with this room's ids.
            mAnchorPresenter.getLiveRoomInfo(msg.arg1, mUserId, mRoomId, msg.arg2);
        }
    }

    /**
     * Schedules the next room-info query after delayed seconds; for example, 10 becomes a 10,000
     * ms post.
     */
    private void pollLiveRoomInfo(final int type, final int delayed) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Re-checked when the post fires, since publishing may have stopped during the
                // wait.
                if (mPublishing) mAnchorPresenter.getLiveRoomInfo(type, mUserId, mRoomId, delayed);
            }
        }, delayed * 1000L);
    }

    @Override
    public void onLiveRoomInfoRes(int type, int paddingTime, TCVideoInfo videoInfo) {
        // A null videoInfo leaves the text unchanged but still reschedules the poll below.
        if (videoInfo != null) {
            LiveDataEntity liveData = videoInfo.getLiveData();
            // Missing live data counts as 0 viewers.
            int viewers = liveData == null ? 0 : liveData.getOnlineNum();
            mRoomInfoView.setText(String.format(Locale.CHINA, "%s\n%s", videoInfo.getTitle(),
                    String.format(getString(R.string.live_views_f), viewers)));
        }
        pollLiveRoomInfo(type, paddingTime);
    }

    @Override
    public void onLiveRoomInfoError(int type, int paddingTime, int code, String msg) {
        // Errors keep the loop alive: the same type and delay are scheduled again.
        pollLiveRoomInfo(type, paddingTime);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and ends the live instead of closing the screen. The screen closes
        // only when onResLiveRecordError finishes it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            stopPublish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** 结束直播: leaves the room and fetches its record for the figures. */
    private void stopPublish() {
        // Cleared first so that any poll already posted does nothing when it fires.
        mPublishing = false;
        mLiveRoom.stopLocalPreview();
        // Both exit outcomes are ignored, and the record request below runs without waiting for
        // the exit.
        mLiveRoom.exitRoom(new IMLVBLiveRoomListener.ExitRoomCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
            }

            @Override
            public void onSuccess() {
            }
        });
        // The answer arrives in onResLiveRecord (figures dialog) or onResLiveRecordError (screen
        // closes).
        mAnchorPresenter.getLiveRecord(1, mRoomId);
    }

    @Override
    public void onResLiveRecord(CommonLiveEntity info, int type) {
        Bundle bundle = new Bundle();
        TCVideoInfo record = info.getRecord();
        // Duration is shown only when a start time exists, and with no end time the live counts as
        // running until now. Example: a start of 1,000,000 ms and an end of 1,330,000 ms give 330
        // s for formattedTime.
        if (record != null && record.getStartTime() != null) {
            long end = record.getEndTime() != null ? record.getEndTime().getTime() : System.currentTimeMillis();
            bundle.putString("time", TCUtils.formattedTime((end - record.getStartTime().getTime()) / 1000));
        }
        LiveDataEntity liveData = info.getLiveData();
        // Missing live data shows 0 for both likes and total viewers.
        bundle.putString("heartCount", String.valueOf(liveData == null ? 0 : liveData.getFollowNum()));
        // Total viewers is the watch count plus the virtual popularity; for example, 120 + 80
        // shows 200.
        bundle.putString("totalMemberCount", String.valueOf(liveData == null ? 0 : liveData.getTimesWatched() + liveData.getVirtualPopularity()));
        bundle.putString("liveRoomId", mRoomId);
        FinishDetailDialogFragment finishDialog = new FinishDetailDialogFragment();
        finishDialog.setArguments(bundle);
        // Not cancelable, so Back does not dismiss the figures.
        finishDialog.setCancelable(false);
        finishDialog.show(getFragmentManager(), "finish");
    }

    @Override
    public void onResLiveRecordError(int code, String msg, int type) {
        // Without a record the figures are skipped and the screen returns RESULT_OK to its caller.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onLiveWinListRes(LotteryData data) {
        showLotteryDialog(data);
    }

    @Override
    public void onLiveWinListError(int code, String msg) {
        // On error the dialog still opens, with an empty LotteryData flagged hasError.
        LotteryData data = new LotteryData();
        data.setHasError(true);
        showLotteryDialog(data);
    }

    private void showLotteryDialog(LotteryData data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("LotteryData", data);
        bundle.putString("type", "anchor");
        LotteryDialogFragment dialog = new LotteryDialogFragment();
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "LotteryDialogFragment");
    }

    @Override
    public void onSendGitView(SendGiftEntity giftEntity) {
        // Each gift the presenter reports is queued on the gift layer for display.
        mRewardLayout.put(giftEntity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops polling: the flag blocks posts that still run, and removing all callbacks drops
        // the pending ones.
        mPublishing = false;
        mHandler.removeCallbacksAndMessages(null);
        mRewardLayout.onDestroy();
        mAnchorPresenter.onDestroy();
    }

    @Override
    public Context getViewRealContext() {
        return this;
    }

    @Override
    public String getPageKey() {
        return "LiveRoomAnchor";
    }
}
