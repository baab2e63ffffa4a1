/*
 * Runs the share flow that sends a ShareContent to WeChat chat or Moments, DingTalk, QQ, the
 * clipboard, a poster or a pass code. An entry point (showShareDialog, shareWithArticleType or
 * handleJsShare) fixes a channel code, and startShare then asks for storage permission. Once
 * permission is granted, dispatchShare maps the code to a numeric channel, and reportShare stores
 * the content in the shareContent field and asks the pass code presenter for a code.
 * onPassCodeReceived stamps that code into the share URL and carries out the channel's action, and
 * the poster channel goes on through requestPosterMiniCode to onLoadMiniCodeResult. Steps that
 * need a Context read the static weak contextRef, which getInstance sets.
 */
package com.prisavex.fx.util.share;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.common.model.CreatePassCodeEntity;
import com.prisavex.fx.activity.common.model.MiniCodeEntity;
import com.prisavex.fx.activity.common.presenter.IMiniCodePresenter;
import com.prisavex.fx.activity.common.presenter.MiniCodePresenter;
import com.prisavex.fx.activity.common.ui.IMiniCodeView;
import com.prisavex.fx.activity.idcardocr.ui.dailog.PermissionTipsFragment;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.https.HttpUrl;
import com.prisavex.fx.util.rxpermission.PermissionRequest;
import com.prisavex.fx.util.share.model.ShareChannel;
import com.prisavex.fx.webutils.jsbridge.model.JSShareEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppUtils;
import unnamed.BitmapUtil;
import unnamed.ClientFactory;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage;
import unnamed.PassCodePresenter;
import unnamed.PassCodeRequester;
import unnamed.PassCodeView;
import unnamed.PermissionHelper;
import com.bumptech.glide.request.target.SimpleTarget;
import com.prisavex.fx.util.share.dialog.ShareDialog;
import unnamed.ToastUtils;
import com.bumptech.glide.request.transition.Transition;

/**
 * 分享类
 *
 */
public class ShareHelper implements PassCodeView, IMiniCodeView {

    /**
     * Replaced on every getInstance call and read by every UI, resource and intent step. It must
     * still hold a live context, and a FragmentActivity wherever the code casts it.
     */
    public static WeakReference<Context> contextRef = null;
    /**
     * Holds the singleton weakly, so once no caller keeps a strong reference it may be collected
     * and then rebuilt by getInstance.
     */
    public static WeakReference<ShareHelper> instance;
    public PassCodeRequester passCodeRequester;
    /**
     * Content of the share in progress. reportShare sets it, and the pass code and mini code
     * callbacks read it, so those callbacks act on whatever content was reported last.
     */
    public ShareContent shareContent;
    public ShareDialog shareDialog;
    public IWXAPI wxApi;
    public IDDShareApi dingApi;
    /**
     * Keeps the permission tips to a single showing per checkStoragePermission call, which resets
     * it to false.
     */
    public Boolean isShow = false;
    /**
     * Rebuilt from scratch by handleJsShare for each request coming from the web page.
     */
    public ShareContent mShareInfo = new ShareContent();
    /**
     * Its results come back to this object through onLoadMiniCodeResult.
     */
    public IMiniCodePresenter paramsConsumer;

    public ShareHelper() {
        // Copies the reference once, so this instance keeps whatever App.api held when it was
        // built.
        wxApi = App.api;
        try {
            // Reads contextRef, so getInstance must set it before constructing. Any exception is
            // printed, and dingApi is left unassigned.
            dingApi = ClientFactory.createClient(contextRef.get(), "YOUR_DING_APP_ID", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both presenters receive this object as their view, which is how onPassCodeReceived and
        // onLoadMiniCodeResult get called.
        passCodeRequester = new PassCodePresenter(this);
        paramsConsumer = new MiniCodePresenter(this);
    }

    /**
     * getInstance.
     *
     * @param context Context
     * @return ShareHelper
     */
    public static ShareHelper getInstance(Context context) {
        // Set even when the existing instance is reused, so later steps use the most recent
        // caller's context.
        contextRef = new WeakReference<>(context);
        // Builds a new helper when none exists yet or when the weakly held one has been collected.
        if (instance == null || instance.get() == null) {
            instance = new WeakReference<>(new ShareHelper());
        }

        return instance.get();
    }

    /**
     * On a grant, the share is dispatched before the permission banner is hidden. On a denial, the
     * banner is hidden and the settings tips appear only if isShow is still false.
     */
    private void onPermissionResult(ShareContent shareContent, Boolean granted) throws Exception {
        if (granted) {
            dispatchShare(shareContent);
            hideShareMenuPermission();
        } else {
            hideShareMenuPermission();
            if (!isShow) {
                isShow = true;
                showPermissionTips();
            }
        }
    }

    private void startQqShare() {
        // Uses the shareContent field, not a parameter, so it relies on reportShare having stored
        // the current content.
        EventBus.getDefault().post(new ShareEvent("QQ好友", this.shareContent.getSourceType(), this.shareContent.getSourceId()));
        startQqShareActivity(this.shareContent);
    }

    private void shareWithChannel(ShareContent shareContent, String channelCode) {
        // Records the tapped channel on the content, since dispatchShare and onPassCodeReceived
        // both switch on it.
        shareContent.setChannelCode(channelCode);

        startShare(shareContent);

    }

    private void showPermissionTips() {
        // The dialog carries the explanation text, and its listener decides whether to open the
        // app settings.
        PermissionTipsFragment.newInstance("请开启手机存储权限，拒绝后无法访问相册保存图片及分享", (dialog, which) -> {
            // A button index above zero opens the app settings page. Every click is tracked for
            // analytics afterwards.
            if (which > 0) {
                AppUtils.openAppSettings();
            }
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        }).show(((FragmentActivity) contextRef.get()).getSupportFragmentManager(), "StoragePermission");
    }

    private void hideShareMenuPermission() {
        // Plain string event that pairs with "action_show_share_permission" from
        // checkStoragePermission, so subscribers must match the exact text.
        EventBus.getDefault().post("action_hide_share_permission");
    }

    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        // The dialog may be null if none has been shown yet, so it is only cancelled when present.
        // The click is tracked either way.
        if (shareDialog != null) {
            shareDialog.cancel();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static WeakReference getContextRef() {
        return contextRef;
    }

    /**
     * Static accessor that reads the given helper's field, so the helper must not be null.
     */
    public static IWXAPI getWxApi(ShareHelper helper) {
        return helper.wxApi;
    }

    /**
     * Loads the mini code for the poster. jumpPath comes from getMiniProgramParams, which
     * onPassCodeReceived fills with the encoded share URL, so this must run after that callback.
     */
    public final void requestPosterMiniCode() {
        Map<String, Object> params = new HashMap<>();
        // The release key is used only when the environment type is exactly "PRD". Every other
        // value takes the UAT key.
        params.put("appKey", "PRD".equals(HttpUrl.CUR_ENV_TYPE) ? contextRef.get().getResources().getString(R.string.poster_app_key_prd) : contextRef.get().getResources().getString(R.string.poster_app_key_uat));
        params.put("b", "0");
        params.put("g", "255");
        params.put("path", contextRef.get().getResources().getString(R.string.poster_path));
        params.put("r", "255");
        params.put("jumpPath", shareContent.getMiniProgramParams());
        params.put("jumpType", "");
        params.put("autoColor", false);
        params.put("width", 280);

        // Rebuilds the presenter if it was cleared, so doLoadMiniCode always has a receiver.
        if (paramsConsumer == null) {
            paramsConsumer = new MiniCodePresenter(this);
        }

        paramsConsumer.doLoadMiniCode(params);
    }

    public void dispatchShare(ShareContent shareContent) {

        // The channel code must be non-null, because switching on a null String throws. For
        // example, "moment" becomes share channel "2". An unknown code leaves the share channel
        // unchanged but still reaches reportShare.
        switch (shareContent.getChannelCode()) {
            case "wechat":
                // If WeChat is missing, checkWeChatInstalled has already shown a toast, and the
                // return skips reportShare, so no pass code is requested.
                if (checkWeChatInstalled())
                    shareContent.setShareChannel("1");
                else
                    return;
                break;
            case "moment":
                if (checkWeChatInstalled())
                    shareContent.setShareChannel("2");
                else
                    return;
                break;
            case "ding":
                shareContent.setShareChannel("3");
                break;
            case "qq":
                shareContent.setShareChannel("4");
                break;
            case "link":
                shareContent.setShareChannel("5");
                break;
            case "poster":
                shareContent.setShareChannel("6");
                break;
            case "trackcode":
                shareContent.setShareChannel("7");
                break;
            default:
                break;
        }

        // Continues to the pass code request, whose result arrives in onPassCodeReceived.
        reportShare(shareContent);
    }

    public final void checkStoragePermission(ShareContent shareContent) {
        // Reset here so the tips can appear once more for this new request.
        isShow = false;
        // Shows the permission banner only when either permission is missing. onPermissionResult
        // hides it again in both outcomes.
        if (!PermissionHelper.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) || !PermissionHelper.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            EventBus.getDefault().post("action_show_share_permission");
        }

        // The request emits a boolean grant, which goes to onPermissionResult together with the
        // captured content.
        new PermissionRequest((FragmentActivity) contextRef.get()).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(result -> onPermissionResult(shareContent, result));
    }

    @Override
    public void onLoadMiniCodeResult(MiniCodeEntity miniCode) {
        // A null result still shows the poster, just without a mini code URL set.
        if (miniCode != null) {
            shareContent.setMiniCodeUrl(miniCode.getValue());
        }

        SharePosterUtil.create(contextRef.get()).showPoster(shareContent);
    }

    @Override
    public void onPassCodeReceived(CreatePassCodeEntity passCodeEntity) {
        // Closes the channel menu once a code has arrived, before any channel action starts.
        if (shareDialog != null)
            shareDialog.dismiss();

        // Derives the URL. It starts from the share URL, switches to the extra URL with the code
        // when an extra URL is present, and then stamps the code onto that result. With share URL
        // A, extra URL B and code c, the result is setTrackCode(setTrackCode(B, c), c).
        String shareUrl = shareContent.getShareUrl();
        if (!TextUtils.isEmpty(shareContent.getExtraUrl()))
            shareUrl = AppUtils.setTrackCode(shareContent.getExtraUrl(), passCodeEntity.getCode());
        if (passCodeEntity != null) {
            shareUrl = AppUtils.setTrackCode(shareUrl, passCodeEntity.getCode());
        }
        shareContent.setShareUrl(shareUrl);
        // Appends "&" and the con string resource before encoding. The one-argument
        // URLEncoder.encode uses the platform default charset.
        String encodeUrl = URLEncoder.encode(shareUrl + "&" + contextRef.get().getResources().getString(R.string.con));
        // The mini program path is the base path plus "?url=" and the encoded URL. The same
        // encoded value is stored as the params that requestPosterMiniCode sends as jumpPath.
        shareContent.setMiniProgramPath(contextRef.get().getResources().getString(R.string.mini_program_path) + "?url=" + encodeUrl);
        // The environment type picks between the release mini program id and the test id, just as
        // it picks the poster app key.
        shareContent.setMiniProgramId("PRD".equals(HttpUrl.CUR_ENV_TYPE) ? contextRef.get().getResources().getString(R.string.mini_program_id) : contextRef.get().getResources().getString(R.string.mini_program_id_test));
        shareContent.setMiniProgramParams(encodeUrl);

        switch (shareContent.getChannelCode()) {
            case "wechat":
                // Type 6 is set before ShareImageUtil runs, and here the event is posted after the
                // share call, unlike the other channels.
                shareContent.setType(6);
                ShareImageUtil.getInstance(contextRef.get()).share(shareContent);
                EventBus.getDefault().post(new ShareEvent("微信", shareContent.getSourceType(), shareContent.getSourceId()));
                break;
            case "moment":
                EventBus.getDefault().post(new ShareEvent("朋友圈", shareContent.getSourceType(), shareContent.getSourceId()));
                // The content's type is not set on this path, so shareToMoment chooses the scene
                // from whatever type the content already has.
                shareToMoment(shareContent);
                break;
            case "ding":
                EventBus.getDefault().post(new ShareEvent("钉钉", shareContent.getSourceType(), shareContent.getSourceId()));
                shareToDing(shareContent);
                break;
            case "qq":
                // Launches QQ on a later turn of the calling thread's looper. new Handler() needs
                // a Looper on that thread.
                new Handler().post(() -> startQqShare());
                break;
            case "link":
                EventBus.getDefault().post(new ShareEvent("复制链接", shareContent.getSourceType(), shareContent.getSourceId()));
                // Copies the URL that already carries the track code, not the original one.
                ClipboardManager cmb = (ClipboardManager) contextRef.get().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(shareContent.getShareUrl());
                ToastUtils.show(contextRef.get().getResources().getString(R.string.copy_success));
                break;
            case "poster":
                // The poster path goes on asynchronously through the mini code presenter.
                requestPosterMiniCode();
                break;
            case "trackcode":
                // A code is needed to show the pass code panel. A null entity or an empty code
                // shows a retry toast instead.
                if (passCodeEntity != null && !TextUtils.isEmpty(passCodeEntity.getCode())) {
                    EventBus.getDefault().post(new ShareEvent("分享口令", shareContent.getSourceType(), shareContent.getSourceId()));
                    SharePasscodeUtil.create(contextRef.get()).showPasscode(passCodeEntity);
                } else {
                    ToastUtils.show("口令生成失败，请重试！");
                }

                break;
            default:
                break;
        }
    }

    /**
     * 显示分享窗口菜单项.
     */
    public void showShareDialog(ShareContent shareContent) {

        // Without a share URL, only a toast is shown and no dialog opens.
        if (TextUtils.isEmpty(shareContent.getShareUrl())) {
            ToastUtils.show(contextRef.get(), contextRef.get().getResources().getString(R.string.share_info_no_url_tips));
            return;
        }

        String picUrl = shareContent.getSharePicUrl();
        shareContent.setSharePicUrl(!TextUtils.isEmpty(picUrl) ? shareContent.getSharePicUrl().split("\\?")[0] : picUrl);

        String desc = shareContent.getShareDesc();
        // Turns HTML in the description into plain text, for example "<b>Hi</b>" becomes "Hi".
        shareContent.setShareDesc(!TextUtils.isEmpty(desc) ? Html.fromHtml(desc).toString() : desc);

        // Only one menu exists at a time: a visible old dialog is dismissed before the field is
        // replaced.
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }

        LayoutInflater layoutInflater = LayoutInflater.from(contextRef.get());
        View dialogView = layoutInflater.inflate(R.layout.layout_share_bottom_dialog, null);
        shareDialog = new ShareDialog(contextRef.get(), dialogView);
        RecyclerView rv_channel = (RecyclerView) dialogView.findViewById(R.id.share_menu_rv);

        ShareChannel shareChannel = new ShareChannel();
        // Channel items are built from the content's share type list, so the content decides which
        // channels appear.
        List channels = shareChannel.getChannels(shareContent.getShareTypeList(), shareContent);

        // Lays the channels out in a vertical grid of four columns.
        rv_channel.setLayoutManager(new GridLayoutManager(contextRef.get(), 4, GridLayoutManager.VERTICAL, false));
        // A tap passes that channel's code on to the permission and dispatch flow.
        ShareChannelAdapter channelAdapter = new ShareChannelAdapter(contextRef.get(), channels, shareChannelCode -> shareWithChannel(shareContent, shareChannelCode));

        rv_channel.setAdapter(channelAdapter);

        dialogView.findViewById(R.id.share_dialog_cancel).setOnClickListener(this::onCancelClick);

        shareDialog.show();
    }

    /**
     * Stores the article type, then follows the same dialog path as showShareDialog.
     */
    public void shareWithArticleType(ShareContent shareContent, int type) {
        shareContent.setArticleType(type);

        showShareDialog(shareContent);
    }


    public final void shareToDing(ShareContent shareInfo) {
        // Null content is ignored. The install check comes before the API support check, and each
        // failure shows its own toast and stops.
        if (shareInfo != null) {
            if (!dingApi.isDDAppInstalled()) {
                ToastUtils.show(contextRef.get(), contextRef.get().getResources().getString(R.string.ding_no_installed));
                return;
            } else if (!dingApi.isDDSupportAPI()) {
                ToastUtils.show(contextRef.get(), contextRef.get().getResources().getString(R.string.ding_not_support_share));
                return;
            }

            sendDingWebpage(shareInfo);
        }
    }

    public final void shareToMoment(ShareContent shareInfo) {
        if (shareInfo != null) {
            // A remote picture URL goes to the Glide thumbnail path, and otherwise the local image
            // resource id is used. In both cases a type of 1 picks the chat scene and any other
            // type picks Moments.
            if (!TextUtils.isEmpty(shareInfo.getSharePicUrl())) {
                shareWebpageToWx(shareInfo.getShareUrl(),
                        shareInfo.getShareTitle(),
                        shareInfo.getShareDesc(),
                        shareInfo.getSharePicUrl(),
                        shareInfo.getType() == 1 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline);
            } else {
                shareWebpageWithResId(shareInfo.getShareUrl(),
                        shareInfo.getShareTitle(),
                        shareInfo.getShareDesc(),
                        shareInfo.getShareImgId(),
                        shareInfo.getType() == 1 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline);
            }
        }
    }

    public void shareBitmapToWx(Bitmap bmp, boolean toSession) {
        if (bmp != null) {
            WXImageObject imageObject = new WXImageObject(bmp);

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imageObject;

            // Makes a 200 by 200 thumbnail. The source is recycled only when scaling returned a
            // different object, because createScaledBitmap can return the source itself when no
            // change is needed.
            Bitmap thumaBmp = Bitmap.createScaledBitmap(bmp, 200, 200, true);
            if (thumaBmp != bmp) {
                bmp.recycle();
            }
            msg.setThumbImage(thumaBmp);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "分享";
            req.message = msg;
            // true sends to a chat, and false sends to Moments.
            req.scene = toSession ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
            wxApi.sendReq(req);
        } else {
            // A null bitmap sends nothing and only shows a failure toast.
            ToastUtils.show("图片分享失败");
        }
    }

    public void shareImageFileToWx(String imageFilePath, boolean toSession) {
        // Same flow as shareBitmapToWx, except the bitmap is decoded from the file path. A decode
        // failure takes the toast branch.
        Bitmap bmp = BitmapUtil.decodeFile(imageFilePath);
        if (bmp != null) {
            WXImageObject imageObject = new WXImageObject(bmp);

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imageObject;

            Bitmap thumaBmp = Bitmap.createScaledBitmap(bmp, 200, 200, true);
            if (thumaBmp != bmp) {
                bmp.recycle();
            }
            msg.setThumbImage(thumaBmp);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "分享";
            req.message = msg;
            req.scene = toSession ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
            wxApi.sendReq(req);
        } else {
            ToastUtils.show("图片分享失败");
        }
    }

    /**
     * Returns before anything is sent. The request goes out only from one of the Glide callbacks
     * once the 200 by 200 load ends.
     */
    public void shareWebpageToWx(String url, String title, String desc, String picUrl, int scene) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = title;
        msg.description = desc;

        Glide.with(contextRef.get()).asBitmap().load(picUrl).into(new SimpleTarget<Bitmap>(200, 200) {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // On a load failure, falls back to the bundled logo scaled to 200 by 200.
                Bitmap defaultBitmap = BitmapFactory.decodeResource(contextRef.get().getResources(), R.drawable.sharw_logo);
                Bitmap thumbBitmap = Bitmap.createScaledBitmap(defaultBitmap, 200, 200, true);
                // With no thumbnail, a toast is shown but the request is still sent, just without
                // a thumbnail.
                if (thumbBitmap == null) {
                    ToastUtils.show(contextRef.get(), contextRef.get().getResources().getString(R.string.share_fail_tips));
                } else {
                    msg.setThumbImage(thumbBitmap);
                }

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "分享";
                req.message = msg;
                req.scene = scene;
                wxApi.sendReq(req);
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Bitmap thumbBitmap;
                if (resource != null) {
                    // Scales the loaded image to the 200 by 200 thumbnail size.
                    thumbBitmap = BitmapUtil.scaleBitmap(resource, 200, 200);
                } else {
                    Bitmap defaultBitmap = BitmapFactory.decodeResource(contextRef.get().getResources(), R.drawable.sharw_logo);
                    thumbBitmap = Bitmap.createScaledBitmap(defaultBitmap, 200, 200, true);
                }

                if (thumbBitmap == null) {
                    ToastUtils.show(contextRef.get(), contextRef.get().getResources().getString(R.string.share_fail_tips));
                } else {
                    msg.setThumbImage(thumbBitmap);
                }

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "分享";
                req.message = msg;
                req.scene = scene;
                wxApi.sendReq(req);
            }
        });
    }

    public final void shareWebpageWithResId(String url, String title, String desc, int iconResId, int scene) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = title;
        msg.description = desc;

        // Decodes the resource and scales it only if decoding succeeded. Otherwise a toast is
        // shown, and the message is still sent without a thumbnail.
        Bitmap thumbBitmap = BitmapFactory.decodeResource(contextRef.get().getResources(), iconResId);
        if (thumbBitmap != null) {
            thumbBitmap = Bitmap.createScaledBitmap(thumbBitmap, 200, 200, true);
        }

        if (thumbBitmap == null) {
            ToastUtils.show(contextRef.get(), contextRef.get().getResources().getString(R.string.share_fail_tips));
        } else {
            msg.setThumbImage(thumbBitmap);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "分享";
        req.message = msg;
        req.scene = scene;
        wxApi.sendReq(req);
    }

    public final void startQqShareActivity(ShareContent shareContent) {
        // The whole content travels as an intent extra, so ShareContent must be serializable or
        // parcelable for putExtra to accept it.
        Intent intent = new Intent(contextRef.get(), QQShareCallbackActivity.class);
        intent.putExtra("shareContent", shareContent);
        contextRef.get().startActivity(intent);
    }

    public void shareTextToWx(String text, int scene) {
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        msg.description = text;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Makes the transaction unique by appending the current milliseconds to "text".
        req.transaction = appendTimestamp("text");
        req.message = msg;
        req.scene = scene;
        wxApi.sendReq(req);
    }

    @Override
    public Context getHostContext() {
        // Both context getters return the same weakly held context, which can be null once it has
        // been collected.
        return contextRef.get();
    }

    @Override
    public Context getViewRealContext() {
        return contextRef.get();
    }

    @Override
    public void showProgressDialog() {
    }

    @Override
    public void dismissProgressDialog() {
    }

    public void handleJsShare(JSShareEntity shareInfo) {
        if (shareInfo != null) {
            // Builds a new ShareContent for each call, so no fields carry over from an earlier web
            // request.
            mShareInfo = new ShareContent();
            mShareInfo.setCanPoster(shareInfo.isCanPoster());

            //Product
            mShareInfo.setNewPrice(shareInfo.getNewPrice());
            mShareInfo.setOldPrice(shareInfo.getOldPrice());

            //ShareInfo
            mShareInfo.setShareTitle(shareInfo.getTitle());
            mShareInfo.setSharePicUrl(shareInfo.getIconUrl());
            mShareInfo.setShareUrl(shareInfo.getUrl());
            mShareInfo.setCanTrackCode(shareInfo.isCanCopyTrackCode());
            mShareInfo.setExtraUrl(shareInfo.getExtralUrl());
            mShareInfo.setShareTypeList(shareInfo.getShareTypeList());
            mShareInfo.setShareDesc(shareInfo.getDescription());
            mShareInfo.setVipSalesTag(shareInfo.getVipSalesTag());

            mShareInfo.setSubSaleAmt(shareInfo.getSubSaleAmt());
            mShareInfo.setGroupOfNum(shareInfo.getGroupOfNum());
            mShareInfo.setGroupTag(shareInfo.getGroupTag());
            mShareInfo.setTags(shareInfo.getTags());

            mShareInfo.setAuthorAvatar(shareInfo.getUserIconUrl());
            mShareInfo.setAuthorName(shareInfo.getUserNickName());

            // A type that is not numeric is printed and skipped, leaving the default type of the
            // new object.
            if (!TextUtils.isEmpty(shareInfo.getType())) {
                try {
                    mShareInfo.setType(Integer.parseInt(shareInfo.getType()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            //Track Code - source id & source type
            if (shareInfo.getTrackCodeParams() != null) {
                // Explicit track code params take priority. Otherwise a product id makes this
                // source type "2", which reportShare treats as a product, and turns on the track
                // code. With neither, source type and id both become "0".
                mShareInfo.setSourceId(shareInfo.getTrackCodeParams().getSourceId());
                mShareInfo.setSourceType(shareInfo.getTrackCodeParams().getSourceType());
                mShareInfo.setNewPrice(shareInfo.getNewPrice());
                mShareInfo.setOldPrice(shareInfo.getOldPrice());
            } else if (!TextUtils.isEmpty(shareInfo.getProductId())) {
                mShareInfo.setSourceId(shareInfo.getProductId());
                mShareInfo.setSourceType("2");
                mShareInfo.setCanTrackCode(true);
            } else {
                mShareInfo.setSourceType("0");
                mShareInfo.setSourceId("0");
            }

            // A share type from the page skips the menu and shares straight away on that channel.
            // This path does not run showShareDialog's URL check or the picture URL and
            // description cleanup.
            if (!TextUtils.isEmpty(shareInfo.getShareType())) {
                mShareInfo.setChannelCode(shareInfo.getShareType());
                startShare(mShareInfo);
            } else {
                showShareDialog(mShareInfo);
            }
        }
    }

    public final void sendDingWebpage(ShareContent shareContent) {
        if (shareContent != null) {
            DDWebpageMessage webpageObj = new DDWebpageMessage();
            webpageObj.mUrl = shareContent.getShareUrl();

            DDMediaMessage mediaMessage = new DDMediaMessage();
            mediaMessage.mMediaObject = webpageObj;
            mediaMessage.mTitle = shareContent.getShareTitle();
            mediaMessage.mContent = shareContent.getShareDesc();

            // A picture URL is passed for DingTalk to fetch. Without one, the resource id is
            // decoded into a local thumbnail.
            if (!TextUtils.isEmpty(shareContent.getSharePicUrl())) {
                mediaMessage.mThumbUrl = shareContent.getSharePicUrl();
            } else {
                Bitmap defaultThumb = BitmapFactory.decodeResource(contextRef.get().getResources(), shareContent.getShareImgId());
                mediaMessage.setThumbImage(defaultThumb);
            }

            SendMessageToDD.Req message = new SendMessageToDD.Req();
            message.mMediaMessage = mediaMessage;

            dingApi.sendReq(message);
        }
    }

    public void startShare(ShareContent shareContent) {
        // Every share goes through the storage permission check before anything is dispatched.
        checkStoragePermission(shareContent);
    }

    public final String appendTimestamp(String input) {
        // A null input gives just the milliseconds, and otherwise the milliseconds are appended,
        // as in "text" followed by the time.
        return input == null ? String.valueOf(System.currentTimeMillis()) : input + System.currentTimeMillis();
    }

    public final boolean checkWeChatInstalled() {
        // Shows the not-installed toast itself, so callers only need to stop on false.
        if (!AppUtils.isWeChatInstalled()) {
            ToastUtils.show(contextRef.get(), contextRef.get().getResources().getString(R.string.wechat_no_installed));
            return false;
        }

        return true;
    }

    public final void reportShare(ShareContent shareContent) {
        // Stores the content first, so onPassCodeReceived and requestPosterMiniCode act on this
        // share.
        this.shareContent = shareContent;
        Map<String, Object> map = new HashMap<>();

        Map<String, Object> jumpMap = new HashMap<>();

        // Source type "3" is content: it sends contentid, jumps to content_detail and sets content
        // type 1. Type "2" is a product: it sends the product id and URL, jumps to product_detail
        // and sets type 2. Any other value redirects to the share URL with type 0.
        if ("3".equals(shareContent.getSourceType())) {
            map.put("contentid", shareContent.getSourceId());
            jumpMap.put("redirectType", "0");
            jumpMap.put("jumpPath", "content_detail");
            this.shareContent.setContentType(1);
        } else if ("2".equals(shareContent.getSourceType())) {
            map.put("product_id", shareContent.getSourceId());
            map.put("product_url", shareContent.getShareUrl());
            jumpMap.put("redirectType", "0");
            jumpMap.put("jumpPath", "product_detail");
            this.shareContent.setContentType(2);
        } else {
            jumpMap.put("redirectType", "1");
            jumpMap.put("jumpPath", shareContent.getShareUrl());
            this.shareContent.setContentType(0);
        }
        jumpMap.put("sourceId", shareContent.getSourceId());
        jumpMap.put("sourceType", shareContent.getSourceType());
        // The landing page is the extra URL when one is present, and otherwise the share URL.
        String landingPageUrl = TextUtils.isEmpty(this.shareContent.getExtraUrl()) ? shareContent.getShareUrl() : this.shareContent.getExtraUrl();
        jumpMap.put("landingPageUrl", landingPageUrl);
        jumpMap.put("jumpParameter", map);
        jumpMap.put("startTime", "");
        jumpMap.put("endTime", "");
        jumpMap.put("popUpCoverImage", shareContent.getSharePicUrl());
        jumpMap.put("popUpText", shareContent.getShareTitle());
        jumpMap.put("applyChannel", "tc_app_android");
        jumpMap.put("promotingWay", "4");
        // The numeric channel set in dispatchShare. It is left as before when the channel code was
        // not recognised.
        jumpMap.put("promotingChannel", this.shareContent.getShareChannel());
        jumpMap.put("promotingBatch", "");
        jumpMap.put("companyId", "");
        jumpMap.put("storeId", "");
        jumpMap.put("merchantId", "");
        // Sends an empty string instead of a missing user id.
        jumpMap.put("userId", TextUtils.isEmpty(AccountController.getInstance().getUserId()) ? "" : AccountController.getInstance().getUserId());
        jumpMap.put("customizeData", "");

        if (passCodeRequester == null)
            passCodeRequester = new PassCodePresenter(this);
        // The result comes back in onPassCodeReceived, which carries out the channel action.
        passCodeRequester.requestPassCode(jumpMap);
    }
}
