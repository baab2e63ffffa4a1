/*
 * Runs the whole share flow for app and H5 content: it turns H5 share data into a ShareContent,
 * shows a channel panel, asks for storage permission, then maps the chosen channel code to a
 * numeric promoting channel. Every channel except IM then asks the passcode presenter for a track
 * code. The callback rewrites the share URL with that code, builds the mini-program path and sends
 * the content to WeChat, moments, DingTalk, QQ, the clipboard, a passcode dialog or a poster, the
 * last after a second request for a mini-program code image. State is shared through the
 * singleton, the static context replaced on each getInstance call, and the shareContent field that
 * carries the content in flight between the request and its callbacks.
 */
package com.prisavex.fx.util.share;

import android.Manifest;
import android.app.AlertDialog;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonObject;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.common.model.CreatePassCodeEntity;
import com.prisavex.fx.activity.common.model.MiniCodeEntity;
import com.prisavex.fx.activity.common.presenter.CreatePasscodePresenter;
import com.prisavex.fx.activity.common.presenter.ICreatePasscodePresenter;
import com.prisavex.fx.activity.common.presenter.IMiniCodePresenter;
import com.prisavex.fx.activity.common.presenter.MiniCodePresenter;
import com.prisavex.fx.activity.common.ui.ICreatePasscodeView;
import com.prisavex.fx.activity.common.ui.IMiniCodeView;
import com.prisavex.fx.activity.im.ui.SelectConversationActivity;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.https.HttpUrl;
import com.prisavex.fx.util.AppUtils;
import com.prisavex.fx.util.GlobalUtils;
import unnamed.ToastUtils;
import com.prisavex.fx.util.image.FxImageLoader;
import unnamed.BitmapUtil;
import com.prisavex.fx.util.share.dialog.ShareDialog;
import com.prisavex.fx.util.share.model.ShareChannel;
import com.prisavex.fx.webutils.jsbridge.model.JSShareEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.folidayim.BLSMessageFactory;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.yanzhenjie.permission.AndPermission;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 一般分享工具类
 * </pre>
 */
public class ShareUtil implements ICreatePasscodeView, IMiniCodeView {

    /**
     * Static and overwritten on every getInstance call, so dialogs, toasts, intents and resource
     * lookups always use the context of the most recent caller.
     */
    private static Context mContext;
    /**
     * Copied from App.api once at construction and used for every WeChat request made here.
     */
    private IWXAPI api;
    /**
     * Lazily created singleton; the constructor runs once, with whatever context getInstance was
     * given first.
     */
    public static ShareUtil instance;
    /**
     * 分享渠道
     */
    public static final String SHARE_TYPE_WECHAT = "wechat";// 微信好友
    public static final String SHARE_TYPE_MOMENT = "moment";// 微信朋友圈
    public static final String SHARE_TYPE_DTALK = "ding";// 钉钉
    public static final String SHARE_TYPE_QQ = "qq";// QQ好友
    public static final String SHARE_TYPE_COPY_LINK = "link";//复制链接
    /**
     * Both of these still pass through passcode creation; the poster channel then makes a further
     * mini-program code request.
     */
    public static final String SHARE_TYPE_MADE_PASSCODE = "trackcode";//制作口令
    public static final String SHARE_TYPE_MADE_IMG = "poster";//制作海报
    /**
     * The only channel that skips passcode creation: doShare hands it straight to doShareIM and
     * returns.
     */
    public static final String SHARE_TYPE_IM = "im";//分享IM

    /**
     * Built once in the constructor; if the factory throws, the exception is only printed and this
     * stays null.
     */
    private IDDShareApi iddShareApi;//钉钉分享

    private ShareDialog shareDialog;//分享弹窗

    private ICreatePasscodePresenter passcodePresenter;//跳转口令创建
    /**
     * Holds the last entity converted by shareWebContent; replaced by a new object on each call,
     * so fields from an earlier H5 share do not carry over.
     */
    private ShareContent content = new ShareContent();

    /**
     * Content in flight, set by doCreatePasscode and read by onCreatePasscodeResult,
     * doMadeMiniCodeImg and onLoadMiniCodeResult; a second share started before the callback
     * replaces it.
     */
    private ShareContent shareContent;//当前分享的内容


    private IMiniCodePresenter miniCodePresenter;

    /**
     * Assigns the context before the null check, so the constructor can read it and later calls
     * update it even when the instance already exists.
     */
    public static ShareUtil getInstance(Context context) {
        mContext = context;
        if (instance == null) {
            instance = new ShareUtil();
        }
        return instance;
    }

    /**
     * Reads the static context, so it depends on getInstance having set it first; both presenters
     * get this object as their view, which routes their results to the callbacks below.
     */
    private ShareUtil() {
        api = App.api;
        try {
            iddShareApi = DDShareApiFactory.createDDShareApi(mContext, "YOUR_DINGTALK_APP_ID", true);

        } catch (Exception e) {
            e.printStackTrace();
        }

        passcodePresenter = new CreatePasscodePresenter(this);

        miniCodePresenter = new MiniCodePresenter(this);
    }

    /**
     * 分享工具类-将H5的ContentEntity装换为shareContent
     *
     * @param entity
     */
    public void shareWebContent(JSShareEntity entity) {
        // A null entity does nothing: no panel, no toast.
        if (entity != null) {
            content = new ShareContent();
            content.setCanPoster(entity.isCanPoster());
            content.setNewPrice(entity.getNewPrice());
            content.setOldPrice(entity.getOldPrice());

            content.setShareTitle(entity.getTitle());
            content.setSharePicUrl(entity.getIconUrl());
            content.setShareUrl(entity.getUrl());
            content.setCanTrackCode(entity.isCanCopyTrackCode());
            content.setExtraUrl(entity.getExtralUrl());
            content.setShareTypeList(entity.getShareTypeList());
            content.setShareDesc(entity.getDescription());
            content.setVipSalesTag(entity.getVipSalesTag());
            content.setSubSaleAmt(entity.getSubSaleAmt());
            content.setGroupOfNum(entity.getGroupOfNum());
            content.setGroupTag(entity.getGroupTag());
            content.setTags(entity.getTags());
            content.setAuthorAvatar(entity.getUserIconUrl());
            content.setAuthorName(entity.getUserNickName());

            // The H5 type arrives as a string; a non-numeric value is printed and the content
            // keeps its default type.
            if (!TextUtils.isEmpty(entity.getType())) {
                try {
                    content.setType(Integer.parseInt(entity.getType()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            //优先使用口令参数，其次按商品ID处理
            if (entity.getTrackCodeParams() != null) {
                // Track-code params take precedence over a product id; prices are copied again
                // here from the entity.
                content.setSourceId(entity.getTrackCodeParams().getSourceId());
                content.setSourceType(entity.getTrackCodeParams().getSourceType());
                content.setNewPrice(entity.getNewPrice());
                content.setOldPrice(entity.getOldPrice());
            } else {
                // Example: productId "123" with no trackCodeParams gives sourceId "123",
                // sourceType "2" and forces canTrackCode true; with neither, both source fields
                // become "0".
                if (!TextUtils.isEmpty(entity.getProductId())) {
                    content.setSourceId(entity.getProductId());
                    content.setSourceType("2");
                    content.setCanTrackCode(true);
                } else {
                    content.setSourceType("0");
                    content.setSourceId("0");
                }
            }

            //H5已指定分享渠道时直接分享，否则弹出分享面板
            if (!TextUtils.isEmpty(entity.getShareType())) {
                // A channel chosen by the H5 page skips the panel and goes straight to the
                // permission step.
                content.setChannelCode(entity.getShareType());
                startShare(content);
            } else {
                shareAppContent(content);
            }

        }
    }

    /**
     * 显示分享界面
     *
     * @param content
     * @param articleType 2-视频文章，其他-图文文章
     */
    public void shareAppContent(ShareContent content, int articleType) {
        // articleType 2 later selects the video-article IM message in doShareIM; any other value
        // selects the content-article message.
        content.setArticleType(articleType);
        shareAppContent(content);
    }

    /**
     * 分享面板弹出
     */
    public void shareAppContent(ShareContent content) {

        // An empty share URL shows a toast and no panel opens.
        if (TextUtils.isEmpty(content.getShareUrl())) {
            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.fx_share_url_null));
            return;
        }

        //分享图片截取
        String sharePicUrl = content.getSharePicUrl();
        // Drops the query string from the image URL, e.g. "a.jpg?w=100" becomes "a.jpg"; null or
        // empty is left as is.
        sharePicUrl = !TextUtils.isEmpty(sharePicUrl) ? content.getSharePicUrl().split("\\?")[0] : sharePicUrl;
        content.setSharePicUrl(sharePicUrl);

        //分享描述-去除Html标签
        String desc = content.getShareDesc();
        // Html.fromHtml strips markup, e.g. "<b>Hi</b>" becomes "Hi"; null or empty is left as is.
        desc = !TextUtils.isEmpty(desc) ? Html.fromHtml(desc).toString() : desc;
        content.setShareDesc(desc);

        // A panel still showing is dismissed first, so the field always refers to the newest panel
        // and only one is visible.
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_share, null);
        shareDialog = new ShareDialog(mContext, contentView);

        RecyclerView shareChannelRcv = contentView.findViewById(R.id.dialogShareChannelRcv);
        // ShareChannel decides which channels appear, from the content's share type list and the
        // content itself.
        List channels = new ShareChannel().getChannels(content.getShareTypeList(), content);
        // Channels are laid out four per row.
        shareChannelRcv.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        // A tap stores the channel code on the content and enters the same path as a direct share;
        // the panel stays open until onCreatePasscodeResult dismisses it.
        shareChannelRcv.setAdapter(new ShareChannelAdapter(mContext, channels, type -> {
            content.setChannelCode(type);
            startShare(content);
        }));

        // Cancel only closes the panel; nothing is shared.
        contentView.findViewById(R.id.dialogShareCancelTV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shareDialog != null) {
                    shareDialog.cancel();
                }
                // The click is reported to the analytics helper after cancelling.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        shareDialog.show();
    }

    /**
     * Entry point once the content has a channel code; every channel goes through the storage
     * permission request first.
     */
    public void startShare(ShareContent content) {
        getPermission(content);
    }

    private void getPermission(ShareContent content) {

        // Requests both storage permissions at runtime; doShare runs on grant, or in the denied
        // branch when neither storage permission is among those permanently denied.
        AndPermission.with(mContext)
                .runtime()
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .onDenied(permissions -> {
                    // Only permanently denied permissions are handled; an ordinary denial that can
                    // be asked again ends here and the share does not happen.
                    if (AndPermission.hasAlwaysDeniedPermission(mContext, permissions)) {
                        // Proceeds only if neither storage permission is in the denied list;
                        // otherwise a dialog asks the user to enable storage access.
                        if (!permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && !permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            doShare(content);
                        } else {
                            new AlertDialog.Builder(mContext)
                                    .setTitle("权限设置")
                                    .setMessage("请开启读写手机存储权限，拒绝后会影响应用的正常使用！")
                                    .setPositiveButton("去设置", (dialog, which) -> {
                                        // Opens the app's permission settings with request code 1;
                                        // nothing here resumes the share after returning.
                                        AndPermission.with(mContext).runtime().setting().start(1);
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    })
                                    .setNegativeButton("任性拒绝", (dialog, which) -> {
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    })
                                    .create()
                                    .show();
                        }
                    }
                })
                .onGranted(permissions -> {
                    doShare(content);
                }).start();
    }

    /**
     * Translates the channel code into the promoting channel sent with the passcode request, e.g.
     * "moment" gives "2", "poster" gives "6" and "trackcode" gives "7". Switching on a null String
     * throws NullPointerException, so the channel code must be set before this runs.
     */
    public void doShare(ShareContent content) {
        String channel = content.getChannelCode();
        switch (channel) {
            case ShareUtil.SHARE_TYPE_WECHAT:
                // Both WeChat channels stop here, with the toast from checkWechatInstall, when
                // WeChat is unavailable, before any network request.
                if (checkWechatInstall()) {
                    content.setShareChannel("1");
                } else {
                    return;
                }
                break;
            case ShareUtil.SHARE_TYPE_MOMENT:
                if (checkWechatInstall()) {
                    content.setShareChannel("2");
                } else {
                    return;
                }
                break;
            case ShareUtil.SHARE_TYPE_DTALK:
                content.setShareChannel("3");
                break;
            case ShareUtil.SHARE_TYPE_QQ:
                content.setShareChannel("4");
                break;
            case ShareUtil.SHARE_TYPE_COPY_LINK:
                content.setShareChannel("5");
                break;
            case ShareUtil.SHARE_TYPE_MADE_PASSCODE:
                content.setShareChannel("7");
                break;
            case ShareUtil.SHARE_TYPE_MADE_IMG:
                content.setShareChannel("6");
                break;
            case ShareUtil.SHARE_TYPE_IM:
                // IM needs no track code, so it returns without calling doCreatePasscode.
                doShareIM(content);
                return;
            // An unknown code sets no share channel but still continues to passcode creation.
            default:
                break;
        }
        doCreatePasscode(content);
    }

    /**
     * Builds the JSON message for the conversation picker, passed as a string extra under
     * "params".
     */
    private void doShareIM(ShareContent content) {
        Intent intent = new Intent();
        intent.setClass(mContext, SelectConversationActivity.class);
        JsonObject jsonObject = new JsonObject();
        //内容类型 2:商品 3:文章 4:CMS
        switch (content.getSourceType()) {
            case "2":
                //商品
                jsonObject.addProperty("messageType", BLSMessageFactory.TYPE_GOODS_MESSAGE);
                jsonObject.addProperty("title", content.getShareTitle());
                jsonObject.addProperty("img", content.getSharePicUrl());
                jsonObject.addProperty("url", content.getShareUrl());
                jsonObject.addProperty("description", content.getShareDesc());
                jsonObject.addProperty("sourceId", content.getSourceId());
                jsonObject.addProperty("sourceType", content.getSourceType());
                jsonObject.addProperty("salePrice", content.getNewPrice());
                jsonObject.addProperty("marketPrice", content.getOldPrice());
                break;
            case "3":
                //文章
                if (content.getArticleType() == 2) {
                    jsonObject.addProperty("messageType", BLSMessageFactory.TYPE_VIDEO_ARTICLE_MESSAGE);
                } else {
                    jsonObject.addProperty("messageType", BLSMessageFactory.TYPE_CONTENT_ARTICLE_MESSAGE);
                }
                jsonObject.addProperty("title", content.getShareTitle());
                jsonObject.addProperty("img", content.getSharePicUrl());
                jsonObject.addProperty("url", content.getShareUrl());
                jsonObject.addProperty("description", content.getShareDesc());
                jsonObject.addProperty("name", content.getAuthorName());
                jsonObject.addProperty("avatar", content.getAuthorAvatar());
                jsonObject.addProperty("sourceId", content.getSourceId());
                jsonObject.addProperty("sourceType", content.getSourceType());
                break;
            case "4":
                //CMS
                jsonObject.addProperty("messageType", BLSMessageFactory.TYPE_CMS_MESSAGE);
                jsonObject.addProperty("title", content.getShareTitle());
                jsonObject.addProperty("img", content.getSharePicUrl());
                jsonObject.addProperty("url", content.getShareUrl());
                jsonObject.addProperty("sourceId", content.getSourceId());
                jsonObject.addProperty("description", content.getShareDesc());
                break;
        }
        intent.putExtra("params", jsonObject.toString());
        // Started from the stored context, which must be able to launch activities.
        mContext.startActivity(intent);
    }

    /**
     * 制作口令
     *
     * @param shareContent
     */
    private void doCreatePasscode(ShareContent shareContent) {
        // Stored so the asynchronous presenter callbacks can reach the same content.
        this.shareContent = shareContent;
        Map<String, String> productIdMap = new HashMap<>();
        Map<String, Object> paramsMap = new HashMap<>();
        // Source type "3" (article) jumps to content detail with contentType 1, "2" (product) to
        // product detail with contentType 2, and anything else redirects to the share URL itself,
        // with redirectType "1" and contentType 0.
        if ("3".equals(shareContent.getSourceType())) {
            productIdMap.put("contentid", shareContent.getSourceId());
            paramsMap.put("redirectType", "0");
            paramsMap.put("jumpPath", "content_detail");

            this.shareContent.setContentType(1);
        } else if ("2".equals(shareContent.getSourceType())) {
            productIdMap.put("product_id", shareContent.getSourceId());
            productIdMap.put("product_url", shareContent.getShareUrl());
            paramsMap.put("redirectType", "0");
            paramsMap.put("jumpPath", "product_detail");

            this.shareContent.setContentType(2);
        } else {
            paramsMap.put("redirectType", "1");
            paramsMap.put("jumpPath", shareContent.getShareUrl());

            this.shareContent.setContentType(0);
        }
        paramsMap.put("sourceId", shareContent.getSourceId());
        paramsMap.put("sourceType", shareContent.getSourceType());

        // The landing page prefers extraUrl and falls back to the share URL when extraUrl is
        // empty.
        paramsMap.put("landingPageUrl", !TextUtils.isEmpty(this.shareContent.getExtraUrl()) ? this.shareContent.getExtraUrl() : shareContent.getShareUrl());

        paramsMap.put("jumpParameter", productIdMap);
        paramsMap.put("startTime", "");
        paramsMap.put("endTime", "");
        paramsMap.put("popUpCoverImage", shareContent.getSharePicUrl());
        paramsMap.put("popUpText", shareContent.getShareTitle());
        paramsMap.put("applyChannel", "tc_app_android");
        paramsMap.put("promotingWay", "4");
        // The numeric channel set in doShare; null for an unknown channel code.
        paramsMap.put("promotingChannel", this.shareContent.getShareChannel());
        paramsMap.put("promotingBatch", "");
        paramsMap.put("companyId", "");
        paramsMap.put("storeId", "");
        paramsMap.put("merchantId", "");
        // Sends an empty string when there is no logged-in user id, never null.
        paramsMap.put("userId", TextUtils.isEmpty(AccountController.getInstance().getUserId()) ? "" : AccountController.getInstance().getUserId());
        paramsMap.put("customizeData", "");
        // Recreated if null so a request is always made; the result comes back through
        // onCreatePasscodeResult.
        if (passcodePresenter == null) {
            passcodePresenter = new CreatePasscodePresenter(this);
        }
        passcodePresenter.doCreatePasscodeData(paramsMap);
    }


    @Override
    public void showProgressDialog() {
    }

    @Override
    public void dismissProgressDialog() {
    }

    @Override
    public void onCreatePasscodeResult(CreatePassCodeEntity entity) {
        // The server reply closes the panel before any channel-specific work.
        if (shareDialog != null) {
            shareDialog.dismiss();
        }

        // extraUrl, when present, replaces the share URL as the base; the track code is added
        // through AppUtils.addTrackCode only when entity is non-null, so a failed request leaves
        // URLs without a code.
        String shareUrl = shareContent.getShareUrl();
        if (!TextUtils.isEmpty(shareContent.getExtraUrl())) {
            shareUrl = entity != null ? AppUtils.addTrackCode(shareContent.getExtraUrl(), entity.getCode()) : shareContent.getExtraUrl();
        }
        if (entity != null) {
            shareUrl = AppUtils.addTrackCode(shareUrl, entity.getCode());
        }
        shareContent.setShareUrl(shareUrl);

        String paramsUrl = shareUrl + "&" + mContext.getResources().getString(R.string.text_miniprogram_path_param);
        String encodePath = URLEncoder.encode(paramsUrl);
        String miniPath = mContext.getResources().getString(R.string.text_miniprogram_path);
        shareContent.setMiniProgramPath(miniPath + "?url=" + encodePath);
        // The production id is used only when the environment type is "PRD"; any other value uses
        // the test id.
        shareContent.setMiniProgramId("PRD".equals(HttpUrl.CUR_ENV_TYPE) ? mContext.getResources().getString(R.string.text_miniprogram_id) : mContext.getResources().getString(R.string.text_miniprogram_id_test));
        // The encoded URL is kept separately because doMadeMiniCodeImg sends it as the poster's
        // jumpPath.
        shareContent.setMiniProgramParams(encodePath);

        switch (shareContent.getChannelCode()) {
            case ShareUtil.SHARE_TYPE_WECHAT:
                // WeChat friends sets type 6 and hands off to ShareImageUtil, while moments below
                // uses shareByWechat, where any type other than 1 picks the timeline scene.
                shareContent.setType(6);
                ShareImageUtil.getInstance(mContext).share(shareContent);
                EventBus.getDefault().post(new ShareEvent("微信", shareContent.getSourceType(), shareContent.getSourceId()));
                break;
            case ShareUtil.SHARE_TYPE_MOMENT:
                EventBus.getDefault().post(new ShareEvent("朋友圈", shareContent.getSourceType(), shareContent.getSourceId()));
                shareByWechat(shareContent);
                break;
            case ShareUtil.SHARE_TYPE_DTALK:
                EventBus.getDefault().post(new ShareEvent("钉钉", shareContent.getSourceType(), shareContent.getSourceId()));
                shareByDTalk(shareContent);
                break;
            case ShareUtil.SHARE_TYPE_QQ:
                // QQ is posted to a Handler on the current thread's looper, so the event and the
                // share run after this callback returns.
                new Handler().post(() -> {
                    EventBus.getDefault().post(new ShareEvent("QQ好友", shareContent.getSourceType(), shareContent.getSourceId()));
                    shareQQ(shareContent);
                });

                break;
            case ShareUtil.SHARE_TYPE_COPY_LINK:
                EventBus.getDefault().post(new ShareEvent("复制链接", shareContent.getSourceType(), shareContent.getSourceId()));
                // The copied URL is the rewritten one carrying the track code, if one was
                // returned.
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(shareContent.getShareUrl());
                GlobalUtils.shortToast(mContext.getResources().getString(R.string.fx_share_copy_success));
                break;
            case ShareUtil.SHARE_TYPE_MADE_PASSCODE:
                // The passcode channel needs a non-empty code; without one it shows a retry toast
                // and posts no share event.
                if (entity == null || TextUtils.isEmpty(entity.getCode())) {
                    GlobalUtils.shortToast("口令生成失败，请重试！");
                    return;
                }
                EventBus.getDefault().post(new ShareEvent("分享口令", shareContent.getSourceType(), shareContent.getSourceId()));
                SharePasscodeUtil.create(mContext).showPasscode(entity);
                break;
            case ShareUtil.SHARE_TYPE_MADE_IMG:
                // Poster needs a second request; the result comes back through
                // onLoadMiniCodeResult.
                doMadeMiniCodeImg();
                break;
            default:
                break;
        }
    }

    /**
     * 制作小程序图片
     */
    private void doMadeMiniCodeImg() {
        Map<String, Object> paramsMap = new HashMap<>();
        // As with the mini-program id, "PRD" picks the production key and any other environment
        // picks the test key.
        paramsMap.put("appKey", "PRD".equals(HttpUrl.CUR_ENV_TYPE) ? mContext.getResources().getString(R.string.text_miniprogram_key) : mContext.getResources().getString(R.string.text_miniprogram_key_test));
        paramsMap.put("b", "0");
        paramsMap.put("g", "255");
        paramsMap.put("path", mContext.getResources().getString(R.string.text_miniprogram_poster_path));
        paramsMap.put("r", "255");
        // Set in onCreatePasscodeResult, so this must run after it for the same shareContent.
        paramsMap.put("jumpPath", shareContent.getMiniProgramParams());
        paramsMap.put("jumpType", "");
        // The colour components and width are sent as literal values, with automatic colouring
        // off.
        paramsMap.put("autoColor", false);
        paramsMap.put("width", 280);
        if (miniCodePresenter == null) {
            miniCodePresenter = new MiniCodePresenter(this);
        }
        miniCodePresenter.doLoadMiniCode(paramsMap);
    }

    @Override
    public Context getViewRealContext() {
        return mContext;
    }

    //-------------------------------------------------------------------------------------------------分享渠道=========================================
    @Override
    public void onLoadMiniCodeResult(MiniCodeEntity entity) {
        // A null result still shows the poster, just without a mini-code URL.
        if (entity != null) {
            shareContent.setMiniCodeUrl(entity.getValue());
        }
        SharePosterUtil.create(mContext).showPoster(shareContent);
    }

    /**
     * 调用钉钉 主信息流接口请求数据实现分享
     */
    private void shareByDTalk(ShareContent content) {
        // Install and API-support checks each end the share with a toast; only when both pass is
        // the web page message sent.
        if (content == null) {
            return;
        }
        if (!iddShareApi.isDDAppInstalled()) {
            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.fx_common_install_dingtalk));
            return;
        }

        if (!iddShareApi.isDDSupportAPI()) {
            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.fx_common_dingtalk_version_error));
            return;
        }
        shareWebPageMessageByDTalk(content);

    }

    /**
     * 分享网页到微信，type为1时发给好友，否则发到朋友圈
     */
    private void shareByWechat(ShareContent content) {
        if (content == null) {
            return;
        }
        // A non-empty picture URL is loaded remotely for the thumbnail; otherwise the local
        // drawable from getShareImgId is used.
        if (!TextUtils.isEmpty(content.getSharePicUrl())) {
            // Type 1 sends to a chat session; any other type posts to the timeline.
            shareImageUrlByWechat(content.getShareUrl(), content.getShareTitle(), content.getShareDesc(), content.getSharePicUrl(), content.getType() == 1 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline);
        } else {
            shareLocalImageByWechat(content.getShareUrl(), content.getShareTitle(), content.getShareDesc(), content.getShareImgId(), content.getType() == 1 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline);
        }

    }

    /**
     * 检测微信是否安装
     *
     * @return true-微信安装正常，false-微信未安装
     */
    private boolean checkWechatInstall() {
        // Shows the install toast as a side effect, so callers only need to return on false.
        if (!AppUtils.isWechatAvaliable()) {
            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.fx_common_install_weChat));
            return false;
        }
        return true;
    }

    /**
     * 调用微信sdk实现微信分享H5
     *
     * @param shareUrl         H5URL地址
     * @param shareTitle       H5标题
     * @param shareDesc        H5描述
     * @param shareImgDrawable 分享图片
     * @param scene            场景
     */
    private void shareLocalImageByWechat(String shareUrl, String shareTitle, String shareDesc, int shareImgDrawable, int scene) {
        WXWebpageObject webPageObject = new WXWebpageObject();
        webPageObject.webpageUrl = shareUrl;
        //1.创建WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webPageObject);
        msg.title = shareTitle;
        msg.description = shareDesc;
        //2.调用图片工具类获取Bitmap
        Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), shareImgDrawable);
        Bitmap thumbBmp = null;

        if (bmp != null) {
            // Thumbnails are forced to 200 by 200 with filtering.
            thumbBmp = Bitmap.createScaledBitmap(bmp, 200, 200, true);
        }
        if (thumbBmp == null) {
            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.fx_share_photo_failure));
        } else {
            //3.设置缩略图
            msg.setThumbImage(thumbBmp);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "分享";
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * 调用微信sdk实现微信分享H5
     *
     * @param shareUrl         H5URL地址
     * @param shareTitle       H5标题
     * @param shareDesc        H5描述
     * @param shareImgDrawable 分享图片
     * @param shareType        场景
     */
    public void shareImageUrlByWechat(String shareUrl, String shareTitle, String shareDesc, String shareImgDrawable, int shareType) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = shareTitle;
        msg.description = shareDesc;

        // Glide loads asynchronously, so this method returns before sending; the request is sent
        // from onResourceReady or onLoadFailed.
        Glide.with(mContext)
                .asBitmap()
                .load(shareImgDrawable)
                .into(new SimpleTarget<Bitmap>(200, 200) {

                    @Override
                    public void onResourceReady(@NonNull Bitmap bmp, @Nullable Transition<? super Bitmap> transition) {
                        Bitmap thumbBMP = null;

                        if (bmp != null) {
                            // A loaded image is center-cropped to a 200 by 200 square rather than
                            // stretched.
                            thumbBMP = BitmapUtil.centerSquareScaleBitmap(bmp, 200, 200);
                        } else {
                            // If the bitmap is ever null, the launcher icon is used instead.
                            bmp = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_launcher);
                            thumbBMP = Bitmap.createScaledBitmap(bmp, 200, 200, true);
                        }

                        if (thumbBMP == null) {
                            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.fx_share_photo_failure));
                        } else {
                            msg.setThumbImage(thumbBMP);
                        }

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "分享";
                        req.message = msg;
                        req.scene = shareType;
                        api.sendReq(req);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // Failure falls back to the launcher icon, so the share is still sent with
                        // a thumbnail.
                        super.onLoadFailed(errorDrawable);

                        Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_launcher);
                        Bitmap thumbBMP = Bitmap.createScaledBitmap(bmp, 200, 200, true);
                        if (thumbBMP == null) {
                            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.fx_share_photo_failure));
                        } else {
                            msg.setThumbImage(thumbBMP);
                        }

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "分享";
                        req.message = msg;
                        req.scene = shareType;
                        api.sendReq(req);
                    }
                });

    }

    /**
     * 调用微信sdk实现分享图片
     *
     * @param shareImgBase64 分享图片
     * @param isSession      true-聊天，false-朋友圈
     */
    public void shareImageBase64ByWechat(String shareImgBase64, boolean isSession) {

        //使用WXImageObject初始化WXMediaMessage图片对象
        Bitmap bmp = FxImageLoader.getBitmapAsBase64(mContext, shareImgBase64);
        if (bmp != null) {
            WXImageObject imgObj = new WXImageObject(bmp);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 200, 200, true);
            // createScaledBitmap can return the source itself when it is already 200 by 200;
            // recycling only a distinct source keeps the thumbnail usable.
            if (thumbBmp != bmp) {
                bmp.recycle();
            }
            msg.setThumbImage(thumbBmp);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "分享";
            req.message = msg;
            // true sends to a chat session, false to the timeline.
            req.scene = isSession ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

            api.sendReq(req);
        } else {
            GlobalUtils.shortToast("图片分享失败");
        }
    }

    /**
     * 调用微信sdk实现分享图片
     *
     * @param bmp       分享图片
     * @param isSession true-聊天，false-朋友圈
     */
    public void shareImageBase64ByWechat(Bitmap bmp, boolean isSession) {

        //使用WXImageObject初始化WXMediaMessage图片对象
        if (bmp != null) {
            // Same steps as the Base64 overload, starting from a bitmap the caller supplies; the
            // recycle below also applies to that bitmap.
            WXImageObject imgObj = new WXImageObject(bmp);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 200, 200, true);
            if (thumbBmp != bmp) {
                bmp.recycle();
            }
            msg.setThumbImage(thumbBmp);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "分享";
            req.message = msg;
            req.scene = isSession ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

            api.sendReq(req);
        } else {
            GlobalUtils.shortToast("图片分享失败");
        }
    }

    /**
     * qq好友分享
     */
    private void shareQQ(ShareContent content) {
        // QQShareCallbackActivity receives the content under the key "shareContent" and carries
        // out the share.
        Intent qqIntent = new Intent(mContext, QQShareCallbackActivity.class);
        qqIntent.putExtra("shareContent", content);
        mContext.startActivity(qqIntent);
    }

    /**
     * 钉钉公用分享H5方法
     */
    private void shareWebPageMessageByDTalk(ShareContent content) {
        // Sends a web page message whose link is the share URL, already rewritten with the track
        // code when called from onCreatePasscodeResult.
        if (content == null) {
            return;
        }
        DDWebpageMessage msg = new DDWebpageMessage();
        msg.mUrl = content.getShareUrl();
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = msg;
        mediaMessage.mTitle = content.getShareTitle();
        mediaMessage.mContent = content.getShareDesc();
        // A remote thumbnail URL is preferred; otherwise the local drawable id is decoded into the
        // thumbnail.
        if (!TextUtils.isEmpty(content.getSharePicUrl())) {
            mediaMessage.mThumbUrl = content.getSharePicUrl();
        } else {
            mediaMessage.setThumbImage(BitmapFactory.decodeResource(this.mContext.getResources(), content.getShareImgId()));
        }
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;
        iddShareApi.sendReq(req);
    }

    /**
     * 分享文本内容
     *
     * @param shareText 文本内容
     * @param isSession 场景
     */
    public void shareTextByWechat(String shareText, int isSession) {
        // Plain text share; the text is used as both the object's text and the message
        // description.
        WXTextObject textObj = new WXTextObject();
        textObj.text = shareText;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = shareText;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text");
        req.message = msg;
        // The int is used directly as the WeChat scene, so callers pass a scene constant despite
        // the parameter's name.
        req.scene = isSession;

        api.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // Transaction id is the type followed by the current milliseconds, e.g. "text" plus the
        // millisecond count; a null type gives the milliseconds alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
