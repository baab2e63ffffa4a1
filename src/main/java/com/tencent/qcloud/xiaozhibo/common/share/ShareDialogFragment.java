/*
 * A full-screen dialog shows a share card for one live video and offers four actions: save the
 * card as an image, share it to the timeline, share a mini-program link to a chat, or forward the
 * live room into an in-app conversation. Fragment arguments fill the state first, then the views
 * are bound and filled, and the cover image is sized once it loads. The mini-program share first
 * asks SharePresenter for a passcode and then builds the message in the IShareView callback, using
 * the returned code as the trackCode. The saved or shared image is a bitmap drawn from
 * mPrepareView.
 */
package com.tencent.qcloud.xiaozhibo.common.share;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.prisavex.fx.R;
import com.tencent.qcloud.xiaozhibo.common.utils.TCDrawableHelper;
import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;
import com.tencent.qcloud.xiaozhibo.common.widget.progress.ProLoadingView;
import com.tencent.qcloud.xiaozhibo.entity.TCCreatePassCodeEntity;
import com.tencent.qcloud.xiaozhibo.login.TCUserMgr;
import com.tencent.qcloud.xiaozhibo.main.videolist.utils.TCVideoInfo;
import com.tencent.qcloud.xiaozhibo.presenter.SharePresenter;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import unnamed.StringUtils;

/**
 * Acts both as the click listener for every action button and as the IShareView that
 * SharePresenter reports back to.
 */
public class ShareDialogFragment extends DialogFragment implements View.OnClickListener, IShareView {
    /**
     * Passed to ActivityCompat.requestPermissions when storage write access is missing, so the
     * permission result is delivered to the host activity under this code.
     */
    public static final int SHARE_REQUEST_CODE = 10021;
    private TextView mCountDownTV;
    private Long mTime;
    private CardView mCardView;
    private FrameLayout mPrepareHeardView;
    private ScrollView mScrollView;
    /**
     * Hidden until Glide finishes loading an http mini-program code image, then made visible in
     * onResourceReady.
     */
    private ViewGroup mShare;
    private ImageView mCoveImage;
    private ImageView mMiniProgramCodeTv;
    private ImageView mAvatarImage;
    private TextView mAnchorName;
    private View mPushing, mReplay, mNotice;
    private TextView mTitleTv;
    private String mMiniProgramCode;
    /**
     * Appended to the mini-program path by shareImageByWechatProgram; the passcode flow uses the
     * code from the entity instead.
     */
    private String mTrackCode;
    private String mPusherAvatar;
    private String mPusherNickname;
    private TCVideoInfo mTcVideoInfo;
    /**
     * The card layout that is turned into a bitmap for both saving to the gallery and the timeline
     * share.
     */
    private LinearLayout mPrepareView;
    private View imChatShare;

    private ViewGroup mPusherInfo;
    //屏幕分辨率
    private int screenWidth;
    private int screenHeight;
    /**
     * Width in pixels of the dim60 dimension; initData subtracts it once from the screen width to
     * get the space the cover image is sized against.
     */
    private int groupHeaderLeftPadding;

    /**
     * Created at the end of initView, so doCreatePasscode can only run once the dialog has been
     * built.
     */
    private SharePresenter sharePresenter;
    private ProLoadingView mProLoadingView;

    /**
     * The order matters: initData must fill mTcVideoInfo and screenWidth before initView reads
     * them, and findView must bind the views before initView writes into them. Because the dialog
     * is not cancelable, back and outside touches do not close it; only the close button calls
     * dismiss.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_FullScreen);
        dialog.setContentView(R.layout.live_dialog_share_new);
        dialog.setCancelable(false);
        initData();
        findView(dialog);
        initView();
        initEvent();
        return dialog;
    }

    /**
     * When arguments are present every field below is overwritten, even by null, so values set
     * earlier through setCodeData or setTrackCode are replaced.
     */
    private void initData() {
        if (getArguments() != null) {
            mTcVideoInfo = (TCVideoInfo) getArguments().getSerializable("TCVideoInfo");
            mMiniProgramCode = getArguments().getString("miniProgramCode");
            mTrackCode = getArguments().getString("mTrackCode");
            // An absent PusherAvatar argument falls back to the literal "PusherAvatar", and an
            // absent nickname falls back to an empty string.
            mPusherAvatar = getArguments().getString("PusherAvatar", "PusherAvatar");
            mPusherNickname = getArguments().getString("PusherNickname", "");
        }
        groupHeaderLeftPadding = getResources().getDimensionPixelSize(R.dimen.dim60);
        screenHeight = TCUtils.getScreenHeight(getContext());
        // For example, a width of 1080 with dim60 equal to 60 gives a screenWidth of 1020. This is
        // the value that loadHeightImage compares against the image width.
        screenWidth = TCUtils.getScreenWidth(getContext()) - (groupHeaderLeftPadding * 1);
    }

    /**
     * Both the text and the icon variant of the save and chat-room buttons share this listener,
     * and onClick treats each pair as one action.
     */
    private void findView(Dialog dialog) {
        mCoveImage = dialog.findViewById(R.id.live_share_cover_img);
        mMiniProgramCodeTv = dialog.findViewById(R.id.live_mini_program_code);
        mAvatarImage = dialog.findViewById(R.id.tc_anchor_avatar);
        mAnchorName = dialog.findViewById(R.id.tc_anchor_name_tv);
        mPushing = dialog.findViewById(R.id.tc_anchor_tv_member_audience_counts);
        mReplay = dialog.findViewById(R.id.tc_anchor_tv_member_audience_counts_replay);
        mNotice = dialog.findViewById(R.id.tc_anchor_tv_member_audience_counts_notice);
        mTitleTv = dialog.findViewById(R.id.live_share_live_title);
        mPrepareView = dialog.findViewById(R.id.live_share_all_view_image);
        mPrepareHeardView = dialog.findViewById(R.id.live_share_all_view_image_heard);
        mCardView = dialog.findViewById(R.id.live_share_card_view);
        mScrollView = dialog.findViewById(R.id.live_share_scroll_view);
        mPusherInfo = dialog.findViewById(R.id.live_share_pusher_info);
        mShare = dialog.findViewById(R.id.live_share_layout);
        mCountDownTV = dialog.findViewById(R.id.icon_time_live_item_countdown_tv);
        mProLoadingView = dialog.findViewById(R.id.order_loading_dialog_view);

        dialog.findViewById(R.id.ll_live_share_saver).setOnClickListener(this);
        dialog.findViewById(R.id.ll_live_share_saver_image).setOnClickListener(this);
        dialog.findViewById(R.id.ll_live_share_saver_wechat).setOnClickListener(this);
        dialog.findViewById(R.id.live_share_close_btn).setOnClickListener(this);
        dialog.findViewById(R.id.ll_live_share_wechat_time_line).setOnClickListener(this);
        dialog.findViewById(R.id.ll_live_share_chat_room_image).setOnClickListener(this);
        imChatShare = dialog.findViewById(R.id.ll_live_share_chat_room);
        imChatShare.setOnClickListener(this);
    }

    /*
     * 初始化ui
     */
    private void initView() {

        // With no TCVideoInfo argument, none of the title, code, cover, pusher or status views are
        // filled; only the presenter is created.
        if (mTcVideoInfo != null) {
            mTitleTv.setText(mTcVideoInfo.getTitle());

            // A non-empty code that does not start with "http" is treated as raw base64 PNG data
            // and wrapped in a data URI. An http value is loaded as a URL, and an empty or null
            // code loads nothing.
            if (!TextUtils.isEmpty(mMiniProgramCode) && !mMiniProgramCode.startsWith("http")) {
                TCUtils.displaySquareImage(getActivity(), "data:image/png;base64," + mMiniProgramCode, mMiniProgramCodeTv);
            } else if (!TextUtils.isEmpty(mMiniProgramCode)) {
                // Only this branch reveals mShare on success. On failure the error drawable is
                // shown and, since the listener returns false, Glide still runs its own handling.
                Glide.with(getActivity())
                        .load(mMiniProgramCode)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .dontAnimate()
                        .override(400, 400)
                        .placeholder(R.drawable.img_default_bg_300x300)
                        .error(R.drawable.img_default_bg_300x300)
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                mShare.setVisibility(View.VISIBLE);
                                return false;
                            }
                        })
                        .into(mMiniProgramCodeTv);
            }

            // The cover loads asynchronously, so the card height is set later in the Glide
            // callback rather than here.
            loadHeightImage();
            List<TCVideoInfo.Pushers> pushers = mTcVideoInfo.getPushers();
            // The first pusher in the list wins. The avatar and nickname from the arguments are
            // used only when the list is null or empty.
            if (pushers == null || pushers.isEmpty()) {
                TCUtils.displayCircleImage(getActivity(), mPusherAvatar, mAvatarImage);
                mAnchorName.setText(mPusherNickname);
            } else {
                TCUtils.displayCircleImage(getActivity(), pushers.get(0).getUserAvatar(), mAvatarImage);
                mAnchorName.setText(pushers.get(0).getUserName());
            }

            // Status 1 shows only mPushing, 0 shows only mNotice, 2 shows only mReplay, and 3
            // hides mPushing and mReplay without touching mNotice. Any other status changes none
            // of these views. In all four cases the chat-room share button is visible only when
            // isAdvisor is true.
            if (mTcVideoInfo.getStatus() == 1) {
                mPushing.setVisibility(View.VISIBLE);
                mReplay.setVisibility(View.GONE);
                mNotice.setVisibility(View.GONE);
                int visible = mTcVideoInfo.isAdvisor() ? View.VISIBLE : View.GONE;
                imChatShare.setVisibility(visible);
            } else if (mTcVideoInfo.getStatus() == 0) {
                mPushing.setVisibility(View.GONE);
                mReplay.setVisibility(View.GONE);
                mNotice.setVisibility(View.VISIBLE);
                int visible = mTcVideoInfo.isAdvisor() ? View.VISIBLE : View.GONE;
                imChatShare.setVisibility(visible);
            } else if (mTcVideoInfo.getStatus() == 2) {
                mPushing.setVisibility(View.GONE);
                mReplay.setVisibility(View.VISIBLE);
                mNotice.setVisibility(View.GONE);
                int visible = mTcVideoInfo.isAdvisor() ? View.VISIBLE : View.GONE;
                imChatShare.setVisibility(visible);
            } else if (mTcVideoInfo.getStatus() == 3) {
                mPushing.setVisibility(View.GONE);
                mReplay.setVisibility(View.GONE);
                int visible = mTcVideoInfo.isAdvisor() ? View.VISIBLE : View.GONE;
                imChatShare.setVisibility(visible);
            }
        }

        // SharePresenter gets this fragment as its IShareView, which is how onCreatePasscodeResult
        // is reached.
        sharePresenter = new SharePresenter(this);
    }


    /**
     * Returns the display width in pixels minus 62dp. For example, with 1080 px at density 3, 62dp
     * is 186 px, giving 894. The density locals are read but only the width feeds the result.
     */
    public int getWith() {
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;         // 屏幕宽度（像素）
        int height = dm.heightPixels;       //屏幕高度（像素）
        float density = dm.density;         // 屏幕密度（0.75 / 1.0 / 1.5）
        int densityDpi = dm.densityDpi;         // 屏幕密度dpi（120 / 160 / 240）

        screenWidth = (int) (width / dm.density);         // 屏幕宽度(dp)
        screenHeight = (int) (height / dm.density);        // 屏幕高度(dp)
        return width - TCUtils.dp2px(getActivity(), 62);
    }


    @Override
    public void onClick(View v) {
        // Buttons are matched by id, so a button whose id is missing here does nothing when
        // tapped.
        int id = v.getId();
        if (id == R.id.live_share_close_btn) {
            dismiss();
        } else if (id == R.id.ll_live_share_saver || id == R.id.ll_live_share_saver_image) {
            saveBitmap();
        } else if (id == R.id.ll_live_share_saver_wechat) {
            doCreatePasscode();
        } else if (id == R.id.ll_live_share_wechat_time_line) {
            Bitmap map = TCDrawableHelper.createBitmapFromView(mPrepareView);
            shareImage(map);
        } else if (id == R.id.ll_live_share_chat_room || id == R.id.ll_live_share_chat_room_image) {
            try {
                // The target activity is resolved by class name at runtime. If the class is
                // absent, ClassNotFoundException is printed and nothing opens.
                Class clazz = Class.forName("com.prisavex.fx.activity.im.ui.SelectConversationActivity");
                Intent intent = new Intent(getViewRealContext(), clazz);
                // The JSON is passed as the "params" string extra. Avatar, userId and name come
                // from the first pusher and are omitted when there are no pushers. This branch
                // expects mTcVideoInfo to have come from the arguments.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("messageType", 1);
                jsonObject.put("title", mTcVideoInfo.getTitle());
                jsonObject.put("url", mTcVideoInfo.getMixedPlayURL());
                if (mTcVideoInfo.getPushers() != null && mTcVideoInfo.getPushers().size() > 0) {
                    jsonObject.put("avatar", mTcVideoInfo.getPushers().get(0).getUserAvatar());
                    jsonObject.put("userId", mTcVideoInfo.getPushers().get(0).getUserID());
                    jsonObject.put("name", mTcVideoInfo.getPushers().get(0).getUserName());
                }

                // liveInfo carries the whole TCVideoInfo serialized by fastjson, alongside the
                // room id and cover URL as separate keys.
                jsonObject.put("liveInfo", JSON.toJSONString(mTcVideoInfo));
                jsonObject.put("liveRoomId", mTcVideoInfo.getLiveRoomId());
                jsonObject.put("img", mTcVideoInfo.getCoverPicUri());
                intent.putExtra("params", jsonObject.toString());
                getViewRealContext().startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    private void initEvent() {
    }

    /**
     * Encodes the bitmap as JPEG at quality 20 into a byte array. The bitmap can be recycled right
     * after compress, because the bytes are already in the stream.
     */
    private byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 20, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Without storage write permission this only requests it and returns, so the user has to tap
     * save again after granting.
     */
    private void saveBitmap() {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, SHARE_REQUEST_CODE);
        } else {
            Bitmap map = TCDrawableHelper.createBitmapFromView(mPrepareView);
            if (map != null) {
                // The video title is used as both the gallery title and the description. A null
                // bitmap from createBitmapFromView shows the failure toast instead.
                MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), map, mTcVideoInfo.title, mTcVideoInfo.title);
                showTipDialog(R.string.live_sive_pic_tips);
            } else {
                showTipDialog(R.string.live_save_pic_failure);
            }
        }
    }

    /**
     * Only has an effect if called before onCreateDialog and the fragment has no arguments, since
     * initData overwrites this field and initView reads it once.
     */
    public void setCodeData(String mMiniProgramCode) {
        this.mMiniProgramCode = mMiniProgramCode;
    }

    /**
     * Same rule as setCodeData: a "mTrackCode" argument, present or null, replaces this value in
     * initData.
     */
    public void setTrackCode(String mTrackCode) {
        this.mTrackCode = mTrackCode;
    }

    public void setmTime(Long mTime) {
        this.mTime = mTime;
    }

    private void showTipDialog(int resId) {
        Toast.makeText(getActivity(), resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the full card as an image to the timeline scene, with a 100x100 thumbnail.
     */
    private void shareImage(Bitmap map) {
        WXImageObject wxImageObject = new WXImageObject(map);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = wxImageObject;

        // The thumbnail has to be scaled before map.recycle(), because createScaledBitmap reads
        // the source pixels. The scaled copy is then recycled inside bmpToByteArray.
        Bitmap bmp = Bitmap.createScaledBitmap(map, 100, 100, true);
        map.recycle();

        msg.thumbData = bmpToByteArray(bmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "分享";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        req.message = msg;
        IWXAPI wxApi = TCUserMgr.getInstance().getWxApi();
        // If no API instance is available, the share is skipped without any message to the user.
        if (wxApi != null) {
            wxApi.sendReq(req);
        }
    }

    /**
     * Posts its work to the main looper so that the loading view and the view-to-bitmap capture
     * run on the UI thread. The trackCode used is mTrackCode.
     */
    private void shareImageByWechatProgram() {
        Handler handler = new Handler(getActivity().getMainLooper());
        handler.post(new Runnable() {

            @Override
            public void run() {
                mProLoadingView.dismiss();

                Bitmap map = TCDrawableHelper.createBitmapFromView(mCoveImage);
                WXMiniProgramObject miniProgram = new WXMiniProgramObject();
                miniProgram.webpageUrl = "https://downloads.example/android/app.apk";
                // A CUR_ENV_TYPE build value of "TEST" selects miniprogramType 2; any other value,
                // including null, selects 0.
                if ("TEST".equals(TCUtils.getBuildConfigValue(getContext().getPackageName(), "CUR_ENV_TYPE"))) {
                    miniProgram.miniprogramType = 2;
                } else {
                    miniProgram.miniprogramType = 0;
                }
                miniProgram.userName = "YOUR_MINI_PROGRAM_ID"; //原始id
                miniProgram.path = "/pages/live/roomplay/index?roomId=" + mTcVideoInfo.getLiveRoomId(); //小程序页面路径
                // For example, "/pages/live/roomplay/index?roomId=42" with a trackCode of "abc"
                // becomes "...?roomId=42&trackCode=abc". With an empty trackCode the path is left
                // unchanged.
                miniProgram.path = addTrackCode(miniProgram.path, mTrackCode);
                Log.i("oye", miniProgram.path);

                WXMediaMessage msg = new WXMediaMessage(miniProgram);
                msg.description = "精彩生活方式";
                List<TCVideoInfo.Pushers> pushers = mTcVideoInfo.getPushers();
                if (pushers == null || pushers.isEmpty()) {
                    msg.title = String.format("邀请你来「%s」围观@%s的直播", mTcVideoInfo.getTitle(), mPusherNickname);
                } else {
                    msg.title = String.format("邀请你来「%s」围观@%s的直播", mTcVideoInfo.getTitle(), mTcVideoInfo.getPushers().get(0).getUserName());
                }
                // false keeps the captured bitmap from being recycled after encoding.
                msg.thumbData = bmpToByteArray(map, false);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "miniProgram";
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;
                IWXAPI wxApi = TCUserMgr.getInstance().getWxApi();
                if (wxApi != null) {
                    wxApi.sendReq(req);
                }
            }
        });
    }

    /**
     * Builds the request parameters from the video, the pusher nickname, the environment type and
     * the fixed "1", then hands them to the presenter. The share itself is sent later in
     * onCreatePasscodeResult.
     */
    private void doCreatePasscode() {
        String buildConfigValue = (String) TCUtils.getBuildConfigValue(getContext().getPackageName(), "CUR_ENV_TYPE");
        Map<String, Object> params = TCUtils.getStringObjectMap(mTcVideoInfo, mPusherNickname, buildConfigValue, "1");

        sharePresenter.doCreatePasscodeData(params);
    }

    /**
     * The default image is set first so the card is not blank while Glide loads the cover as a
     * Bitmap into a custom target.
     */
    private void loadHeightImage() {
        mCoveImage.setImageResource(R.drawable.img_default_bg_300x300);
        /*
         * 图片动态适配
         */
        Glide.with(getActivity())
                .asBitmap()
                .load(mTcVideoInfo.coverPicUri)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .placeholder(R.drawable.img_default_bg_300x300)
                .error(R.drawable.img_default_bg_300x300)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        int imageWidth = resource.getWidth();
                        int imageHeight = resource.getHeight();

                        // rate is height divided by width, used to keep the aspect ratio when the
                        // image is not cropped.
                        float rate = ((float) imageHeight / imageWidth);
                        ViewGroup.LayoutParams params = mCoveImage.getLayoutParams();

                        // The two outer branches set the same height. In both, a portrait image is
                        // center-cropped to a square and given a height equal to screenWidth, and
                        // any other image keeps its ratio.
                        if (imageWidth <= screenWidth) {

                            if (imageWidth < imageHeight) {

                                // For example, 800x1200 gives newSize 800 and a crop origin of (0,
                                // 200), which takes the central 800x800 square.
                                int newSize = Math.min(imageWidth, imageHeight);

                                Bitmap newBitmap = Bitmap.createBitmap(resource, (resource.getWidth() - newSize) / 2, (resource.getHeight() - newSize) / 2, newSize, newSize);

                                params.height = screenWidth;
                                mCoveImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                mCoveImage.setImageBitmap(newBitmap);

                            } else {

                                // For example, a 1000x500 image with screenWidth 1020 gives a rate
                                // of 0.5 and a height of 510.
                                params.height = (int) (screenWidth * rate);
                                mCoveImage.setImageBitmap(resource);
                            }
                        } else {

                            if (imageWidth < imageHeight) {

                                params.height = screenWidth;

                                int newSize = Math.min(imageWidth, imageHeight);

                                Bitmap newBitmap = Bitmap.createBitmap(resource, (resource.getWidth() - newSize) / 2, (resource.getHeight() - newSize) / 2, newSize, newSize);

                                mCoveImage.setImageBitmap(newBitmap);
                            } else {

                                params.height = (int) (screenWidth * rate);
                                mCoveImage.setImageBitmap(resource);
                            }
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Replaces an existing trackCode value or appends a new one. An empty or null trackCode
     * returns the url unchanged.
     */
    private String addTrackCode(String url, String trackCode) {
        String trackCodeFromUrl = getValueByName(url, "trackCode");

        if (!TextUtils.isEmpty(trackCodeFromUrl) && !TextUtils.isEmpty(trackCode)) {
            url = replaceParams(url, "trackCode", trackCode);
        } else if (TextUtils.isEmpty(trackCodeFromUrl) && !TextUtils.isEmpty(trackCode)) {
            Uri uri = Uri.parse(url);
            Uri.Builder builder = uri.buildUpon();
            builder.appendQueryParameter("trackCode", trackCode);
            url = builder.toString();
        }

        return url;
    }

    // Returns the value of the first query parameter with exactly that name, or "" if that one has no value
    private String getValueByName(String url, String name) {
        return StringUtils.getUrlParam(url, name);
    }

    /**
     * For example, "index?roomId=5&trackCode=a" with the key trackCode and the value "b" becomes
     * "index?roomId=5&trackCode=b". An empty url or key is returned as given.
     */
    private String replaceParams(String url, String key, String newParams) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return url;
        }

        // key is used as a regex and newParams as a replacement string, so "$" or "\" in newParams
        // are interpreted. Every match is replaced, but not one ending a longer name such as
        // "xtrackCode=".
        return url.replaceAll("(?<![^?&])(" + key + "=[^&]*)", key + "=" + newParams);
    }


    /**
     * The IShareView callback for doCreatePasscode. The loading view is dismissed first, and a
     * null entity sends nothing.
     */
    @Override
    public void onCreatePasscodeResult(TCCreatePassCodeEntity entity) {
        mProLoadingView.dismiss();
        if (entity != null) {
            Bitmap map = TCDrawableHelper.createBitmapFromView(mCoveImage);
            WXMiniProgramObject miniProgram = new WXMiniProgramObject();
            miniProgram.webpageUrl = "https://downloads.example/android/app.apk";
            if ("TEST".equals(TCUtils.getBuildConfigValue(getContext().getPackageName(), "CUR_ENV_TYPE"))) {
                miniProgram.miniprogramType = 2;
            } else {
                miniProgram.miniprogramType = 0;
            }
            miniProgram.userName = "YOUR_MINI_PROGRAM_ID"; //原始id
            miniProgram.path = "/pages/live/roomplay/index?roomId=" + mTcVideoInfo.getLiveRoomId(); //小程序页面路径
            // Here the passcode returned by the server becomes the trackCode, not mTrackCode. The
            // rest of the message matches shareImageByWechatProgram.
            miniProgram.path = addTrackCode(miniProgram.path, entity.getCode());

            WXMediaMessage msg = new WXMediaMessage(miniProgram);
            msg.description = "精彩生活方式";
            List<TCVideoInfo.Pushers> pushers = mTcVideoInfo.getPushers();
            if (pushers == null || pushers.isEmpty()) {
                msg.title = String.format("邀请你来「%s」围观@%s的直播", mTcVideoInfo.getTitle(), mPusherNickname);
            } else {
                msg.title = String.format("邀请你来「%s」围观@%s的直播", mTcVideoInfo.getTitle(), mTcVideoInfo.getPushers().get(0).getUserName());
            }
            msg.thumbData = bmpToByteArray(map, false);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "miniProgram";
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            IWXAPI wxApi = TCUserMgr.getInstance().getWxApi();
            if (wxApi != null) {
                wxApi.sendReq(req);
            }
        }
    }

    /**
     * Lets the presenter and the chat-room launch use the fragment's context, which is null once
     * the fragment is detached.
     */
    @Override
    public Context getViewRealContext() {
        return getContext();
    }
}
