/*
 * Plays a live room's stream for a viewer and layers chat, likes, gift banners, product pushes,
 * lottery countdowns, sharing, following and optional link-mic co-hosting on top of it. onCreate
 * reads the intent extras into fields and builds the presenters and views. initPlay then enters
 * the room through the shared live-room object, whose listener callbacks (text and custom
 * messages, errors, first frame, room destroy) come back into this activity. Room status is polled
 * through the presenter, and onLiveRoomInfoRes decides whether to start playback, keep the preview
 * dialog, or fetch the end-of-live record for the finish dialog. The like, online and cumulative
 * viewer counters are fields written by the message handlers and shown by setViewsInfo, while a
 * self-reposting runnable reports watch time every ten seconds.
 */
package com.tencent.qcloud.xiaozhibo.audience;

import android.animation.ObjectAnimator;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.ZhiboBaseActivity;
import com.tencent.liteav.demo.beauty.BeautyPanel;
import com.tencent.liteav.demo.beauty.BeautyParams;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AudienceInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.MLVBCommonDef;
import com.tencent.qcloud.xiaozhibo.CommonGiftAdapter;
import com.prisavex.fx.R;
import com.tencent.qcloud.xiaozhibo.anchor.CommonDialogFragment;
import com.tencent.qcloud.xiaozhibo.anchor.FinishDetailDialogFragment;
import com.tencent.qcloud.xiaozhibo.anchor.NoNetworkDialogFragment;
import com.tencent.qcloud.xiaozhibo.anchor.PlayErrorDialogFragment;
import com.tencent.qcloud.xiaozhibo.anchor.PrepareDetailDialogFragment;
import com.tencent.qcloud.xiaozhibo.common.lottery.LotteryDialogFragment;
import com.tencent.qcloud.xiaozhibo.common.msg.TCChatEntity;
import com.tencent.qcloud.xiaozhibo.common.msg.TCChatMsgListAdapter;
import com.tencent.qcloud.xiaozhibo.common.msg.TCSimpleUserInfo;
import com.tencent.qcloud.xiaozhibo.common.net.ProgressDialogHandler;
import com.tencent.qcloud.xiaozhibo.common.net.TCHTTPMgr;
import com.tencent.qcloud.xiaozhibo.common.report.TCELKReportMgr;
import com.tencent.qcloud.xiaozhibo.common.share.IShareView;
import com.tencent.qcloud.xiaozhibo.common.share.ShareDialogFragment;
import com.tencent.qcloud.xiaozhibo.common.ui.ErrorDialogFragment;
import com.tencent.qcloud.xiaozhibo.common.utils.TCPagerUtil;
import com.tencent.qcloud.xiaozhibo.common.utils.TCStatusBarHelper;
import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;
import com.tencent.qcloud.xiaozhibo.common.widget.TCInputTextMsgDialog;
import com.tencent.qcloud.xiaozhibo.common.widget.TCSwipeAnimationController;
import com.tencent.qcloud.xiaozhibo.common.widget.TCUserAvatarListAdapter;
import com.tencent.qcloud.xiaozhibo.common.widget.beauty.LiveRoomBeautyKit;
import com.tencent.qcloud.xiaozhibo.common.widget.danmaku.TCDanmuMgr;
import com.tencent.qcloud.xiaozhibo.common.widget.gift.RewardLayout;
import com.tencent.qcloud.xiaozhibo.common.widget.like.TCDivergeView;
import com.tencent.qcloud.xiaozhibo.common.widget.progress.ProLoadingView;
import com.tencent.qcloud.xiaozhibo.common.widget.progress.ProgressCancelListener;
import com.tencent.qcloud.xiaozhibo.common.widget.qmui.TCTipDialog;
import com.tencent.qcloud.xiaozhibo.common.widget.video.TCVideoView;
import com.tencent.qcloud.xiaozhibo.common.widget.video.TCVideoViewMgr;
import com.tencent.qcloud.xiaozhibo.entity.LiveDataEntity;
import com.tencent.qcloud.xiaozhibo.entity.LotteryData;
import com.tencent.qcloud.xiaozhibo.entity.LotteryInfoEntity;
import com.tencent.qcloud.xiaozhibo.entity.ProductInfoEntity;
import com.tencent.qcloud.xiaozhibo.entity.SendGiftEntity;
import com.tencent.qcloud.xiaozhibo.entity.TCCreatePassCodeEntity;
import com.tencent.qcloud.xiaozhibo.entity.TCLiveCustomEntity;
import com.tencent.qcloud.xiaozhibo.login.TCUserMgr;
import com.tencent.qcloud.xiaozhibo.main.videolist.utils.TCVideoInfo;
import com.tencent.qcloud.xiaozhibo.presenter.AudiencePresenter;
import com.tencent.qcloud.xiaozhibo.presenter.IAudiencePresenter;
import com.tencent.qcloud.xiaozhibo.presenter.SharePresenter;
import com.tencent.qcloud.xiaozhibo.tc.ClickProductListener;
import com.tencent.qcloud.xiaozhibo.tc.ProductListFragment;
import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicLong;

import master.flame.danmaku.controller.IDanmakuView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 观众界面
 */
public class TCAudienceActivity extends ZhiboBaseActivity implements ClickProductListener, IMLVBLiveRoomListener,
        ITCAudienceView, View.OnClickListener, TCInputTextMsgDialog.OnTextSendListener,
        FinishDetailDialogFragment.ReplayClickListener, ProgressCancelListener,
        PrepareDetailDialogFragment.PreparePublishListener, NoNetworkDialogFragment.OnNetReconnectionListener, CommonDialogFragment.OnCommonDialogListener, IShareView {
    private static final String  TAG              = "TCAudienceActivity";
    /**
     * Viewers currently online, as shown in the finish and error dialogs and returned by the back
     * button. initData seeds it from the server's online count plus one for this viewer. Join
     * messages add one, quit messages subtract one only from 2 or more, and server custom info or
     * the end record replace it with non-zero values.
     */
    private long mCurrentAudienceCount;
    private RelativeLayout       mControlLayer;          // 控制层

    private ListView             mListViewMsg;           // 评论
    private LinearLayout         mImMsgListLinearLayout; // 评论列表

    /**
     * Extra popularity that setViewsInfo adds to the displayed viewer count. It is seeded from the
     * room data's virtual popularity, raised by custom command 7 and replaced whenever a room-info
     * poll reports a different value.
     */
    protected       int               mVirtualMemberCount;
    private         TextView          mTVLikeCount;
    private         TextView          mMsgTexInput;
    private         View              mBtnProduct;
    private ProLoadingView mProLoadingView;
    private ImageView mFollowLiveRoomBtn;
    private boolean isFollow;
    private SharePresenter sharePresenter;
    private static final long LINK_MIC_INTERVAL = 3 * 1000;
    private long mLastLinkMicTime;
    private FragmentManager fragmentTransaction;
    /**
     * Main-thread handler: message 3 shows the loading view and message 4 hides it. It also runs
     * the posted work: chat refreshes, gift banners, the duration reporter and tip dismissal.
     * onDestroy removes all of its pending callbacks and messages and then sets it to null.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 3:
                    // 显示Progress进度条
                    mProLoadingView.show();
                    break;
                case 4:
                    // 关闭Progress
                    mProLoadingView.dismiss();
                    break;
            }

        }
    };

    private boolean             mShowLog;
    private ViewGroup           mAnchorInfoView;

    private ArrayList<TCChatEntity> mArrayListChatEntity = new ArrayList<TCChatEntity>();

    private IAudiencePresenter mAudiencePresenter;

    /**
     * Like count, written by the like button, by praise messages from others, and by room data,
     * server custom info and the end-of-live record.
     */
    private AtomicLong    mHeartCount         = new AtomicLong();

    /**
     * Wall-clock start of this screen in milliseconds; onDestroy subtracts it from the current
     * time and reports the result in whole seconds as the play duration.
     */
    private long                     mStartPlayPts;

    private TextView                 mTvPusherName;
    private TextView                 mMemberCount;
    private ImageView                mIvAvatar;
    private TXCloudVideoView         mTXCloudVideoView;     // 自定义视频显示层
    /**
     * Set just before enterRoom is called and cleared by stopPlay, by an enter retry, or by a poll
     * that finds the room ended or empty. It makes startPlay return early while joining, and it
     * decides whether watch time is reported.
     */
    private boolean mPlaying       = false;

    private String mRoomId = "";
    private String mPusherId;
    private String mUserId = "";
    private String mNickname = "";
    private String mAvatar = "";

    private String mPusherNickname;
    private String mPusherAvatar;
    private String mCoverUrl = "";
    private String mPhoneNum;
    private BeautyPanel              mBeautyControl;
    private Button              mBtnSwitchCamera;
    private Button              mBtnBack;
    /**
     * Gates the switch-camera button and every step of stopLinkMic; it becomes true only after
     * joinAnchor succeeds.
     */
    private boolean             mIsBeingLinkMic;        // 是否处于连麦状态
    private TCChatMsgListAdapter     mChatMsgListAdapter;
    private TCUserAvatarListAdapter  mAvatarListAdapter;
    private TCInputTextMsgDialog     mInputTextMsgDialog;
    private RewardLayout    mRewardLayout;         // 礼物动画布局
    private PlayErrorDialogFragment mErrorDialogFragment;
    private NoNetworkDialogFragment networkDialogFragment;

    private TCVideoViewMgr mVideoViewMgr;
    private ImageView               mBgImageView;
    private ImageView               mShareBtn;

    private Button                  mBtnLinkMic;
    private Toast                   mNoticeToast;
    private Timer                   mNoticeTimer;
    private TCDanmuMgr              mDanmuMgr;
    private MLVBLiveRoom            mLiveRoom;
    /**
     * Co-host anchors whose remote views are playing, kept free of duplicates by a
     * case-insensitive user-ID check in onAnchorEnter and pruned in onDoAnchorExit.
     */
    private List<AnchorInfo>        mPusherList = new ArrayList<>();
    private ErrorDialogFragment     mErrDlgFragment         = new ErrorDialogFragment();
    private CommonDialogFragment    mCommonDialogFragment   = new CommonDialogFragment();
    private PrepareDetailDialogFragment mPrepareDetailDialogFragment;
    private ProductListFragment mProductListFragment;
    private FinishDetailDialogFragment  mFinishDialogFragment;
    private TCSwipeAnimationController mTCSwipeAnimationController;

    private TextView                    mAudienceLottery;
    private ImageView                   mProductCoverIV;
    private TextView                    mProductTitle;
    private TextView                    mProductPrice;
    private ViewGroup                   mProductLayout;
    private Timer                       mProductTimer;
    private ProductInfoEntity           mProductInfoEntity;
    private TCDivergeView               mHeartLayout;           // 点赞动画布局
    /**
     * Room status as this screen reads it: 2 or 3 are treated as ended and lead to the finish
     * dialog, 0 sends errors to the preview dialog instead of the play-error dialog, and 2 also
     * suppresses the play-error dialog.
     */
    private int                         mPushStatus;
    private Timer mLotteryTimer;
    private TCTipDialog mShownTipDialog;
    private LotteryInfoEntity mLotteryNoticeEntity;
    private LiveDataEntity mLiveDataEntity;
    /**
     * True once the lottery countdown has run out, or had already run out when the lottery
     * arrived, meaning the draw is open. showLotteryDialogFragment passes it to the lottery entity
     * through setOnDraw.
     */
    private boolean isOnDraw;
    private ObjectAnimator mLotteryAnim;
    private Gson                        mGson;
    /*************************直播数据查询*********************/
    public static final int      TYPE_QUERY_STATUS                   = 1;
    public static final int      GET_PLAY_BACK_LIST                  = 2;
    public static final int      TYPE_QUERY_LIVE_ROOM_INFO           = 4;
    public static final int      TYPE_QUERY_STATUS_ROOM_DESTROY          = 5;
    public static final int      TYPE_QUERY_LIVE_ROOM_INFO_ONE           = 6;
    private ShareDialogFragment mShareDialogFragment;
    private TCVideoInfo mTCVideoInfo;
    private boolean is_advisor;
    private ProgressDialogHandler mProgressDialogHandler;
    private LotteryDialogFragment mLotteryDialogFragment;
    private SharedPreferences           mPreferences;

    /**
     * Order matters here. initData fills mTCVideoInfo before initLiveRoom hands it to the
     * presenter. initView creates mBeautyControl before the beauty kit, which wraps mLiveRoom, is
     * attached to it. initPlay comes last because it needs the views, the live room and the
     * presenter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TCStatusBarHelper.translucent(this);
        TCStatusBarHelper.setStatusBarLightMode(this);
        mStartPlayPts = System.currentTimeMillis();
        setTheme(R.style.BeautyTheme);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_audience);
        initData();
        mVideoViewMgr = new TCVideoViewMgr(this, null);
        initLiveRoom();
        initView();
        initEvent();
        initGift();   // 初始化礼物

        // 获取滤镜
        LiveRoomBeautyKit beautyKit = new LiveRoomBeautyKit(mLiveRoom);

        mBeautyControl.setProxy(beautyKit);
        initPlay();
    }
    private TCHTTPMgr.Callback callback;
    /**
     * Posts a login using the callback field on the main handler after a 500 ms delay.
     */
    private void delayedLogin() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loginMLVB(callback);
            }
        }, 500);
    }

    /**
     * Starts the ten-second duration reporter and tries to enter the room. It also asks for room
     * info of type TYPE_QUERY_LIVE_ROOM_INFO with no delay; that answer can fill in data the
     * intent lacked. It then blocks the calling thread for 500 ms before stamping enterRoomTime
     * and sending the enter-stream tracking event.
     */
    private void initPlay() {
        mHandler.post(mRunnable);
        startPlay();
        startQueryLiveStatus(TYPE_QUERY_LIVE_ROOM_INFO,0);
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        enterRoomTime = System.currentTimeMillis();
        initEnterLiveStream();
    }

    /**
     * Reads the room, anchor and play URL from the intent. refreshUserInfo runs here so the
     * viewer's nickname, avatar, ID and phone are known before startPlay passes them to the live
     * room.
     */
    private void initData() {
        Intent intent = getIntent();
        mPusherId = intent.getStringExtra("pusher_id");    // 主播id
        mRoomId = intent.getStringExtra("live_room_id");     // 房间号
        mPusherNickname = intent.getStringExtra("pusher_name"); // 主播昵称
        mixedPlayURL = intent.getStringExtra("play_url");   // 播放地址
        mPusherAvatar = intent.getStringExtra("pusher_avatar"); // 主播头像
        refreshUserInfo();
        mCoverUrl = getIntent().getStringExtra("cover_pic");
        mPushStatus = getIntent().getIntExtra("STATUS", 0);
        mTCVideoInfo = (TCVideoInfo) intent.getExtras().getSerializable("TCVideoInfo");
        is_advisor = intent.getExtras().getBoolean("is_advisor");
        if (null == mTCVideoInfo) mTCVideoInfo = new TCVideoInfo();
        LiveDataEntity liveData = mTCVideoInfo.getLiveData();
        if (null == liveData) liveData = new LiveDataEntity();
        initLiveData(liveData,mTCVideoInfo);
        // Counts this viewer. initLiveData has just set the count to the server's online number,
        // so an online number of 5 becomes 6 here.
        mCurrentAudienceCount++;
    }
    private int enterRoomFailureNUM = 0;
    /**
     * Intent values for play URL and cover win when present. Pusher name and avatar are
     * overwritten by the first entry of getPushers() whenever that list is non-empty.
     */
    private void initLiveData(LiveDataEntity liveData,TCVideoInfo itemEntity){
        // Like count comes from the custom JSON's heartCount when that is positive, and from the
        // room's follow number otherwise. For example, a custom heartCount of 0 with a followNum
        // of 12 leaves the count at 12. Every value is turned into a long by parsing its decimal
        // string with Long.decode.
        if (itemEntity != null) {
            mVirtualMemberCount = liveData.getVirtualPopularity(); //虚拟热度
            isFollow = itemEntity.isCollection();
            if(!TextUtils.isEmpty(itemEntity.getCustom())){
                if(null == mGson){
                    mGson = new Gson();
                    }
                TCLiveCustomEntity customEntity = mGson.fromJson(itemEntity.getCustom(), TCLiveCustomEntity.class);
                mHeartCount.set(Long.decode("" + customEntity.getHeartCount())); //实时点赞
                if(customEntity.getHeartCount() <= 0){
                    mHeartCount.set(Long.decode("" + liveData.getFollowNum())); //点赞
                    }
                }else{
                mHeartCount.set(Long.decode("" + liveData.getFollowNum()) ); //点赞
                }
            mCurrentAudienceCount = Long.decode("" + liveData.getOnlineNum()); //实时在线人数
            totalMemberCount = new AtomicLong(Long.decode("" + liveData.getTimesWatched())); //累计观看人数.
            if(itemEntity.getPushers() != null && !itemEntity.getPushers().isEmpty()){
                TCVideoInfo.Pushers pusherEntity = itemEntity.getPushers().get(0);
                mPusherNickname = pusherEntity.getUserName();
                mPusherAvatar =  pusherEntity.getUserAvatar();
                }
            if(TextUtils.isEmpty(mixedPlayURL)){
                mixedPlayURL = itemEntity.getMixedPlayURL();
            }
            if(TextUtils.isEmpty(mCoverUrl)) {
                mCoverUrl = itemEntity.getBackgroundPicUri();
            }
            // Overrides the STATUS extra read in initData, because initLiveData runs after that
            // read.
            mPushStatus =   itemEntity.getStatus();
        }
    }

    /**
     * Binds the views and adapters. Swipes on the root view go to the swipe controller, which
     * animates the control layer. The touch listener reads the controller field only when a touch
     * arrives, after this method has assigned it further down. The method ends by loading the
     * cover as background, applying the room's feature switches through setViewData, showing the
     * loading view and setting the follow icon.
     */
    private void initView() {
        ((RelativeLayout) findViewById(R.id.audience_play_root)).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mTCSwipeAnimationController.processEvent(event);
            }
        });
        mControlLayer = (RelativeLayout) findViewById(R.id.anchor_rl_controllLayer);

        mTCSwipeAnimationController = new TCSwipeAnimationController(this);
        mTCSwipeAnimationController.setAnimationView(mControlLayer);

        mTXCloudVideoView = (TXCloudVideoView) findViewById(R.id.anchor_video_view);
        mTXCloudVideoView.setLogMargin(10, 10, 45, 55); // 设置事件提示消息框边距

        mListViewMsg = (ListView) findViewById(R.id.im_msg_listview);
        mImMsgListLinearLayout = (LinearLayout) findViewById(R.id.im_msg_list_ll_view);
        mListViewMsg.setVisibility(View.VISIBLE);
        mHeartLayout = (TCDivergeView) findViewById(R.id.heart_layout);
        mTvPusherName = (TextView) findViewById(R.id.anchor_tv_broadcasting_time); // 主播的昵称
        mTVLikeCount = (TextView) findViewById(R.id.tv_replay_like_count);
        mProLoadingView = (ProLoadingView) findViewById(R.id.order_loading_dialog_view);
        mTvPusherName.setText(TCUtils.getLimitString(mPusherNickname, 10));
        mFollowLiveRoomBtn = (ImageView) findViewById(R.id.anchor_iv_follow_live_room);
        mAudienceLottery = (TextView) findViewById(R.id.audience_lottery);
        RecyclerView avatarListView = (RecyclerView) findViewById(R.id.anchor_rv_avatar);//观众头像列表
        avatarListView.setVisibility(View.VISIBLE);

        mAvatarListAdapter = new TCUserAvatarListAdapter(TCAudienceActivity.this, mPusherId);
        avatarListView.setAdapter(mAvatarListAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(TCAudienceActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        avatarListView.setLayoutManager(layoutManager);

        //输入框
        mInputTextMsgDialog = new TCInputTextMsgDialog(this, R.style.InputDialog);
        mInputTextMsgDialog.setmOnTextSendListener(this);
        mIvAvatar = (ImageView) findViewById(R.id.anchor_iv_head_icon);
        mMemberCount = (TextView) findViewById(R.id.tc_anchor_name_tv);

        //消息
        mChatMsgListAdapter = new TCChatMsgListAdapter(this, mListViewMsg, mArrayListChatEntity);
        // The adapter shares mArrayListChatEntity, so notifyMsg only has to append to that list
        // and call notifyDataSetChanged.
        mListViewMsg.setAdapter(mChatMsgListAdapter);

        // Danmaku overlay; mDanmuMgr drives it and follows the activity lifecycle through pause,
        // resume and destroy.
        IDanmakuView danmuDisplayer = (IDanmakuView) findViewById(R.id.anchor_danmaku_view);
        danmuDisplayer.setVisibility(View.VISIBLE);
        mDanmuMgr = new TCDanmuMgr(this);
        mDanmuMgr.setDanmakuView(danmuDisplayer);
        mBgImageView = (ImageView) findViewById(R.id.audience_background);
        mBgImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        mBtnLinkMic = (Button) findViewById(R.id.audience_btn_linkmic);
        mBtnSwitchCamera = (Button) findViewById(R.id.audience_btn_switch_cam); // 切换摄像头按钮
        mBtnBack = (Button) findViewById(R.id.btn_back);

        mRewardLayout = (RewardLayout) findViewById(R.id.llgiftcontent);

        //顶部
        mAnchorInfoView = (ViewGroup) findViewById(R.id.layout_live_pusher_info);
        mShareBtn = (ImageView) findViewById(R.id.live_share_btn);// 分享
        mBeautyControl = (BeautyPanel) findViewById(R.id.beauty_panel);// 美颜滤镜
        initPushProductView();
        initOnClickEvent();

        TCUtils.displayImageNoPlace(this, mCoverUrl, mBgImageView);
        mMsgTexInput = (TextView) findViewById(R.id.btn_message_input);
        mBtnProduct =  findViewById(R.id.btn_product);
        setViewData();
        showProgress();
        upDateFollowStatus();

    }

    /**
     * Applies the room's feature switches: the comment input goes through enabledSendText, and the
     * like and product buttons are enabled and visible only when their flags are on. Hidden
     * buttons become INVISIBLE, so they keep their layout space. The viewer count starts at 0
     * until setViewsInfo runs after entering. This also runs again when the first room info
     * arrives, which rebuilds the progress dialog handler.
     */
    private void setViewData(){
        TCUtils.displayCircleImage(this, mPusherAvatar, mIvAvatar);
        enabledSendText(mTCVideoInfo.isEnableComment());
        mMemberCount.setText(String.format(Locale.CHINA, getString(R.string.live_views_f), 0));//实时在线人数
        mTVLikeCount.setEnabled(mTCVideoInfo.isEnableLike());
        mTVLikeCount.setVisibility(mTCVideoInfo.isEnableLike() ? View.VISIBLE : View.INVISIBLE);
        mBtnProduct.setEnabled(mTCVideoInfo.isEnableShop());
        mBtnProduct.setVisibility(!mTCVideoInfo.isEnableShop() ? View.INVISIBLE : View.VISIBLE);
        mProgressDialogHandler = new ProgressDialogHandler(this, this, true,true);


    }

    private void initEvent() {
        mFollowLiveRoomBtn.setOnClickListener(this);
        mAudienceLottery.setOnClickListener(this);
        // Like animations fly to the top centre of the heart layout. The end point is set in a
        // posted runnable because getMeasuredWidth returns 0 until the view has been laid out.
        mHeartLayout.post(new Runnable() {
            @Override
            public void run() {
                mHeartLayout.setEndPoint(new PointF(mHeartLayout.getMeasuredWidth() / 2, 0));
            }
        });
    }

    /**
     * Uses the process-wide live-room instance; the audience presenter receives it together with
     * mTCVideoInfo, so initData must have run first.
     */
    private void initLiveRoom(){
        mLiveRoom = MLVBLiveRoom.sharedInstance(this);
        mAudiencePresenter = new AudiencePresenter(this, mLiveRoom, mTCVideoInfo);
        sharePresenter = new SharePresenter(this);
    }

    /**
     * Called after a successful room entry. Without an MLVB token it logs in first, refreshes the
     * user info and then fetches the room's custom info, which arrives in onCustomInfoRes. A login
     * failure shows the exit dialog with code -1, and that dialog's confirm button runs the login
     * again through onCommonClickErrorBtn.
     */
    private void initLiveRoomData(){
        if( TextUtils.isEmpty(TCUserMgr.getInstance().getMLVBToken())) {
            loginMLVB(new TCHTTPMgr.Callback() {
                @Override
                public void onSuccess(JSONObject data) throws JSONException {
                    refreshUserInfo();
                    getCustomInfoData();
                }

                @Override
                public void onFailure(int code, final String msg) {
                    showExitInfoDialog(msg, -1);
                }
            });
        }else{
        getCustomInfoData();
        }
    }

    private void getCustomInfoData(){
        mAudiencePresenter.getLiveRoomCustomInfo();
    }

    private void initGift() {
        CommonGiftAdapter commonGiftAdapter = new CommonGiftAdapter(this);
        mRewardLayout.setGiftAdapter(commonGiftAdapter);
    }

    private void initEnterLiveStream(){
        mAudiencePresenter.trackAppClick("EnterLiveStream_TCAPP");
    }

    // 显示直播预告界面
    private void showPrepareDetailDialogFragment() {
        // Hides the header and close button and shows the not-yet-started dialog with the
        // countdown, title, cover, follow state and full video info. Only one instance is created,
        // and none while paused. disMissPrepareDialog sets the field back to null, so a later call
        // can show a new dialog. Any play-error dialog is dismissed in every case.
        hideAnchorInfoView();
        Bundle bundle = new Bundle();
        bundle.putLong("time", mTCVideoInfo.getCountdownMillsenconds());
        bundle.putString("title", mTCVideoInfo.getTitle());
        bundle.putString("mCoverPicUrl", mTCVideoInfo.getCoverPicUri());
        bundle.putInt("STATUS", 0);
        bundle.putString("play_type", "play");
        bundle.putBoolean("isFollow",isFollow);
        bundle.putSerializable("TCVideoInfo", mTCVideoInfo);
        if (mPrepareDetailDialogFragment == null  && !isPause) {
            mPrepareDetailDialogFragment = new PrepareDetailDialogFragment();
            mPrepareDetailDialogFragment.setListener(this);
            mPrepareDetailDialogFragment.setArguments(bundle);
            mPrepareDetailDialogFragment.setCancelable(false);
            mPrepareDetailDialogFragment.show(getFragmentManager(), "showPrepare");
        }
        disMissErrorDialog();
    }

    // 隐藏头像区域
    private void hideAnchorInfoView() {
        // The close button is hidden along with the header; the hardware back key still leaves
        // through onKeyDown.
        mAnchorInfoView.setVisibility(View.INVISIBLE);
        mShareBtn.setVisibility(View.INVISIBLE);
        hideCloseView();
    }

    // 显示头像区域
    private void showAnchorInfoView() {
        showCloseView();
        mAnchorInfoView.setVisibility(View.VISIBLE);
        mShareBtn.setVisibility(View.VISIBLE);

    }

    private void hideCloseView() {

        mBtnBack.setVisibility(View.INVISIBLE);
    }

    private void showCloseView() {

        mBtnBack.setVisibility(View.VISIBLE);
    }

    /**
     * Calls handleMessage directly instead of sending the message, so the loading view changes
     * synchronously on the calling thread.
     */
    private void showProgress() {
        Message msg = new Message();
        msg.what = 3;
        mHandler.handleMessage(msg);
    }
    /**
     * The null check covers calls that arrive after onDestroy has set the handler to null.
     */
    private void hideProgress() {
        if (null != mHandler) {
            Message msg = new Message();
            msg.what = 4;
            mHandler.handleMessage(msg);
        }
    }

    private void initPushProductView() {
        mProductLayout = (ViewGroup) findViewById(R.id.tc_live_push_product_info_layout);
        mProductCoverIV = (ImageView) findViewById(R.id.tc_live_push_product_cover_iv);
        mProductTitle = (TextView) findViewById(R.id.tc_live_push_product_title_iv);
        mProductPrice = (TextView) findViewById(R.id.product_tv_des_price);
        mProductLayout.setOnClickListener(this);
    }

    private void initOnClickEvent() {

        // The camera can only be switched while co-hosting, because the local preview only exists
        // after joinPusher.
        mBtnSwitchCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsBeingLinkMic) {
                    mLiveRoom.switchCamera();
                }
            }
        });

    }

    /**
     * The displayed viewer count is the cumulative count, raised to at least 1, plus the virtual
     * popularity. For example, a cumulative 0 with a virtual 40 shows 41. The like count is
     * printed as a plain number.
     */
    private void setViewsInfo() {
        long memberCount = totalMemberCount.get();
        if (memberCount <= 0) memberCount = 1;
        if(mTCVideoInfo != null ){
            mMemberCount.setText(String.format(Locale.CHINA, getString(R.string.live_views_f), (memberCount+mVirtualMemberCount)));//实时在线人数
            }else{
            mMemberCount.setText(String.format(Locale.CHINA, getString(R.string.live_views_f), memberCount));//实时在线人数
            }
        mTVLikeCount.setText(String.format("%d",mHeartCount.get())); // 点赞人数
        Log.i(TAG, "mCurrentAudienceCount: " + mCurrentAudienceCount + " ");
    }

    /**
     * Restarts the danmaku, gift animation and player. It also resets the duration stamp so that
     * time spent paused is not reported as watch time. If playback has stopped and the viewer
     * opened a product page during this visit, the end-of-live record is fetched on return, which
     * leads to the finish dialog.
     */
    @Override
    protected void onResume() {
        super.onResume();
            if (mDanmuMgr != null)
                mDanmuMgr.resume();
            isPause = false;
            mEntryRoomTime.set(System.currentTimeMillis());
        if(!mPlaying && productClickNum > 0)onLiveFinish();
            if (mRewardLayout != null) mRewardLayout.onResume();
            if (mLiveRoom != null) {
                mLiveRoom.resumePlayer();
            }

    }

    /**
     * Pauses the overlays and the player. isPause also makes the duration runnable skip reporting,
     * makes onLiveRoomInfoRes ignore poll results, and stops new preview, error and finish dialogs
     * from being created.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Log.i(TAG, "onPause");
        if (mDanmuMgr != null)
            mDanmuMgr.pause();
        if (mRewardLayout != null) mRewardLayout.onPause();
        if (mLiveRoom != null) {
            mLiveRoom.pausePlayer();
        }
        isPause = true;
    }

    /**
     * Reports the watch time since the last stamp when playing; when not playing it removes the
     * duration runnable instead.
     */
    @Override
    protected void onStop() {
        super.onStop();
        reportLiveViewData();
    }

    /**
     * stopPlay runs first so it can still report duration and broadcast the quit while mPlaying is
     * true. The reportLiveViewData call below then finds mPlaying false and removes the duration
     * runnable. stopLinkMic runs after mVideoViewMgr is set to null, so its own recycle step is
     * skipped there. The handler is cleared only after these steps, and then the quit event and
     * the play duration in seconds are reported.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDanmuMgr != null) {
            mDanmuMgr.destroy();
            mDanmuMgr = null;
        }
        stopPlay();
        if (null != mLiveRoom) mLiveRoom.setListener(null);
        mVideoViewMgr.recycleVideoView();
        mVideoViewMgr = null;
        stopLinkMic();
        hideNoticeToast();
        if (null != mLotteryTimer) {
            mLotteryTimer.cancel();
            mLotteryTimer = null;
        }
        if (mShownTipDialog != null) {
            mShownTipDialog.dismiss();
            mShownTipDialog = null;
        }
        long duration = (System.currentTimeMillis() - mStartPlayPts) / 1000;
        reportLiveViewData();
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if(mRewardLayout != null) mRewardLayout.onDestroy();
        if (mGson != null)  mGson = null;
        mAudiencePresenter.trackAppClick("QuitLiveStream_TCAPP");
        mAudiencePresenter.onDestroy();
        TCELKReportMgr.getInstance().reportELK("live_play_duration",TCUserMgr.getInstance().getUserId(),
                duration,"直播播放时长",null);
    }

    // 开始播放直播流
    private void startPlay() {
      // Entry point for playback, also used for retries and after polls. A status-1 room with no
      // logged-in viewer opens the login page and closes this screen. With no play URL there is
      // nothing to play: a status-0 room goes through showErrorAndQuit to the preview dialog, and
      // a status poll is scheduled with delay 20. That poll lets onLiveRoomInfoRes call back here
      // once a URL exists.
      if(mTCVideoInfo.getStatus() == 1 && !isLogin()){
           gotoLoginActivity();
           return;
       }

            // The login check below only runs once a URL exists, so a viewer who is not logged in
            // and has no URL is left polling rather than sent to the login page.
            if(TextUtils.isEmpty(mixedPlayURL)){
            //先判定这个URL是否可以播放，当URL为空的时候提示主播地址为空
                if( mPushStatus == 0 ){
                    showErrorAndQuit("直播未开始,直播地址为空无法加入直播间！");
                }
                startQueryLiveStatus(TYPE_QUERY_STATUS,20);
            return ;
                }
        if(!TextUtils.isEmpty(mixedPlayURL) && !isLogin() ){
            gotoLoginActivity();
            return ;
        }
        Log.i("oye","startPlay");
        if (mPlaying) return;

        showProgress();
        mLiveRoom.setSelfProfile(mNickname, mAvatar);
        mLiveRoom.setSelfPhone(mPhoneNum);
        mLiveRoom.setListener(this);
        // mPlaying is set before enterRoom, so any startPlay call made while the join is in flight
        // returns early at the guard above.
        mPlaying = true;
        showAnchorInfoView();
        mLiveRoom.enterRoom(mRoomId, mixedPlayURL, mTXCloudVideoView, new EnterRoomCallback() {
            // On failure, playback stops, the cover shows and a status poll starts. Code 10010
            // quits once at least two earlier failures are counted. Code -1 runs a fresh login
            // without counting. Any other code counts toward a limit of three: the first and
            // second failures clear mPlaying and retry startPlay at once, and the third resets the
            // count and calls showErrorAndQuit.
            @Override
            public void onError(int errCode, String errInfo) {
                Log.i(TAG, "enterRoom onError:" + errInfo + "  errCode" + errCode);
                if (mLiveRoom != null) {
                    mLiveRoom.stopPlay();
                    mBgImageView.setVisibility(View.VISIBLE);
                }
                getRefreshLiveStatus();
                if(errCode == 10010){
                    if(enterRoomFailureNUM >= 2) {
                        enterRoomFailureNUM = 0;
                        showErrorAndQuit("加入房间失败，Error:" + errCode);
                    }
                    enterRoomFailureNUM++;
                }else{
                    if(errCode == -1){
                        loginMLVB(null);
                    }else {
                        enterRoomFailureNUM++;
                        if (enterRoomFailureNUM >= 3) {
                            enterRoomFailureNUM = 0;
                            showErrorAndQuit("加入房间失败，Error:" + errCode);
                        } else {
                            Log.i("oye", "startPlay  enterRoom onError:" + errInfo + "  errCode" + errCode);
                            mPlaying = false;
                            startPlay();
                        }
                    }
                }
                TCELKReportMgr.getInstance().reportELK("live_play",TCUserMgr.getInstance().getUserId(),
                        - 10001,"进入LiveRoom失败",null);
            }

            @Override
            public void onSuccess() {
                Log.i(TAG, "enterRoom onSuccess");
                Log.i("oye","enterRoom onSuccess");
                // Command 2 tells the other clients in the room that this viewer joined; they
                // count it in handleAudienceJoinMsg.
                mLiveRoom.sendRoomCustomMsg(String.valueOf(2), "", null);//发起加入直播间消息广播
                TCELKReportMgr.getInstance().reportELK("live_play",TCUserMgr.getInstance().getUserId(),
                        10000,"进入LiveRoom成功",null);
                // Follow-up on the main thread: reset the failure count, load the custom info
                // (logging in first if needed), refresh the counters, and restart the duration
                // stamp from the actual entry time.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        enterRoomFailureNUM = 0;
                        initLiveRoomData();
                        setViewsInfo();
                        mEntryRoomTime.set(System.currentTimeMillis());
                    }
                });

            }
        });

    }

    /**
     * Opens the login page, returns RESULT_OK to the caller and closes this screen.
     */
    private void gotoLoginActivity(){
        TCPagerUtil.openLoginActivity(this);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The viewer counts as logged in when the HTTP manager holds a non-empty authorization value.
     */
    private boolean isLogin(){
        return !TextUtils.isEmpty(TCHTTPMgr.getInstance().getAuthorization());
    }

    // 停止播放直播流
    private void stopPlay() {
        // Acts only while playing. It reports the last stretch of watch time while mPlaying is
        // still true, then broadcasts command 3, which other clients handle as an audience quit.
        // It leaves the room asynchronously and clears mPlaying so that the next startPlay can
        // enter again.
        if (mPlaying && mLiveRoom != null) {
            mBgImageView.setVisibility(View.VISIBLE);
            reportLiveViewData();
            mLiveRoom.sendRoomCustomMsg(String.valueOf(3), "", null);
            mLiveRoom.exitRoom(new ExitRoomCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    TXLog.w(TAG, "exit room error : " + errInfo);
                }

                @Override
                public void onSuccess() {
                    TXLog.d(TAG, "exit room success ");
                }
            });
            mPlaying = false;
        }
    }

    // 开启连麦
    private void startLinkMic() {
        // Asks the anchor to co-host. Without record permission only a notice is shown. Otherwise
        // the button is disabled and a repeating notice toast runs until the anchor answers.
        // Accept leads to joinPusher, while reject, timeout and error hide the toast, re-enable
        // the button and restore its icon.
        if (mIsBeingLinkMic) {
            return;
        }
        if (!TCUtils.checkRecordPermission(this)) {
            showNoticeToast("请先打开摄像头与麦克风权限");
            return ;
        }
        mBtnLinkMic.setEnabled(false);
        mBtnLinkMic.setBackgroundResource(R.drawable.linkmic_off);
        showNoticeToast("等待主播接受......");
        mLiveRoom.requestJoinAnchor("", new RequestJoinAnchorCallback() {
            @Override
            public void onAccept() {
                hideNoticeToast();
                Toast.makeText(TCAudienceActivity.this, "主播接受了您的连麦请求，开始连麦", Toast.LENGTH_SHORT).show();
                joinPusher();
            }

            @Override
            public void onReject(String reason) {
                mBtnLinkMic.setEnabled(true);
                hideNoticeToast();
                Toast.makeText(TCAudienceActivity.this, reason, Toast.LENGTH_SHORT).show();
                mIsBeingLinkMic = false;
                mBtnLinkMic.setBackgroundResource(R.drawable.linkmic_on);
            }

            @Override
            public void onTimeOut() {
                mBtnLinkMic.setEnabled(true);
                mBtnLinkMic.setBackgroundResource(R.drawable.linkmic_on);
                hideNoticeToast();
                Toast.makeText(TCAudienceActivity.this, "连麦请求超时，主播没有做出回应", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(int errCode, String errInfo) {
                Toast.makeText(TCAudienceActivity.this, "连麦请求发生错误，" + errInfo, Toast.LENGTH_SHORT).show();
                hideNoticeToast();
                mBtnLinkMic.setEnabled(true);
                mBtnLinkMic.setBackgroundResource(R.drawable.linkmic_on);
            }
        });

    }

    // 连麦
    private void joinPusher() {
        // Takes the first room view from the manager for the local camera preview. The view is
        // tagged with this viewer's ID so that stopLinkMic can recycle it by that ID. Default
        // BeautyParams values are applied before joining. mIsBeingLinkMic becomes true only on
        // success, which also shows the switch-camera button.
        TCVideoView videoView = mVideoViewMgr.getFirstRoomView();
        videoView.setUsed(true);
        videoView.userID = mUserId;
        mLiveRoom.startLocalPreview(true, videoView.videoView);
        mLiveRoom.setCameraMuteImage(BitmapFactory.decodeResource(getResources(), R.drawable.pause_publish));

        BeautyParams params = new BeautyParams();
        mLiveRoom.getBeautyManager().setBeautyStyle(params.mBeautyStyle);
        mLiveRoom.getBeautyManager().setBeautyLevel(params.mBeautyLevel);
        mLiveRoom.getBeautyManager().setWhitenessLevel(params.mWhiteLevel);
        mLiveRoom.getBeautyManager().setRuddyLevel(params.mRuddyLevel);

        mLiveRoom.joinAnchor(new IMLVBLiveRoomListener.JoinAnchorCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                stopLinkMic();
                mBtnLinkMic.setEnabled(true);
                mIsBeingLinkMic = false;
                mBtnLinkMic.setBackgroundResource(R.drawable.linkmic_on);
                Toast.makeText(TCAudienceActivity.this, "连麦失败：" + errInfo, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                mBtnLinkMic.setEnabled(true);
                mIsBeingLinkMic = true;
                if (mBtnSwitchCamera != null) {
                    mBtnSwitchCamera.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    // 停止连麦
    private void stopLinkMic() {
        if (!mIsBeingLinkMic) {
            // 不是正在连麦, 一切免谈
            return;
        }
        // The flag is cleared first, so repeated calls from a kick-out, room destroy, join error
        // or onDestroy do nothing after the first. The quit request's result is ignored; the local
        // preview and views are reset whatever it returns.
        mIsBeingLinkMic = false;
        if (null != mBtnLinkMic) {
            mBtnLinkMic.setEnabled(true);
            mBtnLinkMic.setBackgroundResource(R.drawable.linkmic_on);
        }
        if (null != mBtnSwitchCamera) {
            mBtnSwitchCamera.setVisibility(View.INVISIBLE);
        }
        mLiveRoom.stopLocalPreview();
        mLiveRoom.quitJoinAnchor(new IMLVBLiveRoomListener.QuitAnchorCallback() {
            @Override
            public void onError(int errCode, String errInfo) {

            }

            @Override
            public void onSuccess() {

            }
        });
        if (mVideoViewMgr != null) {
            mVideoViewMgr.recycleVideoView(mUserId);
            mPusherList.clear();
        }
    }

    @Override
    // 新成员连麦
    public void onAnchorEnter(final AnchorInfo pusherInfo) {
        // Ignores anchors without a user ID and gives up if no video view can be applied for that
        // user. The loading spinner runs until the remote stream begins, and a remote playback
        // error is handled the same way as the anchor leaving.
        if (pusherInfo == null || pusherInfo.userID == null) return;

        // 观众连麦成功，将其视频View对应起来
        final TCVideoView videoView = mVideoViewMgr.applyVideoView(pusherInfo.userID);
        if (null == videoView) {
            return;
        }
        if (mPusherList != null) {
            boolean pusherExisted = false;
            for (AnchorInfo info : mPusherList) {
                if (pusherInfo.userID.equalsIgnoreCase(info.userID)) {
                    pusherExisted = true;
                    break;
                }
            }
            if(!pusherExisted){
                mPusherList.add(pusherInfo);
            }
        }
        videoView.startLoading();
        mLiveRoom.startRemoteView(pusherInfo, videoView.videoView, new PlayCallback() {
            @Override
            public void onBegin() {
                videoView.stopLoading(false);
                Log.i(TAG, "onBegin");
            }

            @Override
            public void onError(int errCode, String errInfo) {
                videoView.stopLoading(false);
                Log.i(TAG, "onError:" + errInfo );
                onDoAnchorExit(pusherInfo);
            }

            @Override
            public void onEvent(int event, Bundle param) {
                // Every player event of the remote view goes through report, which forwards only
                // the codes it knows.
                report(event);
                Log.i(TAG, "onEvent:" + event );
            }
        });
    }

    @Override
    public void onAnchorExit(AnchorInfo pusherInfo) {
        onDoAnchorExit(pusherInfo);
    }

    /**
     * Removes the first list entry with the same user ID, ignoring case, then stops that remote
     * view and recycles it by user ID.
     */
    private void onDoAnchorExit(AnchorInfo pusherInfo) {
        if (mPusherList != null) {
            Iterator<AnchorInfo> iterator = mPusherList.iterator();
            AnchorInfo anchorInfo;
            while(iterator.hasNext()) {
                anchorInfo = iterator.next();
                if (pusherInfo.userID.equalsIgnoreCase(anchorInfo.userID)) {
                    iterator.remove();
                    break;
                }
            }
        }
        mLiveRoom.stopRemoteView(pusherInfo);
        mVideoViewMgr.recycleVideoView(pusherInfo.userID);
    }

    @Override
    public void onKickoutJoinAnchor() {
        Toast.makeText(getApplicationContext(), "不好意思，您被主播踢开", Toast.LENGTH_LONG).show();
        stopLinkMic();
    }

    /**
     * The back key leaves with RESULT_OK but without the member count, heart count and pusher ID
     * extras that the back button adds. It does not call stopPlay directly; onDestroy stops
     * playback.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || event.getAction() == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 收到房间文本消息
     *
     */
    @Override
    public void onRecvRoomTextMsg(String roomID, String userId, String userName, String avatarUrl, String message) {
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userId, userName, avatarUrl);
        handleTextMsg(userInfo, message);
    }

    /**
     * 收到房间自定义消息
     */
    @Override
    public void onRecvRoomCustomMsg(String roomID, String userId, String userName, String avatarUrl, String cmd, String message) {
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userId, userName, avatarUrl);
        // cmd must be a decimal integer string, since Integer.valueOf throws NumberFormatException
        // otherwise. The codes handled here match what this screen sends: 2 on entering, 3 on
        // leaving, 4 for a like, 5 for danmaku and 8 for a product click. Codes not listed are
        // ignored.
        int cmdCode = Integer.valueOf(cmd);
        Log.i(TAG, "onRecvRoomCustomMsg cmd :" + cmd);
        switch (cmdCode) {
            case 8:
                handleBuyProduct(userInfo,message);
                break;
            case 4:
                //收到点赞消息
                handlePraiseMsg(userInfo);
                break;
            case 2:
                //别人进入观看直播
                handleAudienceJoinMsg(userInfo);
                break;
            case 6:
                handleProductMsg(userInfo, message);
                break;
            case 7:
                handleMemberJoinMsgVirtual(message);
                break;
            case 5:
                //收到弹幕消息
                handleDanmuMsg(userInfo, message);
                break;
            case 1:// 文本消息
                //收到文本消息
                handleTextMsg(userInfo, message);
                break;
            case 3:
                //别人退出观看直播
                handleAudienceQuitMsg(userInfo);
                break;
            case 11:
                handleForbidden(message);
                break;
            case 9:
                // A lottery start carries millisecond start and server times, a duration and an
                // ID. Fields missing from the JSON default to 0 or an empty ID through the opt
                // getters, and malformed JSON is only logged.
                if (mGson == null) mGson = new Gson();
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    final String lotteryId = jsonObject.optString("lotteryId");
                    final long duration = jsonObject.optLong("duration");
                    final long startTime = jsonObject.optLong("startTime");
                    final long systemTime = jsonObject.optLong("systemTime");
                    LotteryInfoEntity lotteryInfoEntity = new LotteryInfoEntity();
                    lotteryInfoEntity.setStartTime(new Date(startTime));
                    lotteryInfoEntity.setSystemTime(new Date(systemTime));
                    lotteryInfoEntity.setDuration(duration);
                    lotteryInfoEntity.setLotteryId(lotteryId);
                    handleStartLottery(lotteryInfoEntity);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    private boolean isAnchorLeave = false;

    /**
     * 收到房间销毁通知
     *
     */
    @Override
    public void onRoomDestroy(String roomID) {
        // Ends any co-hosting first. Unless an earlier error already flagged the anchor as gone,
        // playback stops, the cover shows and a TYPE_QUERY_STATUS_ROOM_DESTROY query starts; its
        // answer schedules a normal status poll with delay 5.
        stopLinkMic();
        Log.i(TAG, roomID + " onRoomDestroy");

        if (!isAnchorLeave) {
            mLiveRoom.stopPlay();
            mBgImageView.setVisibility(View.VISIBLE);
            startQueryLiveStatus(TYPE_QUERY_STATUS_ROOM_DESTROY,1);
        }
    }

    /**
     * Requests live record type 1; onResLiveRecord then fills the final counters and shows the
     * finish dialog.
     */
    private void onLiveFinish(){

        getLiveRecordList(1);
    }

    /**
     * 错误回调
     *
     */
    @Override
    public void onError(int errCode, String errInfo, Bundle extraInfo) {
        // Code -7 only shows the kick-out notice. Every other code goes through showErrorAndQuit.
        Log.i(TAG, errCode + " onError:" + errInfo);
        if(errCode == -7){
            TCUtils.showKickOut(this);
        }
        else {
            // Code -2301 also flags the anchor as gone, which the next first frame clears, then
            // stops the player and polls status with delay 15 before the error handling below.
            if (errCode == -2301) {
                isAnchorLeave = true;
                mLiveRoom.stopPlay();
                startQueryLiveStatus(TYPE_QUERY_STATUS,15);
            }
            final String errorText = "视频流播放失败，Error : " + errCode + "  msg:"+errInfo;
            Log.i(TAG, errorText);
            showErrorAndQuit(errorText);
        }

        }

    private void showPauseView() {
        mBgImageView.setVisibility(View.VISIBLE);
        showCloseView();
    }
    private void hidePauseView() {
        mBgImageView.setVisibility(View.GONE);
        showCloseView();
    }

    /**
     * Skipped while the finish dialog is added, while paused, when the status is 2, or when an
     * error dialog already exists; disMissErrorDialog is what clears that field. The dialog shows
     * the like count, the cumulative plus virtual viewers and the current viewers.
     */
    private void showPlayError(String errorMsg) {
        hideCloseView();
        if (null != mFinishDialogFragment && mFinishDialogFragment.isAdded()){
            return;
        }
        if (null == mErrorDialogFragment  && !isPause && mPushStatus != 2) {
                mErrorDialogFragment = new PlayErrorDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("time", TCUtils.formattedTime(123123));
                bundle.putString("heartCount", String.format(Locale.CHINA, "%d", mHeartCount.get()));
                bundle.putString("totalMemberCount", String.format(Locale.CHINA, "%d", totalMemberCount.get()+mVirtualMemberCount));
                bundle.putString("mCurrentMemberCount", String.format(Locale.CHINA, "%d", mCurrentAudienceCount));
                bundle.putString("errorMsg", errorMsg);
                mErrorDialogFragment.setArguments(bundle);
                mErrorDialogFragment.setCancelable(false);
                if (mErrorDialogFragment.isAdded()) {
                    mErrorDialogFragment.dismiss();
                } else {
                    mErrorDialogFragment.show(getFragmentManager(), "");
                }
        }
    }


    /**
     * 播放器内部日志打印回调
     * @param msg 日志
     *
     */
    @Override
    public void onDebugLog(String msg) {
        Log.d(TAG, msg);
    }

    /**
     * 播放请求成功
     *
     */
    @Override
    public void onSuccess() {
        // The play request succeeded: the loading view and any error dialog go away.
        Log.i(TAG, "onSuccess");
        hideProgress();
        disMissErrorDialog();
    }

    /**
     * 收到首帧回调
     *
     */
    @Override
    public void onRcvFirstFrame() {
        // Clears the anchor-gone flag set by error -2301, so a later room-destroy notice stops
        // play and polls again; it also hides the cover image.
        Log.i(TAG, "onRcvFirstFrame");
        isAnchorLeave = false;
        hidePauseView();
        disMissErrorDialog();
        hideProgress();
    }

    /**
     * Stops playback and shows the end-of-live summary, once and not while paused. Server figures
     * replace local ones where they exist: the follow number when the local like count is 0,
     * watched count plus virtual popularity for the total, and the online number when it is
     * positive.
     */
    protected void showPublishFinishDetailsDialog(final TCVideoInfo videoInfo) {
        hideProgress();
        showPauseView();
        hideCloseView();
        stopPlay();
        mAnchorInfoView.setVisibility(View.VISIBLE);

        if (null == mFinishDialogFragment && !isPause) {
            mFinishDialogFragment = new FinishDetailDialogFragment();
            mFinishDialogFragment.onReplayClickListener(this);
            Bundle bundle = new Bundle();
            Date start_time = videoInfo.getStartTime();
            Date end_time = videoInfo.getEndTime();
            if (start_time != null) {
                // Duration runs from the start time to now, or to the server's end time when that
                // is positive. A start of 1,000,000 ms and an end of 2,500,000 ms give 1500
                // seconds.
                long elapsedTime = System.currentTimeMillis() - start_time.getTime();  // 直播时长
                if (end_time != null && end_time.getTime() > 0) {
                    // 取服务器返回的数据
                    elapsedTime = end_time.getTime() - start_time.getTime();
                }
                bundle.putString("time", TCUtils.formattedTime(elapsedTime / 1000));
            }

            if(mHeartCount.get() <= 0 && videoInfo.getLiveData() != null) {
                bundle.putString("heartCount", String.format(Locale.CHINA, "%d", videoInfo.getLiveData().getFollowNum()));
            }else
                bundle.putString("heartCount", String.format(Locale.CHINA, "%d", mHeartCount.get()));
            if(videoInfo.getLiveData() != null)
            bundle.putString("totalMemberCount", String.format(Locale.CHINA, "%d", videoInfo.getLiveData().getTimesWatched() + videoInfo.getLiveData().getVirtualPopularity()));
            else bundle.putString("totalMemberCount", String.format(Locale.CHINA, "%d", totalMemberCount.get()+mVirtualMemberCount));
            if(videoInfo.getLiveData() != null && videoInfo.getLiveData().getOnlineNum() > 0)
                bundle.putString("mCurrentMemberCount", String.format(Locale.CHINA, "%d", videoInfo.getLiveData().getOnlineNum()));
            else bundle.putString("mCurrentMemberCount", String.format(Locale.CHINA, "%d", mCurrentAudienceCount));
            if(mTCVideoInfo != null) {
                bundle.putBoolean("isEnableVod", videoInfo.isEnableVod());
            }
            bundle.putString("liveRoomId",mRoomId);
            mFinishDialogFragment.setArguments(bundle);
            mFinishDialogFragment.setCancelable(false);
            if (mFinishDialogFragment.isAdded()) {
                mFinishDialogFragment.dismiss();
            } else {
                mFinishDialogFragment.show(getFragmentManager(), "");
            }
        }
        disMissErrorDialog();
        disMissPrepareDialog();

    }

    /**
     * Clears the field only after dismissing an added dialog, so that showPlayError can create a
     * new one later.
     */
    private void disMissErrorDialog() {
        if (mErrorDialogFragment != null && mErrorDialogFragment.isAdded()) {
            mErrorDialogFragment.dismiss();
            mErrorDialogFragment = null;
        }
    }

    private void disMissPrepareDialog() {
        if (mPrepareDetailDialogFragment != null && mPrepareDetailDialogFragment.isAdded()) {
            mPrepareDetailDialogFragment.dismiss();
            mPrepareDetailDialogFragment = null;
        }
    }

    /**
     * 收到观众加入的消息
     * @param userInfo 用户信息
     */
    public void handleAudienceJoinMsg(TCSimpleUserInfo userInfo) {
        // The cumulative count rises on every join. The online count, the join banner and the gift
        // animation follow only when the avatar adapter's addItem returns true, and the banner
        // also needs a nickname.
        totalMemberCount.getAndIncrement();
        if (!mAvatarListAdapter.addItem(userInfo))
            return;
        mCurrentAudienceCount += 1;
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        if (!TextUtils.isEmpty(userInfo.nickname)) {
            entity.setContent(userInfo.nickname + "加入直播");
            entity.setType(1);
            entity.setAction(getString(R.string.live_join));
            entity.setNickname(userInfo.nickname);
            sendGit(R.drawable.heart2,R.id.hb_banner_view,entity,userInfo);
        }
        notifyMsg(null);
    }

    // 收到观众退出的消息
    public void handleAudienceQuitMsg(TCSimpleUserInfo userInfo) {
        // Decrements only from 2 or more; at 1 or less the quit is only logged.
        if (mCurrentAudienceCount >= 2) {
            mCurrentAudienceCount -= 1;
        } else {
            Log.d(TAG, "接受多次退出请求，目前人数为负数");
        }
        mAvatarListAdapter.removeItem(userInfo.userid);
        notifyMsg(null);
    }

    // 收到点赞的消息
    public void handlePraiseMsg(TCSimpleUserInfo userInfo) {
        // The chat entity is built but notifyMsg receives null, so only the counters refresh and
        // nothing is added to the chat list.
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setContent(userInfo.userid + "点了个赞");
        } else {
            entity.setContent(userInfo.nickname + "点了个赞");
        }
        entity.setType(3);
        mHeartCount.incrementAndGet();
        notifyMsg(null);
    }

    private void handleForbidden(String value) {
        // Toggles comment input from the message's enableComment value; a missing key counts as
        // false, while empty or unparsable text leaves the setting unchanged.
        if (!TextUtils.isEmpty(value)) {
            try {
                JSONObject jsonObject = new JSONObject(value);
                boolean enableComment = jsonObject.optBoolean("enableComment",false);
                mTCVideoInfo.setEnableComment(enableComment);
                enabledSendText(enableComment);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void handleMemberJoinMsgVirtual(String value){
        // Adds the message's integer to the virtual viewer count; a non-numeric value makes
        // Integer.parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(value)){
            mVirtualMemberCount += Integer.parseInt(value);
        }
        notifyMsg(null);

    }

    // 收到弹幕消息
    public void handleDanmuMsg(TCSimpleUserInfo userInfo, String value) {
        // Danmaku appears both in the chat list and on the danmaku overlay.
        handleTextMsg(userInfo, value);
        if (mDanmuMgr != null) {
            mDanmuMgr.addDanmu(userInfo.avatar, userInfo.nickname, value);
        }
    }

    // 收到聊天文本消息
    public void handleTextMsg(TCSimpleUserInfo userInfo, String value) {
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(userInfo.nickname);
        entity.setContent(value);
        entity.setType(0);
        notifyMsg(entity);
    }

    private void handleProductMsg(TCSimpleUserInfo userInfo, String value) {
            // Shows the pushed product card. The presenter parses the message into the product
            // entity, which a tap on the card later opens.
            mProductInfoEntity = mAudiencePresenter.getPushProduct(value);
            TCUtils.displayRadiusImage(this, mProductInfoEntity.getImgUrl(), mProductCoverIV, TCUtils.dp2pxConvertInt(this, 2));
            mProductTitle.setText(mProductInfoEntity.getProductName());
            mProductPrice.setText(String.format("%s", mProductInfoEntity.getPrice()));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mImMsgListLinearLayout.getLayoutParams();
            layoutParams.bottomMargin = TCUtils.dp2pxConvertInt(this, 1);
            mProductLayout.setVisibility(View.VISIBLE);
            // A new push cancels the earlier hide timer, so the card always gets the full 60
            // seconds from the latest push.
            if (null != mProductTimer) {
            mProductTimer.cancel();
            }
            mProductTimer = new Timer(true);
            mProductTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The timer runs on its own daemon thread, so hiding the card is moved to the
                    // UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mProductLayout.setVisibility(View.GONE);
                        }
                    });

                }
            }, 60 * 1000);
    }

    private void handleBuyProduct(TCSimpleUserInfo userInfo, String value) {
        // Puts another viewer's product click up as a buy banner with gift animation, named by
        // nickname or, without one, by user ID.
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setNickname(userInfo.userid);
            entity.setContent(userInfo.userid + getString(R.string.go_to_buy_product));
        } else {
            entity.setContent(userInfo.nickname + getString(R.string.go_to_buy_product));
            entity.setNickname(userInfo.nickname);
        }
        entity.setType(4);
        entity.setAction(getString(R.string.go_to_buy_product));
        notifyMsg(null);
        sendGit(R.drawable.heart5, R.id.tc_anchor_tv_member_counts, entity,userInfo);
    }

    private void notifyMsg(final TCChatEntity entity) {
        // Chat and counter updates go through here, so the list and adapter are changed on the
        // main thread. A null entity refreshes only the counters.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                setViewsInfo();
                if (entity != null) {
                    // Once the list has more than 1000 entries it is cut from the front to 900
                    // before the new one is added: 1001 entries become 900, then 901.
                    if (mArrayListChatEntity.size() > 1000){
                        while (mArrayListChatEntity.size() > 900){
                            mArrayListChatEntity.remove(0);
                        }
                    }
                    mArrayListChatEntity.add(entity);
                    //通知listview更新
                    mChatMsgListAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    public void showExitInfoDialog(String errMsg, final int errCode) {
        // Stops playback, then shows one of two dialogs, never while finishing and never twice.
        // Code -1 uses the common dialog with a confirm button whose click runs the login again.
        // Any other code uses the plain error dialog. Both are added with commitAllowingStateLoss
        // so they can be added even after the activity state is saved.
        stopPlay();
        Bundle bundle = new Bundle();
        bundle.putInt("errorCode", errCode);
        bundle.putString("errorMsg", errMsg);
        if (errCode == -1 && !mCommonDialogFragment.isAdded()) {
            // 展示错误信息，并退出
            if (!mCommonDialogFragment.isAdded() && !isFinishing()) {
                bundle.putString("btnMsg", "确定");
                mCommonDialogFragment.setArguments(bundle);
                mCommonDialogFragment.setCancelable(false);
                mCommonDialogFragment.setListener(this);
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(mCommonDialogFragment, "mCommonDialogFragment");
                transaction.commitAllowingStateLoss();
            }
        } else {
            if ((!mErrDlgFragment.isAdded()) && !isFinishing()) {
                mErrDlgFragment.setArguments(bundle);
                mErrDlgFragment.setCancelable(false);
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(mErrDlgFragment, "loading");
                transaction.commitAllowingStateLoss();
            }
        }
    }

    private void showErrorAndQuit(String errorMsg) {
        // Stops playback and picks a dialog; the activity itself is not finished here.
        hideProgress();
        Log.i(TAG, errorMsg);
        stopPlay();
        // Without a network the reconnect dialog is created once; its button checks the network
        // and calls startPlay again.
        if(!TCUtils.isNetworkAvailable(this)){
            if(networkDialogFragment == null) {
                networkDialogFragment = new NoNetworkDialogFragment();
                networkDialogFragment.setCancelable(false);
                networkDialogFragment.setListener(this);
                if (networkDialogFragment.isAdded()) {
                    networkDialogFragment.dismiss();
                } else {
                    networkDialogFragment.show(getFragmentManager(), "networkDialog");
                }
            }
        }else {
            // A status-0 room shows the preview dialog; any other status shows the play-error
            // dialog over the cover image.
            if (mPushStatus == 0) {
                showPrepareDetailDialogFragment();
            } else {
                mBgImageView.setVisibility(View.VISIBLE);
                showPlayError(errorMsg);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_back) {
            Intent intent = new Intent();
            // Returns the online count minus this viewer, clamped at 0: 6 online returns 5.
            long memberCount = mCurrentAudienceCount - 1;
            intent.putExtra("member_count", (memberCount < 0 ? 0 : memberCount));
            intent.putExtra("heart_count", mHeartCount.get());
            intent.putExtra("pusher_id", mPusherId); //返回直播id
            setResult(RESULT_OK, intent);
            stopPlay();
            mAudiencePresenter.trackAppClick("关闭观看直播按钮");
            finish();
        } else if (viewId == R.id.tv_replay_like_count) {
            if (null != mHeartLayout) {
                mHeartLayout.addFavor();
            }
            // The heart animation plays on every tap, but counting goes through the frequency
            // control, created on first use with init(10, 1). Each accepted tap bumps the local
            // count, increments the room's heartCount custom field and broadcasts command 4, which
            // other clients count in handlePraiseMsg.
            if(mLikeFrequencyControl == null){
                mLikeFrequencyControl = new TCFrequeControl();
                mLikeFrequencyControl.init(10, 1);
            }
            //频率控制
            if(mLikeFrequencyControl.canTrigger()) {
                mHeartCount.incrementAndGet();
                mLiveRoom.setCustomInfo(MLVBCommonDef.CustomFieldOp.INC, "heartCount", 1, null);
                mLiveRoom.sendRoomCustomMsg(String.valueOf(4), "", null);
                TCChatEntity entity = new TCChatEntity();
                entity.setSenderName("通知");
                entity.setContent(mNickname + "点了个赞");
                entity.setType(3);
                notifyMsg(null);
                mAudiencePresenter.trackAppClick("点赞");
            }
        } else if (viewId == R.id.btn_message_input) {
            //弹出键盘
            showInputMsgDialog();
            mAudiencePresenter.trackAppClick("想说点什么");

        } else if(viewId == R.id.btn_product){
            // The product list fragment is created once and shown again only when it is not
            // already added.
            if(null == mProductListFragment) {
                mProductListFragment = new ProductListFragment("good_type_watch",mRoomId);
                mProductListFragment.setListener(this);
                Bundle bundle = new Bundle();
                bundle.putInt("peekHeight", TCUtils.dp2pxConvertInt(this,400));
                mProductListFragment.setArguments(bundle);
                mProductListFragment.show(getSupportFragmentManager(),"mProductList");
            }else if(!mProductListFragment.isAdded()){
                mProductListFragment.show(getSupportFragmentManager(),"mProductList");
            }
            mAudiencePresenter.trackAppClick("商品");
        } else if(viewId == R.id.record || viewId == R.id.retry_record || viewId == R.id.close_record){
        } else if(viewId == R.id.product_buy_btn || viewId == R.id.tc_live_push_product_info_layout){
            // Marks the click as a push so onClickByProduct sends the push-card tracking event
            // rather than the list event.
            mProductInfoEntity.setClickType("push");
            onClickByProduct(mProductInfoEntity);
        }else if(viewId == R.id.anchor_iv_follow_live_room){
            followAnchorOnClick();
        } else if (viewId == R.id.audience_lottery) {
            // Once the draw is open, tapping stops the shake timer before the win list is
            // requested.
            if (null != mLotteryTimer && isOnDraw){
                mLotteryTimer.cancel();
                mLotteryTimer = null;
            }
            showLotteryDialogFragment();
        } else if (viewId == R.id.live_share_btn) {
            // The loading view stays up until onCreatePasscodeResult hides it.
            showProgress();
            doCreatePasscode();

        }
    }

    /**
     * Builds the share request from the video info, the anchor nickname and the build's
     * CUR_ENV_TYPE value; the result comes back in onCreatePasscodeResult.
     */
    private void doCreatePasscode() {
        String cur_env_type = (String) TCUtils.getBuildConfigValue(getPackageName(),"CUR_ENV_TYPE");
        Map<String, Object> map = TCUtils.getStringObjectMap(mTCVideoInfo,mPusherNickname,
                cur_env_type, "6");
        sharePresenter.doCreatePasscodeData(map);
    }

    private void showLotteryDialogFragment() {
        // The win list answer comes back in onLiveWinListRes or onLiveWinListError, and both paths
        // go to showLotteryDialog, which hides the loading view.
        showProgress();
        if (null == mLotteryNoticeEntity) mLotteryNoticeEntity = new LotteryInfoEntity();
        mLotteryNoticeEntity.setOnDraw(isOnDraw);
        mAudiencePresenter.getLiveWinList(mRoomId,mUserId);
    }

    /**
     * Queues a gift-style banner on the main thread: the banner text comes from the chat entity,
     * the count is 1 and it stays 2000 ms.
     */
    private void sendGit(final int giftSrcId, final int giftId, final String userId, final String avatar, final TCChatEntity entity){
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                SendGiftEntity sendGiftEntity = new SendGiftEntity();
                sendGiftEntity.setGiftImg(giftSrcId);
                sendGiftEntity.setGiftName(entity.getContent());
                sendGiftEntity.setNickname(entity.getNickname());
                sendGiftEntity.setAction(entity.getAction());
                sendGiftEntity.setTheGiftId(giftId);
                sendGiftEntity.setTheUserId(userId);
                sendGiftEntity.setUserName(entity.getSenderName());
                sendGiftEntity.setType(entity.getType());
                sendGiftEntity.setTheSendGiftSize(1);//设置礼物数量
                sendGiftEntity.setAvatar(avatar);
                sendGiftEntity.setTheGiftStay(2000);
                mRewardLayout.put(sendGiftEntity);
            }
        });

    }
    /**
     * A null userInfo means the banner is for this viewer, so the viewer's own ID and avatar are
     * used.
     */
    private void sendGit(int giftSrcId, int giftId, TCChatEntity entity,TCSimpleUserInfo userInfo){
        if (null == userInfo){
            sendGit(giftSrcId,giftId,mUserId,mAvatar,entity);
        }else {
            sendGit(giftSrcId,giftId,userInfo.userid,userInfo.avatar,entity);
        }
    }

    private void showInputMsgDialog() {
        // Stretches the input dialog to the display width and opens it with the soft keyboard
        // visible.
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mInputTextMsgDialog.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        mInputTextMsgDialog.getWindow().setAttributes(lp);
        mInputTextMsgDialog.setCancelable(true);
        mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mInputTextMsgDialog.show();
    }

    /**
     *
     * @param msg 消息内容
     * @param isDanmu 是否为弹幕
     */
    @Override
    public void onTextSend(String msg, boolean isDanmu) {
        // Drops empty text, and text sent while comments are switched off.
        if (msg.length() == 0) return;
        //首先判断是否开启全员禁言
        if(!mTCVideoInfo.isEnableComment()) return;
        try {
            // The limit is 160 UTF-8 bytes. A common Chinese character takes 3 bytes, so 53 of
            // them (159 bytes) fit and 54 (162 bytes) are rejected.
            byte[] byte_num = msg.getBytes("utf8");
            if (byte_num.length > 160) {
                Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }

        // 自己发送的消息也加入消息列表
        TCChatEntity entity = new TCChatEntity();
        // The message is shown locally under "我" before sending, so it appears even if the send
        // fails.
        entity.setSenderName("我");
        entity.setContent(msg);
        entity.setType(0);
        notifyMsg(entity);
        // Danmaku goes out as custom command 5 and plain text as a room text message; only a
        // successful send increments the room's commentNum field.
        if (isDanmu) {
            if (mDanmuMgr != null) {
                mDanmuMgr.addDanmu(mAvatar, mNickname, msg);
            }

            mLiveRoom.sendRoomCustomMsg(String.valueOf(5), msg, new SendRoomCustomMsgCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    Log.w(TAG, "sendRoomDanmuMsg error: " + errInfo);
                }

                @Override
                public void onSuccess() {
                    Log.d(TAG, "sendRoomDanmuMsg success");
                    reportCommentData();
                }
            });
        } else {
            mLiveRoom.sendRoomTextMsg(msg, new SendRoomTextMsgCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    Log.d(TAG, "sendRoomTextMsg error:");
                }

                @Override
                public void onSuccess() {
                    Log.d(TAG, "sendRoomTextMsg success:");
                    reportCommentData();
                }
            });
        }
    }

    private void reportCommentData(){
        mLiveRoom.setCustomInfo(MLVBCommonDef.CustomFieldOp.INC,"commentNum",1,null);
    }

    // 消息通知
    private void showNoticeToast(String message) {
        // Re-shows the same toast every 3 seconds from a timer thread until hideNoticeToast
        // cancels both. One Toast and one Timer are reused, so a repeated call changes the text
        // and adds another 3-second task to the same timer.
        if (null == mNoticeToast) {
            mNoticeToast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG);
        }
        if (null == mNoticeTimer) {
            mNoticeTimer = new Timer();
        }
        mNoticeToast.setText(message);
        mNoticeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mNoticeToast.show();
            }

        }, 0, 3000);

    }

    private void hideNoticeToast() {
        // Cancels the toast and all of its repeating tasks, and clears both fields so the next
        // notice builds new ones.
        if (null != mNoticeToast) {
            mNoticeToast.cancel();
            mNoticeToast = null;
        }
        if (null != mNoticeTimer) {
            mNoticeTimer.cancel();
            mNoticeTimer = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 10021 takes no further action either way.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 10021: {
                if (grantResults.length > 0) {
                    for (int gr: grantResults) {
                        if (gr != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                    }
                }
                break;
            }
            // Code 100 starts link mic only when every result is granted; an empty result array
            // also passes the loop.
            case 100:
                for (int gr: grantResults) {
                    if (gr != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }
                // 申请权限成功，开始连麦
                startLinkMic();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Product pages opened during this visit; onResume uses a non-zero value to fetch the
     * end-of-live record once playback has stopped.
     */
    private int productClickNum;
    private void report(int event) {
        // Maps player event codes to play reports. Event 2003 reports 0, and events -2301 to -2306
        // report -1 to -6 with their descriptions. Other events are not reported.
        switch (event) {
            case 2003:
                //渲染首帧
                TCELKReportMgr.getInstance().reportELK("live_play",TCUserMgr.getInstance().getUserId(),
                        0,"视频播放成功",null);
                break;
            case -2301:
                //连续重连失败
                TCELKReportMgr.getInstance().reportELK("live_play",TCUserMgr.getInstance().getUserId(),
                        -1,"网络断连,且经多次重连抢救无效,可以放弃治疗,更多重试请自行重启播放",null);
                break;
            case -2302:
                //获取加速拉流地址失败
                TCELKReportMgr.getInstance().reportELK("live_play",TCUserMgr.getInstance().getUserId(),
                        -2,"获取加速拉流地址失败",null);
                break;
            case -2303:
                //文件不存在
                TCELKReportMgr.getInstance().reportELK("live_play",TCUserMgr.getInstance().getUserId(),
                        -3,"播放文件不存在",null);
                break;
            case -2304:
                //H265解码失败
                TCELKReportMgr.getInstance().reportELK("live_play",TCUserMgr.getInstance().getUserId(),
                        -4,"H265解码失败",null);
                break;
            case -2305:
                //HLS解码Key获取失败
                TCELKReportMgr.getInstance().reportELK("live_play",TCUserMgr.getInstance().getUserId(),
                        -5,"HLS解码Key获取失败",null);
                break;
            case -2306:
                //获取点播文件信息失败
                TCELKReportMgr.getInstance().reportELK("live_play",TCUserMgr.getInstance().getUserId(),
                        -6,"获取点播文件信息失败",null);
                break;

        }
    }

    @Override
    public void followAnchorOnClick() {
        // Following needs a logged-in viewer. The presenter receives the current state, and the
        // server's answer arrives in onFellowLiveRoomRes or onFellowLiveRoomFailure.
        if(! isLogin()){
            TCPagerUtil.openLoginActivity(this);
           return;
        }
        mAudiencePresenter.followLiveRoom(mUserId,mRoomId, isFollow);
    }

    @Override
    public String getPageKey() {
        return "LiveRoom";
    }

    @Override
    public Context getViewRealContext() {
        return this;
    }

    @Override
    public void onFellowLiveRoomFailure(int code, String msg) {
        showTipDialog(R.string.collection_failed);
    }

    @Override
    public void onFellowLiveRoomRes(JSONObject data) {
        // The server's collection flag, not a local toggle, decides the new state and which tip is
        // shown.
        isFollow = data.optBoolean("collection");
                if(isFollow){
                showTipDialog(R.string.live_room_pinned);
                }else{
                    showTipDialog(R.string.the_live_room_has_been_unpinned);
                }
        upDateFollowStatus();
    }

    private void showTipDialog(int msg) {
        // Keeps only one tip on screen by dismissing the previous one; each tip also closes itself
        // after 1200 ms through the main handler.
        if (mShownTipDialog != null) {
            mShownTipDialog.dismiss();
        }
        final TCTipDialog tipDialog = new TCTipDialog.Builder(this).setTipWord(getString(msg)).create();
        mShownTipDialog = tipDialog;
        tipDialog.show();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tipDialog.dismiss();
            }
        }, 1200);
    }

    @Override
    public void startPublishOnClick() {

    }

    @Override
    public void gotoReplayList() {
        // Requests the record with type GET_PLAY_BACK_LIST; onResLiveRecord then opens playback
        // through the finish dialog.
        getLiveRecordList(GET_PLAY_BACK_LIST);
        mAudiencePresenter.trackAppClick("replay");
    }

    private void getRefreshLiveStatus(){
        // Polls the room status with delay 20 and no other work.
        startQueryLiveStatus(TYPE_QUERY_STATUS,20);
    }

    private void upDateFollowStatus() {
        // Swaps the follow icon and, when the preview dialog is showing, passes the new state to
        // it.
        if(isFollow ){
            mFollowLiveRoomBtn.setImageResource(R.drawable.un_floow_live_room);
        }else{
            mFollowLiveRoomBtn.setImageResource(R.drawable.follow_live_room);
        }
        //更新是否关注
        if(mPrepareDetailDialogFragment != null && mPrepareDetailDialogFragment.isAdded()
                && !mPrepareDetailDialogFragment.isHidden()){
            mPrepareDetailDialogFragment.upDateFollowStatus(isFollow);
        }
    }

    @Override
    public void onClickByProduct(ProductInfoEntity entity) {
        // Handles taps from both the product list and the pushed card. It reports the click and
        // increments productClickNum in the room's custom info and locally. It broadcasts command
        // 8, which other clients show through handleBuyProduct, puts up the viewer's own buy
        // banner and opens the product page.
        TCELKReportMgr.getInstance().reportLiveProductData(mRoomId,mUserId,entity.getProductId(),null);
        mLiveRoom.setCustomInfo(MLVBCommonDef.CustomFieldOp.INC,"productClickNum",1,null);
        productClickNum++;
        //广播购买商品消息
        mLiveRoom.sendRoomCustomMsg(String.valueOf(8),getString(R.string.go_to_buy_product),null);
        TCChatEntity entity2 = new TCChatEntity();
        entity2.setSenderName("通知");
        entity2.setContent(mNickname + getString(R.string.go_to_buy_product));
        entity2.setType(4);
        entity2.setAction(getString(R.string.go_to_buy_product));
        entity2.setNickname(mNickname);
        notifyMsg(null);
        sendGit(R.drawable.heart5, R.id.tc_anchor_tv_member_counts, entity2,null);
        mAudiencePresenter.setProductInfoEntity(entity);
        TCPagerUtil.openWebPage(this, entity.getProductDetailUri(), entity.getProductName());
        // A click type of "push" selects the push-card tracking event; any other value, including
        // null, selects the list event.
        if (!TextUtils.equals("push",entity.getClickType())){
            mAudiencePresenter.trackAppClick("ProductListLayerClick_TCAPP");
        }else {
            mAudiencePresenter.trackAppClick("PushProductLayerClick_TCAPP");
        }
    }

    private void handleStartLottery(LotteryInfoEntity value) {
        mLotteryNoticeEntity = value;
        // A one-element array, so that the timer task can update the tick counter.
        final int[] count = {0};
        // Countdown length is start + duration - server time, measured on the server clock. Start
        // 10,000, duration 60,000 and system 30,000 give 40,000 ms. Ticks 1 to 39 show 39 down to
        // 1, tick 40 shows "---", and tick 41 cancels the timer and opens the draw.
        final long times = (value.getStartTime().getTime() + value.getDuration() - value.getSystemTime().getTime());
        // Any running lottery or shake timer is cancelled first, so a new lottery replaces the old
        // countdown.
        if(null == mLotteryTimer){
            mLotteryTimer = new Timer();
        }else{
            mLotteryTimer.cancel();
            mLotteryTimer = new Timer(true);
        }

        // A length of 0 or less skips the countdown and opens the draw at once.
        if(times > 0) {
            isOnDraw = false;
            mLotteryTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    count[0]++;
                    final long l = times - (count[0] * 1000);
                    if (l >= 0) {
                        upDateLotteryCountdown(l);
                    } else {
                        mLotteryTimer.cancel();
                        informUsersToDraw();
                    }
                }
            }, 0, 1000);
        }else{
            isOnDraw = true;
            mLotteryTimer.cancel();
            mLotteryTimer = null;
            informUsersToDraw();
        }
    }

    // 更新用户抽奖倒计时
    private void upDateLotteryCountdown(final long value){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Integer division turns the remaining milliseconds into whole seconds.
                long l = value / 1000;
                mAudienceLottery.setText(l <= 0 ? "---" : "" + l);
            }
        });
    }

    // 通知用户可以开始抽奖
    private void informUsersToDraw(){
        // Starts a new daemon timer that shakes the lottery button every 2.5 seconds on the UI
        // thread. It runs until a lottery tap, a new lottery or onDestroy cancels it.
        isOnDraw = true;
        mLotteryTimer = new Timer(true);
        mLotteryTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The shake animator is created on the first tick and only restarted after
                        // that.
                        if(null == mLotteryAnim){
                            mLotteryAnim = TCUtils.startShakeByPropertyAnim(mAudienceLottery, 0.9F, 1.1F, 10, 1000);
                        }else{
                            mLotteryAnim.start();
                        }
                    }
                });
            }
        },0,2500);
    }

    @Override
    public void onCancelProgress() {

    }

    /**
     * Duration reporter, reposted every 10 seconds by its last line. While playing and not paused,
     * it adds the whole seconds since the last stamp to the room's duration field and moves the
     * stamp to now. For example, stamps 10,400 ms apart add 10, and the 400 ms remainder is
     * dropped. Error 202001 from that update starts a fresh login.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isPause && mPlaying && mLiveRoom != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        long currentTime = System.currentTimeMillis();
                        int elapsed = (int)((currentTime - mEntryRoomTime.get()) / 1000);
                        mEntryRoomTime.set(currentTime);
                        mLiveRoom.setCustomInfo(MLVBCommonDef.CustomFieldOp.INC,"duration", elapsed, new IMLVBLiveRoomListener.SetCustomInfoCallback() {
                            @Override
                            public void onError(int i, String s) {
                                if(i == 202001){
                                    loginMLVB(null);
                                }
                            }

                            @Override
                            public void onSuccess() {

                            }
                        });
                    }
                });
            }
            // Only reportLiveViewData, once playback has stopped, and onDestroy's clear of the
            // handler remove this repost.
            mHandler.postDelayed(mRunnable, 10 * 1000);
        }
    };

    /**
     * Cumulative views. Several paths replace the whole AtomicLong with a new one instead of
     * setting it.
     */
    private AtomicLong    totalMemberCount    = new AtomicLong();
    private String mixedPlayURL;
    /**
     * The time up to which watch duration has already been counted; it is reset on entry, on
     * resume and on each report.
     */
    private AtomicLong mEntryRoomTime = new AtomicLong(0);
    /**
     * Set in onPause and cleared in onResume; it pauses duration reports, poll handling and the
     * creation of new dialogs.
     */
    private boolean isPause = false;
    private TCFrequeControl mLikeFrequencyControl;
    private long enterRoomTime = 0;
    private boolean isHasComment = false;

    private void reportLiveViewData(){
        // Reports the seconds since the last stamp and moves the stamp; when not playing it
        // removes the duration runnable instead.
        if(mPlaying){
            long currentTime = System.currentTimeMillis();
            int elapsed = (int)((currentTime - mEntryRoomTime.get()) / 1000);
            mEntryRoomTime.set(currentTime);
            mLiveRoom.setCustomInfo(MLVBCommonDef.CustomFieldOp.INC,"duration", elapsed, null);
        }else{
            if (mHandler != null) {
                mHandler.removeCallbacks(mRunnable);
            }
        }

    }

    // 重新登录音视频云
    private void loginMLVB(TCHTTPMgr.Callback callback) {
        // All logins go through the audience presenter.
        mAudiencePresenter.loginMLVB(callback);
    }

    @Override
    public void onClickReconnectionBtn() {
        // Does nothing without a network. Otherwise it closes the reconnect dialog and clears its
        // field so showErrorAndQuit can show a new one, then retries playback.
        if (TCUtils.isNetworkAvailable(this)) {
            if (networkDialogFragment != null && networkDialogFragment.isAdded()) {
                networkDialogFragment.dismiss();
            }
            networkDialogFragment = null;
            startPlay();
            mAudiencePresenter.trackAppClick("onClickReconnectionBtn");
        }
    }

    @Override
    public void refreshUserInfo() {
        // Reads the viewer's name, avatar, ID and phone from the user manager.
        mNickname = TCUserMgr.getInstance().getAudienceName();
        mAvatar = TCUserMgr.getInstance().getAudienceAvatar();
        mUserId = TCUserMgr.getInstance().getUserId();
        mPhoneNum = TCUserMgr.getInstance().getPhoneNum();

        // The profile is handed to the live room before the fallbacks below, so setSelfProfile
        // gets the raw audience name.
        if (null != mLiveRoom) {
            mLiveRoom.setSelfProfile(mNickname, mAvatar);
            mLiveRoom.setSelfPhone(mPhoneNum);
        }
        if(TextUtils.isEmpty(mNickname)) mNickname = TCUserMgr.getInstance().getNickname();
        // Nickname fallbacks in order: the account nickname, then a phone number of at least 11
        // characters with characters 4 to 7 masked (12345678901 becomes 123****8901), then the
        // user ID.
        if(TextUtils.isEmpty(mNickname) && !TextUtils.isEmpty(mPhoneNum) && mPhoneNum.length() >= 11)
            mNickname = mPhoneNum.substring(0,3) + "****" + mPhoneNum.substring(7,11);
        if(TextUtils.isEmpty(mNickname)) mNickname = mUserId;
    }

    @Override
    public void onCommonClickErrorBtn(int errorCode) {
        if(errorCode == -1){
            loginMLVB(null);
        }
    }

    private void startQueryLiveStatus(int type,int delayed) {
        // The presenter schedules the poll after the given delay; the answer arrives in
        // onLiveRoomInfoRes or onLiveRoomInfoError with the same type and delay.
        mAudiencePresenter.startQueryLiveRoomInfo(type,delayed);
    }

    public void sendQueryLiveRoomInfoQuest(Message msg) {
        // Passes the message's arg1 and arg2 through to the room-info request together with the
        // viewer and room IDs; a null message is ignored.
        if (msg != null)
            mAudiencePresenter.getLiveRoomInfo(msg.arg1, mUserId, mRoomId,msg.arg2);
    }

    /*****************************直播记录*******************************/
    private void getLiveRecordList(int queryType){
        // Type 1 leads to the finish dialog and GET_PLAY_BACK_LIST to playback, both through
        // onResLiveRecord.
        mAudiencePresenter.getLiveRecord(queryType,mRoomId);
    }


    @Override
    public void onLiveWinListRes(LotteryData data) {
        showLotteryDialog(data);
    }

    @Override
    public void onLiveWinListError(int code, String msg) {
        // On failure the dialog still opens, flagged as an error and carrying the last lottery
        // notice.
        LotteryData lotteryData = new LotteryData();
        lotteryData.setHasError(true);
        lotteryData.setLotteryInfo(mLotteryNoticeEntity);
        showLotteryDialog(lotteryData);
    }

    private void showLotteryDialog(LotteryData value) {
        // Stamps the viewer's name, avatar and ID into the data. The dialog is created once,
        // refreshed in place while added, and given new arguments and shown again otherwise.
        Bundle bundle = new Bundle();
        value.setUserName(mNickname);
        value.setUserAvatar(mAvatar);
        value.setUserId(mUserId);
        bundle.putSerializable("LotteryData",value);
        if(mLotteryDialogFragment == null) {
            mLotteryDialogFragment = new LotteryDialogFragment();
            mLotteryDialogFragment.setArguments(bundle);
            mLotteryDialogFragment.show(getSupportFragmentManager(),"LotteryDialogFragment");
        }else if(mLotteryDialogFragment.isAdded()){
            mLotteryDialogFragment.setArguments(bundle);
            mLotteryDialogFragment.notifyDataChange();
        }else{
            mLotteryDialogFragment.setArguments(bundle);
            mLotteryDialogFragment.show(getSupportFragmentManager(),"LotteryDialogFragment");
        }
        hideProgress();
    }

    @Override
    public void onLiveRoomInfoRes(int type, int delayed,TCVideoInfo videoInfo) {
        // The main handler for poll results, ignored entirely while paused.
        if(isPause){
            return ;
        }
        // The URL and status from each answer replace the local ones before any branch runs.
        if(null != videoInfo) {
            mixedPlayURL = videoInfo.getMixedPlayURL();
            mPushStatus = videoInfo.getStatus();
            // Status 2 or 3 ends playback, adopts the final info and fetches the end record.
            if(2 == mPushStatus || 3 == mPushStatus){  //直播已结束
                mPlaying = false;
                mTCVideoInfo = videoInfo;
                onLiveFinish();
            }else {
                // A status-1 room with a logged-out viewer goes to the login page.
                if (mTCVideoInfo.getStatus() == 1 && !isLogin()) {
                    mPlaying = false;
                    mTCVideoInfo = videoInfo;
                    gotoLoginActivity();
                } else if (mPushStatus == 1 || mPushStatus == 0) {
                    switch (type) {
                        // Keeps polling with the same delay until a play URL appears, then starts
                        // playback and closes the preview dialog.
                        case TYPE_QUERY_STATUS:  // 获取房间状态
                            mTCVideoInfo = videoInfo;
                            enabledSendText(mTCVideoInfo.isEnableComment());
                            if (TextUtils.isEmpty(mixedPlayURL)) {
                                mPlaying = false;
                                startQueryLiveStatus(type, delayed);
                            }else{
                                Log.i("oye","onLiveRoomInfoRes startPlay ");
                                startPlay();
                                disMissPrepareDialog();
                            }

                            break;
                        // After a room destroy, it adopts the info and polls status again with
                        // delay 5.
                        case TYPE_QUERY_STATUS_ROOM_DESTROY:
                            mTCVideoInfo = videoInfo;
                            startQueryLiveStatus(TYPE_QUERY_STATUS, 5);
                            break;
                        // When the current info has no live data, because the intent carried none,
                        // the first answer fills the counters, feature switches and follow icon,
                        // and passes fresh arguments to an open preview dialog.
                        case TYPE_QUERY_LIVE_ROOM_INFO: //未开播定时定时查询房间信息以及点赞评论设置
                            if (mTCVideoInfo.getLiveData() == null) {
                                initLiveData(videoInfo.getLiveData(), videoInfo);
                                setViewData();
                                upDateFollowStatus();
                                if (mPrepareDetailDialogFragment != null && mPrepareDetailDialogFragment.isAdded()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("time", videoInfo.getCountdownMillsenconds());
                                    bundle.putString("title", videoInfo.getTitle());
                                    bundle.putString("mCoverPicUrl", videoInfo.getCoverPicUri());
                                    bundle.putInt("STATUS", 0);
                                    bundle.putString("play_type", "play");
                                    bundle.putBoolean("isFollow", isFollow);
                                    bundle.putSerializable("TCVideoInfo", videoInfo);
                                    mPrepareDetailDialogFragment.setArguments(bundle);
                                    mPrepareDetailDialogFragment.notifyDataChange();
                                }
                            }else{
                                // With live data already present and a status-0 room still without
                                // a URL, the preview countdown is updated, or the preview dialog
                                // is shown if it does not exist.
                                if (TextUtils.isEmpty(mixedPlayURL) && videoInfo.getStatus() == 0) {
                                    if (mPrepareDetailDialogFragment != null) {
                                        mPrepareDetailDialogFragment.setTime(videoInfo.getCountdownMillsenconds());
                                    }else{
                                        showPrepareDetailDialogFragment();
                                    }
                                }
                            }
                            // No URL yet: a status-1 room shows the empty-address error, and a
                            // status poll with delay 20 follows.
                            if(TextUtils.isEmpty(mixedPlayURL)) {
                                mPlaying = false;
                                if (videoInfo.getStatus() == 1) {
                                    showPlayError("直播地址为空");
                                    hideProgress();
                                }
                                startQueryLiveStatus(TYPE_QUERY_STATUS,20);
                            }else if(TextUtils.isEmpty(mTCVideoInfo.getMixedPlayURL())){
                                Log.i("oye","onLiveRoomInfoRes startPlay ");
                                startPlay();
                                disMissPrepareDialog();
                            }
                            // A change in virtual popularity is shown at once.
                            if(videoInfo.getLiveData() != null && mVirtualMemberCount != videoInfo.getLiveData().getVirtualPopularity()){
                                mVirtualMemberCount = videoInfo.getLiveData().getVirtualPopularity();
                                setViewsInfo();
                            }
                            // The answer becomes the current info, and the comment switch and
                            // follow state follow it.
                            mTCVideoInfo = videoInfo;
                            enabledSendText(mTCVideoInfo.isEnableComment());
                            isFollow = mTCVideoInfo.isCollection();
                            upDateFollowStatus();
                            break;
                    }
                }

            }

            // Runs for every non-null answer, so an active lottery's countdown is restarted from
            // the server times on each poll.
            setLotteryInfo();
        } else {
            // A null answer schedules another status poll with delay 20.
            getRefreshLiveStatus();
        }
    }

    private void enabledSendText(boolean isEnabled){
        // Only a change of state rewrites the input's enabled flag and hint, so repeated polls
        // with the same setting leave the input alone.
        if(!TextUtils.equals(String.valueOf(mMsgTexInput.isEnabled()),String.valueOf(isEnabled))) {
            mMsgTexInput.setEnabled(isEnabled);
            mMsgTexInput.setText(isEnabled ? R.string.dialog_input_text_hint : R.string.no_comments);
        }
    }

    private void setLotteryInfo(){
        // Restarts the countdown only when the lottery has not ended on the server clock, that is
        // when start + duration is at least the system time. An exact tie gives a length of 0,
        // which opens the draw at once.
        if(null != mTCVideoInfo.getLottery()){
            LotteryInfoEntity lotteryInfoEntity = mTCVideoInfo.getLottery();
            if(lotteryInfoEntity.getStartTime() != null && lotteryInfoEntity.getSystemTime() != null &&
                    lotteryInfoEntity.getStartTime().getTime() + lotteryInfoEntity.getDuration() >= lotteryInfoEntity.getSystemTime().getTime())
            handleStartLottery(lotteryInfoEntity); //重新抽奖

        }
    }

    @Override
    public void onLiveRoomInfoError(int type, int delayed, int ret, String msg) {
        // Any failed poll falls back to a status poll with the same delay.
        startQueryLiveStatus(TYPE_QUERY_STATUS, delayed);
    }

    @Override
    public void onLoginMLVBSuccess(JSONObject data) {
        // After a login, the user info is reloaded and a status poll with delay 20 follows.
        refreshUserInfo();
        startQueryLiveStatus(TYPE_QUERY_STATUS, 20);
    }

    @Override
    public void onLoginMLVBFailure(int code, String msg) {
        // A failed login shows the exit dialog with code -1, whose button tries the login again.
        showExitInfoDialog(msg,-1);
    }

    @Override
    public void onResLiveRecordError(int ret, String msg, int type) {
    }

    @Override
    public void onResLiveRecord(TCVideoInfo videoInfo,LiveDataEntity entity,int type) {
        //展示直播结束弹窗;
        if(null != videoInfo && type == 1){
            // The record takes over the current follow flag before the finish dialog uses it.
            videoInfo.setCollection(mTCVideoInfo.isCollection());
            if(entity != null){
                mLiveDataEntity = entity;
                // A non-positive online number keeps the current count; the watched and follow
                // numbers replace their counters unconditionally.
                mCurrentAudienceCount = entity.getOnlineNum() <= 0 ? mCurrentAudienceCount:entity.getOnlineNum();
                totalMemberCount = new AtomicLong(entity.getTimesWatched());
                mHeartCount.set(entity.getFollowNum());
                setViewsInfo();
            }
            showPublishFinishDetailsDialog(videoInfo);
        }else if(null != videoInfo && type == GET_PLAY_BACK_LIST){//加载回放列表
            videoInfo.setCollection(mTCVideoInfo.isCollection());
            mFinishDialogFragment.gotoPlaybackActivity(videoInfo,mLiveDataEntity);
        }
    }

    @Override
    public void onCustomInfoRes(double heartCount, double currentAudienceCount, double totalCount) {
        // Server totals arrive as doubles and are truncated to long. A 0 value is read as no data
        // and leaves that counter unchanged. The cumulative total replaces the local value whether
        // it is higher or lower.
        if(totalCount != 0){
            if (totalMemberCount.get() <= totalCount){
                totalMemberCount = new AtomicLong(new Double(totalCount).longValue());
            }else{
                totalMemberCount = new AtomicLong(new Double(totalCount).longValue());
            }
        }
        if(heartCount != 0) mHeartCount.set(new Double(heartCount).longValue());
        if(currentAudienceCount != 0) mCurrentAudienceCount = new Double(currentAudienceCount).longValue();
        setViewsInfo();
    }

    @Override
    public void onMiniProgramCodeRes(String value) {
        hideProgress();
        Bundle bundle = new Bundle();
        bundle.putSerializable("TCVideoInfo",mTCVideoInfo);
        bundle.putString("miniProgramCode",value);
        bundle.putString("PusherAvatar",mPusherAvatar);
        bundle.putString("PusherNickname",mPusherNickname);
        // The share countdown uses the preview dialog's remaining time when it is positive, and
        // the info's countdown otherwise.
        final Long[] mTime = {mTCVideoInfo.getCountdownMillsenconds()};
        if (mPrepareDetailDialogFragment != null && mPrepareDetailDialogFragment.isAdded()) {
            Long[] times = mPrepareDetailDialogFragment.getTime();
            if (times != null && times[0] > 0) {
                mTime[0] = times[0];
            }
        }
        // The share dialog is created once; after that it is given fresh data and shown only when
        // it is not already on screen.
        if(mShareDialogFragment == null) {
            mShareDialogFragment = new ShareDialogFragment();
            mShareDialogFragment.setArguments(bundle);
            mShareDialogFragment.show(getSupportFragmentManager(), "dialogFragment");
            mShareDialogFragment.setCodeData(value);
            mShareDialogFragment.setmTime(mTime[0]);
        }else {
            if (!mShareDialogFragment.isAdded()) {
                mShareDialogFragment.setCodeData(value);
                mShareDialogFragment.setmTime(mTime[0]);
                mShareDialogFragment.setArguments(bundle);
                mShareDialogFragment.show(getSupportFragmentManager(), "dialogFragment");
            }
        }

    }

    @Override
    public void onMiniProgramCodeFailure(int ret, String msg) {
        hideProgress();
    }

    @Override
    public void onCreatePasscodeResult(TCCreatePassCodeEntity entity) {
        hideProgress();
        // A null result only hides the loading view. Otherwise the share dialog gets the QR image
        // URL, the track code and the advisor flag from the intent.
        if (entity != null) {
            Bundle bundle = new Bundle();

            bundle.putString("miniProgramCode", entity.getWappQrCodeImageUrl());
            bundle.putString("mTrackCode", entity.getCode());
            mTCVideoInfo.setAdvisor(is_advisor);
            bundle.putSerializable("TCVideoInfo", mTCVideoInfo);
            bundle.putSerializable("TCVideoInfo", mTCVideoInfo);
            bundle.putString("PusherAvatar", mPusherAvatar);
            bundle.putString("PusherNickname", mPusherNickname);
            final Long[] mTime = {mTCVideoInfo.getCountdownMillsenconds()};
            if (mPrepareDetailDialogFragment != null && mPrepareDetailDialogFragment.isAdded()) {
                Long[] times = mPrepareDetailDialogFragment.getTime();
                if (times != null && times[0] > 0) {
                    mTime[0] = times[0];
                }
            }
            if (mShareDialogFragment == null) {
                mShareDialogFragment = new ShareDialogFragment();
                mShareDialogFragment.setArguments(bundle);
                mShareDialogFragment.show(getSupportFragmentManager(), "dialogFragment");
                mShareDialogFragment.setCodeData(entity.getWappQrCodeImageUrl());
                mShareDialogFragment.setTrackCode(entity.getCode());
                mShareDialogFragment.setmTime(mTime[0]);
            } else {
                if (!mShareDialogFragment.isAdded()) {
                    mShareDialogFragment.setCodeData(entity.getWappQrCodeImageUrl());
                    mShareDialogFragment.setTrackCode(entity.getCode());
                    mShareDialogFragment.setArguments(bundle);
                    mShareDialogFragment.setmTime(mTime[0]);
                    mShareDialogFragment.show(getSupportFragmentManager(), "dialogFragment");
                }
            }
        }
    }

    /**
     * These room callbacks have no effect on the viewer screen.
     */
    @Override
    public void onAudienceEnter(AudienceInfo audienceInfo) {

    }

    @Override
    public void onAudienceExit(AudienceInfo audienceInfo) {

    }

    @Override
    public void onQuitRoomPK(AnchorInfo pusherInfo) {

    }

    @Override
    public void onRequestJoinAnchor(AnchorInfo pusherInfo, String reason) {

    }

    @Override
    public void onRequestRoomPK(AnchorInfo pusherInfo) {

    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {

    }
}
