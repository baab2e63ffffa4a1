/*
 * Plays back a recorded live room as on-demand video, with timed replay chat, follow, share and
 * product-list actions. onCreate reads the intent into the video info and play-URL list, builds
 * the views, asks the playback presenter for room info, and starts the first URL. It then fetches
 * either the record list or the chat records. Presenter callbacks write their results back into
 * shared fields (mTCVideoInfo, mReplayInfo, mListChatMsg). Player events drive the seek bar,
 * release chat messages as playback passes their timestamps, and advance playIndex to the next URL
 * when a segment ends. A main-thread Handler carries chat-list updates and tip-dialog dismissals,
 * and onDestroy clears it.
 */
package com.tencent.qcloud.xiaozhibo.playback;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.ZhiboBaseActivity;
import com.prisavex.fx.R;
import com.tencent.qcloud.xiaozhibo.common.msg.ListChatMsg;
import com.tencent.qcloud.xiaozhibo.common.msg.TCReplayChatEntity;
import com.tencent.qcloud.xiaozhibo.common.msg.TCReplayChatMsgListAdapter;
import com.tencent.qcloud.xiaozhibo.common.net.ProgressDialogHandler;
import com.tencent.qcloud.xiaozhibo.common.net.TCHTTPMgr;
import com.tencent.qcloud.xiaozhibo.common.report.TCELKReportMgr;
import com.tencent.qcloud.xiaozhibo.common.share.IShareView;
import com.tencent.qcloud.xiaozhibo.common.share.ShareDialogFragment;
import com.tencent.qcloud.xiaozhibo.common.ui.ErrorDialogFragment;
import com.tencent.qcloud.xiaozhibo.common.utils.TCPagerUtil;
import com.tencent.qcloud.xiaozhibo.common.utils.TCStatusBarHelper;
import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;
import com.tencent.qcloud.xiaozhibo.common.widget.TCUserAvatarListAdapter;
import com.tencent.qcloud.xiaozhibo.common.widget.like.TCHeartLayout;
import com.tencent.qcloud.xiaozhibo.common.widget.qmui.TCTipDialog;
import com.tencent.qcloud.xiaozhibo.entity.LiveDataEntity;
import com.tencent.qcloud.xiaozhibo.entity.ProductInfoEntity;
import com.tencent.qcloud.xiaozhibo.entity.TCCreatePassCodeEntity;
import com.tencent.qcloud.xiaozhibo.login.TCUserMgr;
import com.tencent.qcloud.xiaozhibo.main.videolist.utils.TCVideoInfo;
import com.tencent.qcloud.xiaozhibo.presenter.IPlayBackPresenter;
import com.tencent.qcloud.xiaozhibo.presenter.PlayBackPresenter;
import com.tencent.qcloud.xiaozhibo.presenter.SharePresenter;
import com.tencent.qcloud.xiaozhibo.tc.ClickProductListener;
import com.tencent.qcloud.xiaozhibo.tc.ProductListFragment;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * 直播回放界面
 */
public class TCPlaybackActivity extends ZhiboBaseActivity implements ITCPlaybackView, ClickProductListener, View.OnClickListener, ITXVodPlayListener, IShareView {
    private static final String TAG          = "TCAudienceActivity";
    private              boolean mShowLog    = false;
    /**
     * Overwritten in initData from the "play_type" extra, which defaults to false. When it is true
     * and no replay info was resolved, onCreate fetches the record list before the chat records.
     */
    private              boolean mHasLiveRecord = true;
    /**
     * True only after the user pauses with the play button. onResume reads it so that it does not
     * resume a video the user paused.
     */
    private              boolean mVideoPause;
    /**
     * Set while the user drags the seek bar, so progress events from the player do not move the
     * thumb under the finger.
     */
    private              boolean mStartSeek;
    /**
     * True between a successful startPlay and the next stopPlay. The play button uses it to choose
     * between toggling pause and starting again from scratch.
     */
    private              boolean mPlaying;
    private              TXVodPlayer mTXVodPlayer;
    private              TXVodPlayConfig mTXConfig = new TXVodPlayConfig();
    private              TXCloudVideoView mTXCloudVideoView;
    private              RecyclerView mRvAvatarList;
    private              TextView mTvPusherName;
    private              TextView mTvViewed;
    /**
     * Either parsed from the "timesWatched" extra or, when that extra is empty, decoded from the
     * live data. It is shown as "N 观看".
     */
    private              long mViewedCount = 0;
    private              String mPusherNickname;
    private              String mPusherAvatar;
    private              String mPusherId;
    //视频路径
    private              String mPlayUrl   = "";
    private              String mFileId    = ""; //输入的fileid
    private              String mTimeStamp = "";
    private              String mRoomId    = "";
    private              String mCoverUrl  = "";
    private              String mTitle     = "";
    private              ImageView mIvCover;
    private              ErrorDialogFragment mErrDlgFragment = new ErrorDialogFragment();
    private              TextView mTvProgress;
    private              TextView mTvTotalDuration;
    private              ImageView mIvPlay;
    private              SeekBar mSbProgress;
    private              ImageView mIvAvatar;
    private              ImageView mFollowLiveRoomBtn;
    private              boolean isFollow;
    private              TCUserAvatarListAdapter mAvatarListAdapter;
    /**
     * Captured once from the first video info that has URLs. Later video-info replacements do not
     * change this list.
     */
    private              List<String> mPlayUrls;
    /**
     * Index into both mPlayUrls and the video info's records. It advances on each
     * PLAY_EVT_PLAY_END.
     */
    private              int playIndex        = 0;
    //服务器返回信息
    private              TCVideoInfo.ReplayInfo mReplayInfo;
    /**
     * Also reused as the time of the last accepted progress update. Both seek release and accepted
     * progress events write it, which throttles the progress UI.
     */
    private              long mTrackingTouchTS; //Seek起始时间戳
    /**
     * Wall-clock start in milliseconds, taken in onCreate. onDestroy turns it into the reported
     * viewing duration.
     */
    private              long mStartPlayPts;
    private              TCVideoInfo mTCVideoInfo;
    private              ListView mListViewMsg;//消息列表

    /**
     * Pending replay chat messages from the presenter. notifyReplayComments consumes them from the
     * end of the list.
     */
    private List<TCReplayChatEntity>                mListChatMsg;
    private HashMap<Long, TCReplayChatEntity>       mChatMsgMap;
    /**
     * Messages already released to the chat list view. Only the main-thread handler mutates it,
     * and it is capped at about 1000 entries.
     */
    private ArrayList<TCReplayChatEntity>           mArrayListChatEntity = new ArrayList<>();
    private int                                     mHeartCountHistorySize;
    private int                                     mHeartCountSize;
    private TCReplayChatMsgListAdapter              mChatMsgListAdapter;
    private TCHeartLayout                           mHeartLayout;
    private ViewGroup                               mPraiseLayout;
    private Gson                                    mGson;
    private TextView                                mHeartCountTV;
    private ShareDialogFragment mShareDialogFragment;
    private ImageView           btnProduct;
    private ProductListFragment mGoodListFragment;
    private ProgressDialogHandler mProgressDialogHandler;
    private IPlayBackPresenter    mPlayBackPresenter;
    private SharePresenter        sharePresenter;
    private boolean is_advisor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken first, so the duration reported in onDestroy covers the whole screen lifetime,
        // setup included.
        mStartPlayPts = System.currentTimeMillis();
        TCStatusBarHelper.translucent(this);
        TCStatusBarHelper.setStatusBarLightMode(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //禁止休眠
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_vod_play);
        // Must run before initView and startPlay. It fills mPlayUrl, mTCVideoInfo and the
        // presenters they depend on.
        initData();
        mTXVodPlayer = new TXVodPlayer(this);
        mGson = new Gson();
        // Views must exist before startPlay, which uses mIvCover and mTXCloudVideoView, and before
        // the presenter call, whose callback updates them.
        initView();
        mPlayBackPresenter.getLiveRoomInfo(null, mRoomId, 0);
        initChatMsgListView();
        startPlay();
        // Registered after mTXVodPlayer is created, because the listener captures the player
        // instance.
        initPhoneListener();
        // With no replay info, the record list is fetched first. Its success callback then
        // requests the chat records. Otherwise the chat records can be fetched right away.
        if (mHasLiveRecord && mReplayInfo == null) {
            getLiveRecordList();
        } else {
            getLiveChatRecordList();
        }
    }

    private void initData() {
        Intent i = getIntent();
        //主播的id
        mPusherId = i.getStringExtra("pusher_id");
        String timesWatched = i.getStringExtra("timesWatched");//主播的观看人数
        if (!TextUtils.isEmpty(timesWatched)) {
            // Long.parseLong throws NumberFormatException on non-numeric text. Only an empty or
            // null value is skipped.
            mViewedCount = Long.parseLong(timesWatched);
        }
        mHasLiveRecord = i.getBooleanExtra("play_type", false);
        // The "TCVideoInfo" extra is required. It is dereferenced on the next lines and in
        // getNextReplayInfo without a null check.
        mTCVideoInfo = (TCVideoInfo) i.getExtras().getSerializable("TCVideoInfo");
        is_advisor=i.getExtras().getBoolean("is_advisor");
        //根据mTCVideoInfo里面的是否收藏字段来修改关注直播的状态
        isFollow = mTCVideoInfo.isCollection();
        //根据mTCVideoInfo初始化播放地址和回放信息
        getNextReplayInfo();
        //主播的昵称，主播的头像，都是从intent中得到的
        mPusherNickname = i.getStringExtra("pusher_name");
        mPusherAvatar = i.getStringExtra("pusher_avatar");
        // Falls back to the video info's live data only when the intent gave no watch count.
        if (mTCVideoInfo.getLiveData() != null && TextUtils.isEmpty(timesWatched)) {
            mViewedCount = Long.decode(mTCVideoInfo.getLiveData().getTimesWatched()
                    + mTCVideoInfo.getLiveData().getVirtualPopularity() + "");
        }
        mFileId = i.getStringExtra("file_id");
        mTimeStamp = i.getStringExtra("timestamp");
        mTitle = i.getStringExtra("room_title");
        mCoverUrl = getIntent().getStringExtra("cover_pic");
        mRoomId = i.getStringExtra("live_room_id");
        // Presenters are created here, so onCreate can call mPlayBackPresenter.getLiveRoomInfo
        // after initView.
        mPlayBackPresenter = new PlayBackPresenter(this);
        sharePresenter = new SharePresenter(this);
    }

    private void initTimerHeartCount() {
        mHandler.postDelayed(mRunnable, 1000);
    }

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };

    private void initView() {
        mTvPusherName = (TextView) findViewById(R.id.anchor_tv_broadcasting_time);
        // The pusher nickname is cut to a limit of 10 by TCUtils before display.
        mTvPusherName.setText(TCUtils.getLimitString(mPusherNickname, 10));
        //主播的头像
        mIvAvatar = (ImageView) findViewById(R.id.anchor_iv_head_icon);

        mFollowLiveRoomBtn = (ImageView) findViewById(R.id.anchor_iv_follow_live_room);

        mListViewMsg = (ListView) findViewById(R.id.im_msg_listview);
        TCUtils.displayCircleImage(this, mPusherAvatar, mIvAvatar);//添加圆形 头像
        //观看人数
        mTvViewed = (TextView) findViewById(R.id.tc_anchor_name_tv);
        //观看列表
        mRvAvatarList = (RecyclerView) findViewById(R.id.anchor_rv_avatar);
        mRvAvatarList.setVisibility(View.VISIBLE);
        //观众头像列表
        mAvatarListAdapter = new TCUserAvatarListAdapter(this, mPusherId);
        mRvAvatarList.setAdapter(mAvatarListAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvAvatarList.setLayoutManager(layoutManager);
        //显示回播观看人数
        mTvViewed.setText(String.format(Locale.CHINA, "%d 观看", mViewedCount));
        mHeartLayout = (TCHeartLayout) findViewById(R.id.heart_layout);

        mHeartCountTV = (TextView) findViewById(R.id.tv_replay_like_count);

        mPraiseLayout = (ViewGroup) findViewById(R.id.bnt_like_layout);
        //视频播放View
        mTXCloudVideoView = (TXCloudVideoView) findViewById(R.id.anchor_video_view);
        mTXCloudVideoView.setLogMargin(10, 10, 45, 55);
        mTvProgress = (TextView) findViewById(R.id.progress_time);//进度时间
        mTvTotalDuration = (TextView) findViewById(R.id.progress_total_duration);//总时长
        mIvPlay = (ImageView) findViewById(R.id.play_btn);//播放图片
        mSbProgress = (SeekBar) findViewById(R.id.seekbar);
        btnProduct = (ImageView) findViewById(R.id.btn_product);
        // Progress units are seconds. The player reports seconds, seek takes seconds, and the
        // labels format them as hh:mm:ss.
        mSbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This also fires for programmatic setProgress calls from onPlayEvent, so the
                // labels refresh on both user drags and playback.
                setVideoPlayProgress(seekBar, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mStartSeek = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek is issued only when the finger lifts, not on every drag step. Stamping
                // mTrackingTouchTS then suppresses progress events for the next 500 ms, so a stale
                // position does not snap the thumb back.
                mTXVodPlayer.seek(seekBar.getProgress());
                mTrackingTouchTS = System.currentTimeMillis();
                mStartSeek = false;
            }
        });
        mIvCover = (ImageView) findViewById(R.id.background);//封面
        TCUtils.displayImageNoPlace(this, mCoverUrl, mIvCover);
        // Called again from onLiveRoomInfoRes when fresher room data arrives.
        setViewsData();
    }

    private void setViewsData() {
        LiveDataEntity liveData = mTCVideoInfo.getLiveData();
        if(liveData!=null){
            // The like counter shows the live data's follow number and stays unchanged when live
            // data is absent.
            mHeartCountTV.setText(String.format(Locale.CHINA, "%d", mTCVideoInfo.getLiveData().getFollowNum()));
        }
        // The shop button is both hidden and disabled when the shop is off, so it cannot receive
        // clicks.
        btnProduct.setVisibility(mTCVideoInfo.isEnableShop() ? View.VISIBLE : View.INVISIBLE);
        btnProduct.setEnabled(mTCVideoInfo.isEnableShop());
        upDateFollowStatus();
        // GONE rather than INVISIBLE, so the like area frees its layout space when likes are
        // disabled.
        mPraiseLayout.setVisibility(mTCVideoInfo.isEnableLike() ? View.VISIBLE : View.GONE);
    }

    private void setVideoPlayProgress(SeekBar seekBar, int progress) {
        if (mTvProgress != null) {
            // Example: progress 3725 gives 3725/3600 = 1 hour, 3725%3600/60 = 2 minutes and
            // 3725%3600%60 = 5 seconds, shown as "01:02:05".
            mTvProgress.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", progress / 3600, progress % 3600 / 60, progress % 3600 % 60));
            mTvTotalDuration.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", seekBar.getMax() / 3600, seekBar.getMax() % 3600 / 60, seekBar.getMax() % 3600 % 60));
        }
    }

    private void upDateFollowStatus() {
        // The image shows the action the button will take: when followed it shows the unfollow
        // drawable.
        if (isFollow) {
            mFollowLiveRoomBtn.setImageResource(R.drawable.un_floow_live_room);
        } else {
            mFollowLiveRoomBtn.setImageResource(R.drawable.follow_live_room);

        }
    }

    private void startPlay() {
        // Returns silently with no URL. A later onResLiveRecordSuccess or the play button can
        // still start playback once a URL is set.
        if (TextUtils.isEmpty(mPlayUrl)) {
            return;
        }

        final File sdcardDir = getExternalFilesDir(null);
        if (sdcardDir != null) {
            // Caches under app-specific external storage. When that storage is unavailable, the
            // player's default cache setting is left in place.
            mTXConfig.setCacheFolderPath(sdcardDir.getAbsolutePath() + "/xzbcache");
        }
        mTXConfig.setMaxCacheItems(3);

        mIvCover.setVisibility(View.VISIBLE);

        mTXVodPlayer.setPlayerView(mTXCloudVideoView);
        // Rotation starts at 0. onNetStatus later switches it to 270 for landscape sources.
        mTXVodPlayer.setRenderRotation(0);
        mTXVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        mTXVodPlayer.setVodListener(this);
        mTXVodPlayer.setConfig(mTXConfig);
        // Auto-play starts rendering as soon as the stream is ready, without a separate resume
        // call.
        mTXVodPlayer.setAutoPlay(true);

        // A zero result means the start was accepted. Any other value ends the screen with result
        // code 100 and a message in "activity_result".
        int result = mTXVodPlayer.startPlay(mPlayUrl);
        if (result != 0) {
            Intent intent = new Intent();
            if (-1 == result) {
                Log.d(TAG, "非腾讯云链接，若要放开限制请联系腾讯云商务团队");
                intent.putExtra("activity_result", "非腾讯云链接，若要放开限制请联系腾讯云商务团队");
            } else {
                Log.d(TAG, "视频流播放失败，Error:");
                intent.putExtra("activity_result", "非腾讯云链接，若要放开限制请联系腾讯云商务团队");
            }
            // Playback is stopped and the last frame cleared before finishing, so nothing keeps
            // rendering while the activity closes.
            stopPlay(true);

            setResult(100, intent);
            finish();
        } else {
            mPlaying = true;
        }
    }

    private void stopPlay(boolean clearLastFrame) {
        if (mTXVodPlayer != null) {
            // The listener is detached first, so no events arrive while stopping. startPlay
            // attaches it again on the next play.
            mTXVodPlayer.setVodListener(null);
            mTXVodPlayer.stopPlay(clearLastFrame);
            mPlaying = false;
        }
    }

    private PhoneStateListener mPhoneListener = null;

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
        // Each status report re-evaluates orientation from the video size. For example, 1280x720
        // has width > height and rotates to 270.
        int width = status.getInt(TXLiveConstants.NET_STATUS_VIDEO_WIDTH);
        int height = status.getInt(TXLiveConstants.NET_STATUS_VIDEO_HEIGHT);
        if (width > height) {//横屏
            mTXVodPlayer.setRenderRotation(270);
        } else {//竖屏
            mTXVodPlayer.setRenderRotation(0);
        }
    }


    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // Every event goes to report first, which logs only the error codes and the first-frame
        // event.
        report(event);
        if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            // Progress is ignored during a drag, so the thumb stays where the user holds it.
            if (mStartSeek) return;
            int progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
            int duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION);
            long curTS = System.currentTimeMillis();
            // Drops updates within 500 ms of the last accepted one or of a seek release. A report
            // at 300 ms after release is skipped, one at 600 ms is applied.
            if (Math.abs(curTS - mTrackingTouchTS) < 500) return;
            mTrackingTouchTS = curTS;
            if (null != mSbProgress) {
                // Chat release runs only when the seek bar exists, before the bar moves, using the
                // same progress in seconds.
                notifyReplayComments(progress, duration);
                mSbProgress.setProgress(progress);
            }

            if (mTvProgress != null) {
                mTvProgress.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", progress / 3600, progress % 3600 / 60, progress % 3600 % 60));
                mTvTotalDuration.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", duration / 3600, duration % 3600 / 60, duration % 60));
            }
            if (mSbProgress != null) {
                mSbProgress.setMax(duration);
            }
        } else if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
            // A network disconnect stops playback and shows a non-cancelable error dialog.
            showErrorAndQuit("网络异常，请检查网络");
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            // Advanced before the reset, so the bounds check below decides whether another segment
            // follows.
            playIndex++;
            // false keeps the last frame on screen until the next segment or the cover image takes
            // over.
            stopPlay(false);
            mVideoPause = false;
            if (mTvProgress != null) {
                mTvProgress.setText(String.format(Locale.CHINA, "%s", "00:00:00"));
                mTvTotalDuration.setText(String.format(Locale.CHINA, "%s", "00:00:00"));
            }
            if (null != mSbProgress) {
                mSbProgress.setProgress(0);
            }
            if (null != mIvPlay) {
                mIvPlay.setBackgroundResource(R.drawable.play_start);
            }
            mIvCover.setVisibility(View.VISIBLE);
            // With URLs at indexes 0 and 1, the end of segment 0 sets playIndex to 1, loads URL 1
            // and its record, and starts it. The end of segment 1 gives 2, so playback stops at
            // the reset state.
            if (mPlayUrls != null && playIndex < mPlayUrls.size()) {
                getNextReplayInfo();
                startPlay();
                if (null != mIvPlay) {
                    mIvPlay.setBackgroundResource(R.drawable.play_pause);
                }
            }
        } else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
            // The cover stays visible until the first decoded frame, so the user does not see a
            // black view.
            mIvCover.setVisibility(View.GONE);
        }
    }

    private void showErrorAndQuit(String errorMsg) {
        // Playback is stopped and the error result set before the dialog is added, so any later
        // close returns code 100 with this message.
        stopPlay(true);

        Intent intent = new Intent();
        intent.putExtra("activity_result", errorMsg);
        setResult(100, intent);

        // The guard keeps the same fragment from being added twice and skips the dialog once the
        // activity is finishing.
        if (!mErrDlgFragment.isAdded() && !this.isFinishing()) {
            Bundle args = new Bundle();
            args.putString("errorMsg", errorMsg);
            mErrDlgFragment.setArguments(args);
            mErrDlgFragment.setCancelable(false);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.add(mErrDlgFragment, "loading");
            // commitAllowingStateLoss lets the dialog be added even after instance state was
            // saved, where commit would throw.
            ft.commitAllowingStateLoss();
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_vod_back) {
            setResult(100);
            finish();
        } else if (id == R.id.play_btn) {
            // While playing, the button toggles pause and resume and swaps the icon. After a stop,
            // such as the end of the last segment, it restarts from mPlayUrl.
            if (mPlaying) {
                if (mVideoPause) {
                    mTXVodPlayer.resume();
                    if (null != mIvPlay) {
                        mIvPlay.setBackgroundResource(R.drawable.play_pause);
                    }
                } else {
                    mTXVodPlayer.pause();
                    if (null != mIvPlay) {
                        mIvPlay.setBackgroundResource(R.drawable.play_start);
                    }
                }
                // Flipped after the player call, so it records the state just entered.
                mVideoPause = !mVideoPause;
            } else {
                if (null != mIvPlay) {
                    mIvPlay.setBackgroundResource(R.drawable.play_pause);
                }
                startPlay();
            }
        } else if (id == R.id.btn_product) {
            // The product list fragment is built once, with a 400dp peek height, then reused. It
            // is shown again only when not already added, so repeated taps do not stack it.
            if (mGoodListFragment == null) {
                mGoodListFragment = new ProductListFragment("good_type_watch", mRoomId);
                mGoodListFragment.setListener(this);
                Bundle b = new Bundle();
                b.putInt("peekHeight", TCUtils.dp2pxConvertInt(this, 400));
                mGoodListFragment.setArguments(b);
                mGoodListFragment.show(getSupportFragmentManager(), "listFragment");
            } else {
                if (!mGoodListFragment.isAdded()) {
                    mGoodListFragment.show(getSupportFragmentManager(), "listFragment");
                }
            }
        } else if (id == R.id.anchor_iv_follow_live_room) {
            //未登录则跳转登录界面
            if(!isLogin()){
                TCPagerUtil.openLoginActivity(this);
            }else{
                mPlayBackPresenter.followLiveRoom(TCUserMgr.getInstance().getUserId(), mRoomId, isFollow);
            }
        } else if (id == R.id.live_share_btn) {
            // The progress dialog stays up until onCreatePasscodeResult or a mini-program-code
            // callback calls hideProgress.
            showProgress();
            //创建分享口令
            doCreatePasscode();
        }
    }

    private void doCreatePasscode() {
        // The environment type is read from the app's build config through the package name, then
        // passed with the video info and nickname to build the passcode request map.
        String curEnvType = (String) TCUtils.getBuildConfigValue(this.getPackageName(), "CUR_ENV_TYPE");
        Map<String, Object> stringObjectMap = TCUtils.getStringObjectMap(mTCVideoInfo, mPusherNickname, curEnvType, "6");
        sharePresenter.doCreatePasscodeData(stringObjectMap);
    }

    private void showProgress() {
        // handleMessage is called directly, so the dialog is shown synchronously on the calling
        // thread rather than queued.
        Message msg = new Message();
        msg.what = ProgressDialogHandler.SHOW_PROGRESS_DIALOG;
        if (mProgressDialogHandler == null) {
            mProgressDialogHandler = new ProgressDialogHandler(this, null, true, true);
        }
        mProgressDialogHandler.handleMessage(msg);
    }

    private void hideProgress() {
        if (mProgressDialogHandler != null) {
            Message msg = new Message();
            msg.what = ProgressDialogHandler.DISMISS_PROGRESS_DIALOG;
            mProgressDialogHandler.handleMessage(msg);
        }
    }
    private boolean isLogin(){
        // Login is judged only by whether the HTTP manager holds a non-empty authorization value.
        return !TextUtils.isEmpty(TCHTTPMgr.getInstance().getAuthorization());
    }
    @Override
    protected void onResume() {
        super.onResume();
        // 恢复之前的状态继续播放
        if (!mVideoPause) {
            mTXVodPlayer.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 切到后台时暂停播放
        mTXVodPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending chat-list updates and tip-dialog dismissals so none run against a
        // destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        if (mShownTipDialog != null) {
            mShownTipDialog.dismiss();
            mShownTipDialog = null;
        }
        stopPlay(true);
        // Nulled after stopPlay, so the phone listener's weak reference to the player can be
        // released.
        mTXVodPlayer = null;
        unInitPhoneListener();
        // Whole seconds since onCreate. For example, 95,400 ms reports 95.
        long startDuration = (System.currentTimeMillis() - mStartPlayPts) / 1000;
        TCELKReportMgr.getInstance().reportELK("vod_play_duration", TCUserMgr.getInstance().getUserId(), startDuration, "点播播放时长", null);
    }

    @Override
    public void onClickByProduct(ProductInfoEntity productInfoEntity) {
        // A tapped product opens its detail URI in a web page titled with the product name.
        TCPagerUtil.openWebPage(this, productInfoEntity.getProductDetailUri(), productInfoEntity.getProductName());
    }

    @Override
    public void onResLiveRecordSuccess(TCVideoInfo tcVideoInfo, LiveDataEntity liveData) {
        if (tcVideoInfo != null) {
            // The fetched info replaces the intent's copy. mPlayUrls is kept if it was already
            // set, while the replay info follows the current playIndex.
            mTCVideoInfo = tcVideoInfo;
            if (mTCVideoInfo.getRecords() != null && mTCVideoInfo.getRecords().size() > 0 && playIndex < mTCVideoInfo.getRecords().size()) {
                mReplayInfo = mTCVideoInfo.getRecords().get(playIndex);
            }
            // Starts playback only when the intent gave no usable URL, so an already playing
            // stream is not restarted.
            if (TextUtils.isEmpty(mPlayUrl)) {
                getNextReplayInfo();
                startPlay();
            }
            // Chat records are requested after the replay info is set, because
            // notifyReplayComments needs its start time.
            getLiveChatRecordList();
        }
    }

    @Override
    public void onResLiveRecordError(int errCode, String errInfo) {
        Toast.makeText(this, errInfo, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFellowLiveRoomFailure(int errCode, String errInfo) {
        showTipDialog(R.string.collection_failed);
    }

    @Override
    public void onFellowLiveRoomRes(JSONObject object) {
        // The server's "collection" flag is the source of truth and defaults to false when
        // missing.
        isFollow = object.optBoolean("collection");
        if (isFollow) {
            showTipDialog(R.string.live_room_pinned);
        } else {
            showTipDialog(R.string.the_live_room_has_been_unpinned);
        }
        upDateFollowStatus();
    }

    private void showTipDialog(int stringId) {
        // Only one tip is on screen at a time. The previous one is dismissed before the new one is
        // shown.
        if (mShownTipDialog != null) {
            mShownTipDialog.dismiss();
        }
        final TCTipDialog mTipDialog = new TCTipDialog.Builder(this).setTipWord(getString(stringId)).create();
        mShownTipDialog = mTipDialog;
        mTipDialog.show();
        // Each dismissal captures its own dialog, so a late timer closes only that dialog, not a
        // newer tip.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mTipDialog.dismiss();
            }
        }, 1200);
    }


    @Override
    public void onLiveChatRecordListRes(ListChatMsg listChatMsg) {
        if (listChatMsg != null) {
            //聊天记录
            mListViewMsg.setVisibility(View.VISIBLE);
            // Replaces any earlier pending list. Messages are released from it during playback,
            // not shown here.
            mListChatMsg = listChatMsg.getList();
        }

    }

    /**
     * Static and holding the player weakly, so the system telephony registration does not keep the
     * player or activity reachable.
     */
    private static class TXPhoneStateListener extends PhoneStateListener {
        WeakReference<TXVodPlayer> mPlayer;

        public TXPhoneStateListener(TXVodPlayer player) {
            mPlayer = new WeakReference<>(player);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            TXVodPlayer player = mPlayer.get();
            // Audio is muted while a call rings or is active and unmuted when the call ends. Other
            // states are ignored.
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    //挂断
                    if (player != null)
                        player.setMute(false);

                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    //接听
                    if (player != null)
                        player.setMute(true);

                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    //来电
                    if (player != null)
                        player.setMute(true);

                    break;
                default:
                    break;
            }
        }
    }

    private void initPhoneListener() {
        // The listener stays registered until onDestroy calls unInitPhoneListener.
        mPhoneListener = new TXPhoneStateListener(mTXVodPlayer);
        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    private void unInitPhoneListener() {
        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        // LISTEN_NONE unregisters the same instance registered in initPhoneListener, so it must be
        // called before mPhoneListener is nulled.
        tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
        mPhoneListener = null;
    }

    private void report(int code) {
        // Player error events -2301 through -2306 map in order to report values -1 through -6, and
        // the first-frame event reports 0. All other events are not reported.
        switch (code) {
            case -2301:
                TCELKReportMgr.getInstance().reportELK("vod_play", TCUserMgr.getInstance().getUserId(), -1, "网络断连,且经多次重连抢救无效,可以放弃治疗,更多重试请自行重启播放", null);
                break;
            case -2302:
                TCELKReportMgr.getInstance().reportELK("vod_play", TCUserMgr.getInstance().getUserId(), -2, "获取加速拉流地址失败", null);
                break;
            case -2303:
                TCELKReportMgr.getInstance().reportELK("vod_play", TCUserMgr.getInstance().getUserId(), -3, "播放文件不存在", null);
                break;
            case -2304:
                TCELKReportMgr.getInstance().reportELK("vod_play", TCUserMgr.getInstance().getUserId(), -4, "H265解码失败", null);
                break;
            case -2305:
                TCELKReportMgr.getInstance().reportELK("vod_play", TCUserMgr.getInstance().getUserId(), -5, "HLS解码Key获取失败", null);
                break;
            case -2306:
                TCELKReportMgr.getInstance().reportELK("vod_play", TCUserMgr.getInstance().getUserId(), -6, "获取点播文件信息失败", null);
                break;
            case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME:
                TCELKReportMgr.getInstance().reportELK("vod_play", TCUserMgr.getInstance().getUserId(), 0, "视频播放成功", null);
                break;
            default:
                break;
        }
    }

    /**
     * When the video info has no URLs, the current mPlayUrl is kept. It is also kept when
     * playIndex is past the end of the list, so callers check bounds before startPlay.
     */
    private void getNextReplayInfo() {
        if (mTCVideoInfo != null) {
            if (mTCVideoInfo.getPlayUrls() != null && mTCVideoInfo.getPlayUrls().size() > 0) {
                if (mPlayUrls == null) {
                    mPlayUrls = mTCVideoInfo.getPlayUrls();
                }
                // The replay record is chosen by the same playIndex as the URL, which keeps chat
                // timing aligned with the segment being played.
                if (mTCVideoInfo.getRecords() != null && playIndex < mTCVideoInfo.getRecords().size()) {
                    mReplayInfo = mTCVideoInfo.getRecords().get(playIndex);
                }
            }
        }
        if (mPlayUrls != null && mPlayUrls.size() > 0 && playIndex < mPlayUrls.size()) {
            mPlayUrl = mPlayUrls.get(playIndex);
        }
    }

    private void initChatMsgListView() {
        // 初始化消息列表并绑定适配器
        mChatMsgListAdapter = new TCReplayChatMsgListAdapter(this, mListViewMsg, mArrayListChatEntity);
        // 绑定Adapter
        mListViewMsg.setAdapter(mChatMsgListAdapter);
    }

    /**
     * Needs both replay info, for its start time, and pending messages. If either is missing,
     * nothing is released.
     */
    private void notifyReplayComments(int progress, int duration) {
        if (mReplayInfo != null) {
            if (mListChatMsg != null && mListChatMsg.size() > 0) {
                int index = mListChatMsg.size() - 1;
                TCReplayChatEntity entity = mListChatMsg.get(index);
                // The offset is in seconds from the segment start. With a start of 1,000,000 ms
                // and a message t of 1,045,000 ms, the offset is 45, so it is released once
                // progress reaches 45.
                if ((entity.getT() - mReplayInfo.getStartTime()) / 1000 <= progress) {
                    // At most one message, the last in the list, is released per progress tick.
                    // The rest wait for later ticks.
                    mListChatMsg.remove(index);
                    notifyMsg(entity);
                }
            }
        }
    }

    private void notifyMsg(final TCReplayChatEntity entity) {
        // Posted to the main handler, so the list and adapter change only on the UI thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                int count = mArrayListChatEntity.size();
                // After passing 1000 entries, the oldest are dropped until 900 remain. For
                // example, 1001 entries lose their first 101.
                if (count > 1000) {
                    while (mArrayListChatEntity.size() > 900) {
                        mArrayListChatEntity.remove(0);
                    }
                }
                // The timestamp is zeroed once the message has been released into the displayed
                // list.
                entity.setT(0);
                mArrayListChatEntity.add(entity);
                mChatMsgListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Created on the thread that initializes the activity, which is the main thread, so posted
     * runnables run there.
     */
    private        Handler  mHandler        = new Handler();
    private        TCTipDialog mShownTipDialog;

    private void getLiveChatRecordList() {
        mPlayBackPresenter.getLiveChatRecordList(mRoomId);
        // The heart counter is reset whenever chat records are requested again.
        mHeartCountSize = 0;
    }

    private void getLiveRecordList() {
        mPlayBackPresenter.getLiveRecord(mRoomId);
    }


    @Override
    public void onCreatePasscodeResult(TCCreatePassCodeEntity data) {
        hideProgress();
        Bundle b = new Bundle();
        // The advisor flag from the intent is written into the video info before it is packed for
        // the share dialog.
        mTCVideoInfo.setAdvisor(is_advisor);
        b.putSerializable("TCVideoInfo", mTCVideoInfo);
        b.putString("miniProgramCode", data.getWappQrCodeImageUrl());
        b.putString("PusherAvatar", mPusherAvatar);
        b.putString("PusherNickname", mPusherNickname);
        b.putString("mTrackCode", data.getCode());
        // The share dialog is created on first use and reused later. An added dialog is left
        // alone, so repeated results do not show it twice.
        if (mShareDialogFragment == null) {
            mShareDialogFragment = new ShareDialogFragment();
            mShareDialogFragment.setArguments(b);
            mShareDialogFragment.show(getSupportFragmentManager(), "dialogFragment");
            // For a new fragment, the code data and track code are set after show. For a reused
            // fragment, they are set before.
            mShareDialogFragment.setCodeData(data.getWappQrCodeImageUrl());
            mShareDialogFragment.setTrackCode(data.getCode());
        } else {
            if (!mShareDialogFragment.isAdded()) {
                mShareDialogFragment.setCodeData(data.getWappQrCodeImageUrl());
                mShareDialogFragment.setTrackCode(data.getCode());
                mShareDialogFragment.setArguments(b);
                mShareDialogFragment.show(getSupportFragmentManager(), "dialogFragment");
            }
        }
    }

    @Override
    public void onMiniProgramCodeRes(String data) {
        hideProgress();
        Bundle b = new Bundle();
        // Same packing as the passcode result, but without the advisor flag or a track code.
        b.putSerializable("TCVideoInfo", mTCVideoInfo);
        b.putString("miniProgramCode", data);
        b.putString("PusherAvatar", mPusherAvatar);
        b.putString("PusherNickname", mPusherNickname);
        if (mShareDialogFragment == null) {
            mShareDialogFragment = new ShareDialogFragment();
            mShareDialogFragment.setArguments(b);
            mShareDialogFragment.show(getSupportFragmentManager(), "dialogFragment");
            mShareDialogFragment.setCodeData(data);
        } else {
            if (!mShareDialogFragment.isAdded()) {
                mShareDialogFragment.setCodeData(data);
                mShareDialogFragment.setArguments(b);
                mShareDialogFragment.show(getSupportFragmentManager(), "dialogFragment");
            }
        }
    }

    @Override
    public void onMiniProgramCodeFailure(int errCode, String errInfo) {
        // On failure, only the progress dialog is closed, with no message to the user.
        hideProgress();
    }

    @Override
    public void onLiveRoomInfoRes(TCVideoInfo tcVideoInfo) {
        // The fresh room info replaces the intent's copy and updates the follow state, shop button
        // and like area.
        isFollow = tcVideoInfo.isCollection();
        mTCVideoInfo = tcVideoInfo;
        setViewsData();
    }

    @Override
    public String getPageKey() {
        return "LiveRoom";
    }

    @Override
    public Context getViewRealContext() {
        return this;
    }

}
