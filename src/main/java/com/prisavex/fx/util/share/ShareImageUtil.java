/*
 * Sends images and mini program cards to WeChat, WeChat Moments, DingTalk and QQ. Callers get an
 * instance from getInstance, which copies the app-wide WeChat API into a static field and builds a
 * DingTalk API. They then call share with a ShareContent whose type picks the route. WeChat routes
 * first check that WeChat is installed, the DingTalk route checks install and API support, and QQ
 * is handed to a separate activity. Image routes treat the share picture URL as a local file path,
 * while the mini program route loads it through Glide and compresses the result into a thumbnail.
 */
package com.prisavex.fx.util.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.DDImageMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDZhiFuBaoMesseage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prisavex.fx.app.App;
import com.prisavex.fx.https.HttpUrl;
import com.prisavex.fx.util.AppUtils;
import com.prisavex.fx.util.GlobalUtils;
import unnamed.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * 图片分享工具类
 * 支持：微信、朋友圈、钉钉、QQ、微信小程序
 */

public class ShareImageUtil {

    /**
     * Used for toasts, resource decoding, starting the QQ activity and Glide requests.
     */
    private final Context mContext;

    /**
     * 微信分享
     */
    public static final int SHARE_TYPE_WECHAT = 0x1;
    /**
     * 微信朋友圈分享
     */
    public static final int SHARE_TYPE_MOMENT = 0x2;
    /**
     * 钉钉分享
     */
    public static final int SHARE_TYPE_DTALK = 0x3;
    /**
     * QQ 分享
     */
    public static final int SHARE_TYPE_QQ = 0x5;

    /**
     * A type matching none of these constants makes share do nothing.
     */
    public static final int SHARE_TYPE_WECHAT_PROGRAM = 0x6;

    /**
     * Not a cached singleton: each call builds a new instance and a new DingTalk API object, and
     * also reassigns the shared static WeChat API.
     */
    public static ShareImageUtil getInstance(Context context) {
        return new ShareImageUtil(context);
    }

    private ShareImageUtil(Context context) {
        mContext = context;
        api = App.api;
        //实例化dTalkApi
        try {
            // Exceptions here are printed and swallowed, so construction still completes for the
            // WeChat and QQ routes.
            iddShareApi = DDShareApiFactory.createDDShareApi(context, "YOUR_DINGTALK_APP_ID", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void share(ShareContent shareContent) {
        // WECHAT and MOMENT share one branch; shareByWechat then tells them apart by type to
        // choose the scene.
        switch (shareContent.getType()) {
            case SHARE_TYPE_WECHAT:
            case SHARE_TYPE_MOMENT:
                if (checkWechatInstall()) {
                    shareByWechat(shareContent);
                }
                break;
            case SHARE_TYPE_QQ:
                shareImageByQQ(shareContent);
                break;
            case ShareImageUtil.SHARE_TYPE_DTALK:
                shareByDTalk(shareContent);
                break;
            case ShareImageUtil.SHARE_TYPE_WECHAT_PROGRAM:
                if (checkWechatInstall()) {
                    shareImageByWechatProgram(shareContent);
                }
                break;
        }
    }

    /**
     * Checks install first, then API support, stopping with a toast at the first check that fails;
     * on success the share picture URL is passed on as a local file path, not downloaded.
     */
    private void shareByDTalk(ShareContent shareContent) {
        if (shareContent == null) return;
        //判断钉钉是否安装
        if (!iddShareApi.isDDAppInstalled()) {
            ToastUtils.showToast(mContext, "您还未安装钉钉哦~");
            return;
        }
        //判断钉钉是否支持
        if (!iddShareApi.isDDSupportAPI()) {
            ToastUtils.showToast(mContext, "您当前的钉钉版本不支持分享哦~");
            return;
        }
        sendLocalImage(shareContent.getSharePicUrl());
    }

    //微信分享
    private void shareByWechat(ShareContent shareContent) {
        // Only SHARE_TYPE_WECHAT maps to a chat session; MOMENT, the only other type routed here,
        // maps to the timeline.
        shareImageUrlByWechat(shareContent.getSharePicUrl(), shareContent.getType() == SHARE_TYPE_WECHAT ?
                SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * 检测微信是否安装
     *
     * @return true 为微信已安装 false 为未安装
     */
    private boolean checkWechatInstall() {
        if (!AppUtils.isWechatAvaliable()) {
            ToastUtils.showToast(mContext, "请安装微信");
            return false;
        } else
            return true;
    }

    private void shareImageByQQ(ShareContent shareContent) {
        // The ShareContent travels as an intent extra, so it must be serializable or parcelable;
        // the activity is started with type set to image.
        mContext.startActivity(new Intent(mContext, QQShareCallbackActivity.class)
                .putExtra("shareContent", shareContent)
                .putExtra("type", "image"));
    }

    /**
     * 微信分享
     *
     * @param imagePath 分享的图片全路径
     * @param scene     朋友圈-1;微信好友-0
     */
    private void shareImageUrlByWechat(String imagePath, int scene) {
        // imagePath must be a local file; a missing file stops with a toast before anything is
        // decoded.
        File file = new File(imagePath);
        if (!file.exists()) {
            GlobalUtils.shortToast("图片不存在");
            return;
        }
        WXImageObject wxImageObject = new WXImageObject();
        wxImageObject.setImagePath(imagePath);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = wxImageObject;

        Bitmap bmp = BitmapFactory.decodeFile(imagePath);
        // Scales to a fixed 200 by 200 square regardless of the source aspect ratio, so a 400 by
        // 200 image is squeezed horizontally.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        // createScaledBitmap can return the source object itself when no scaling is needed, so the
        // source is recycled only when a distinct thumbnail was made.
        if (thumbBmp != bmp) {
            bmp.recycle();
        }

        // bitmapBytes recycles thumbBmp, so it must not be used after this line.
        msg.thumbData = bitmapBytes(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img";
        req.message = msg;
        req.scene = scene;

        api.sendReq(req);
    }


    /**
     * 微信分享
     *
     * @param scene 朋友圈-1;微信好友-0
     */
    public void shareImageByWechat(Bitmap bm, int scene) {

        // The caller's bitmap is embedded whole as the image data; only the scaled copy is passed
        // to bitmapBytes with recycling on.
        WXImageObject imgObj = new WXImageObject(bm);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        //设置微信缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bm, THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData = bitmapBytes(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img";
        req.message = msg;
        req.scene = scene;

        api.sendReq(req);
    }

    /**
     * 发送一个多媒体消息(网页)
     */
    private void sendWebPageMessage() {

        // 初始化一个WebpageObject，填写URL
        DDWebpageMessage webpage = new DDWebpageMessage();
        // Builds a DingTalk web page card purely from fixed literals, with no input from
        // ShareContent.
        webpage.mUrl = "http://www.baidu.com";

        //用 DDWebpageMessage 对象初始化一个 DDMediaMessage 对象
        DDMediaMessage msg = new DDMediaMessage();
        msg.mMediaObject = webpage;
        msg.mTitle = "分享网页标题";
        msg.mContent = "分享网页内容描述";
        msg.mThumbUrl = "https://t.alipayobjects.com/images/rmsweb/T1vs0gXXhlXXXXXXXX.jpg";

        //构造一个Req
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = msg;
        //调用api接口，发送数据到钉钉
        iddShareApi.sendReq(req);
    }

    /**
     * 发送一个多媒体消息(网页)
     *
     * @param shareContent 分享网页的说明
     */
    private void shareWebPageMessageByDTalk(ShareContent shareContent) {
        if (shareContent == null) return;
        // 初始化一个WebpageObject，填写URL
        DDWebpageMessage webpage = new DDWebpageMessage();
        webpage.mUrl = shareContent.getShareUrl();

        //用 DDWebpageMessage 对象初始化一个 DDMediaMessage 对象
        DDMediaMessage msg = new DDMediaMessage();
        msg.mMediaObject = webpage;
        msg.mTitle = shareContent.getShareTitle();
        msg.mContent = shareContent.getShareDesc();
        // A non-empty picture URL is passed as a remote thumbnail; otherwise the thumbnail is
        // decoded from the drawable resource id in shareContent.
        if (!TextUtils.isEmpty(shareContent.getSharePicUrl())) {
            msg.mThumbUrl = shareContent.getSharePicUrl();
        } else {
            //设置缩略图。
            Bitmap thumb = BitmapFactory.decodeResource(mContext.getResources(), shareContent.getShareImgId());
            msg.setThumbImage(thumb);
        }

        //构造一个Req
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = msg;
        //调用api接口，发送数据到钉钉
        iddShareApi.sendReq(req);
    }

    /**
     * 发送一个多媒体消息(图片)
     */
    private void sendByteImage(int srcId) {
        //设置图片。
        //这里设置的是资源图片
        Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), srcId);
        // Sends a bundled drawable resource, chosen by srcId, as bitmap image data rather than a
        // path or URL.
        DDImageMessage image = new DDImageMessage(bmp);
        if (bmp != null) {
            bmp.recycle();
        }

        //初始化一个 DDMediaMessage 对象。
        DDMediaMessage msg = new DDMediaMessage();
        msg.mMediaObject = image;

        //构造一个Req
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = msg;
        //调用api接口，发送数据到钉钉
        iddShareApi.sendReq(req);
    }

    /**
     * 发送一个多媒体消息(图片)
     */
    private void sendOnlineImage(String mImageUrl) {
        //设置图片。
        //这里设置的是线上图片 注意添加权限,允许程序使用联网权限
        DDImageMessage image = new DDImageMessage();
        // Only the URL is placed in the message; nothing is downloaded or validated here.
        image.mImageUrl = mImageUrl;

        //初始化一个 DDMediaMessage 对象
        DDMediaMessage msg = new DDMediaMessage();
        msg.mMediaObject = image;

        //构造一个Req
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = msg;
        //调用api接口，发送数据到钉钉
        iddShareApi.sendReq(req);
    }

    /**
     * 发送一个多媒体消息(图片)
     */
    private void sendLocalImage(String mImagePath) {
        //设置图片。
        //这里设置的是本地图片路径
        File file = new File(mImagePath);
        // Unlike the URL variant, this one confirms the file exists and shows a toast instead of
        // sending the path.
        if (!file.exists()) {
            GlobalUtils.shortToast("图片获取失败");
            return;
        }
        DDImageMessage image = new DDImageMessage();
        image.mImagePath = mImagePath;

        //初始化一个 DDMediaMessage 对象
        DDMediaMessage msg = new DDMediaMessage();
        msg.mMediaObject = image;

        //构造一个Req
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = msg;
        //调用api接口，发送数据到钉钉
        iddShareApi.sendReq(req);
    }

    private void sendZFBMessage() {
        //发送多媒体消息(支付宝红包)
        DDZhiFuBaoMesseage layout = new DDZhiFuBaoMesseage();
        // Same shape as the web page card but with a DDZhiFuBaoMesseage object; every field is a
        // fixed literal.
        layout.mUrl = "http://www.baidu.com";
        DDMediaMessage msg = new DDMediaMessage();
        msg.mMediaObject = layout;
        msg.mTitle = "支付宝红包标题这是一个很长很长的标题";
        msg.mContent = "支付宝红包内容描述";
        msg.mThumbUrl = "https://t.alipayobjects.com/images/rmsweb/T1vs0gXXhlXXXXXXXX.jpg";

        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = msg;
        //调用api接口，发送数据到钉钉
        iddShareApi.sendReq(req);
    }

    /**
     * Static, so all instances share it; each constructor call overwrites it with App.api.
     */
    private static IWXAPI api;
    private IDDShareApi iddShareApi;

    /**
     * Used as both width and height of the WeChat thumbnails in the two image routes.
     */
    private static final int THUMB_SIZE = 200;

    private String buildTransaction(final String type) {
        // Appends the current millisecond count to the type, so "img" becomes img followed by the
        // timestamp digits; a null type yields the bare count.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * 将bitmap转成byte数组,用于缩略图的制作
     */
    public static byte[] bitmapBytes(Bitmap bmp, boolean needRecycle) {
        int width;
        int height;
        // Picks the shorter side as the square edge: a 300 wide by 200 high bitmap gives 200 by
        // 200, and a 150 by 400 bitmap gives 150 by 150.
        if (bmp.getHeight() > bmp.getWidth()) {
            width = bmp.getWidth();
            height = bmp.getWidth();
        } else {
            width = bmp.getHeight();
            height = bmp.getHeight();
        }
        Bitmap localBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(localBitmap);
        while (true) {
            // Draws the top-left square of the source at its original scale; for a non-square
            // source the rest is cropped off, not resized.
            canvas.drawBitmap(bmp, new Rect(0, 0, width, height), new Rect(0, 0,
                    width, height), null);
            // The source is recycled only after it has been drawn into the copy.
            if (needRecycle) {
                bmp.recycle();
            }
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Encodes as full-quality JPEG from an RGB_565 copy, which has no alpha channel; the
            // copy is recycled once its bytes are in the stream.
            localBitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            localBitmap.recycle();
            byte[] result = output.toByteArray();
            try {
                output.close();
                // The loop returns on its first pass whenever closing the stream does not throw.
                return result;
            } catch (Exception e) {
                width = bmp.getHeight();
                height = bmp.getHeight();
            }
        }
    }

    /**
     * 分享小程序
     */
    private void shareImageByWechatProgram(final ShareContent shareContent) {
        // Glide decodes the URL at 500 by 400 with a center crop and delivers the bitmap
        // asynchronously to the target below.
        Glide.with(mContext).asBitmap()
                .override(500, 400)
                .centerCrop()
                .load(shareContent.getSharePicUrl())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        miniProgramObj.webpageUrl = shareContent.getShareUrl();//低版本微信展示，兼容使用
                        // Any environment other than "PRD" shares type 2 instead of 0.
                        miniProgramObj.miniprogramType = "PRD".equals(HttpUrl.CUR_ENV_TYPE) ? 0 : 2;//0是release版本（正式版）
                        miniProgramObj.userName = shareContent.getMiniProgramId();
                        miniProgramObj.path = shareContent.getMiniProgramPath();
                        WXMediaMessage mediaMessage = new WXMediaMessage(miniProgramObj);
                        mediaMessage.title = shareContent.getShareTitle();
                        mediaMessage.description = shareContent.getShareDesc();
                        // Thumbnail bytes come from getThumb, which lowers JPEG quality until the
                        // data falls under 128 KB.
                        mediaMessage.thumbData = getThumb(resource);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "webpage";
                        req.message = mediaMessage;
                        // Always sent to a chat session; mini program cards have no Moments route
                        // here.
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        api.sendReq(req);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // A load failure only shows a toast; no request is sent to WeChat.
                        GlobalUtils.shortToast("分享失败");
                    }
                });

    }

    /**
     * 把位图对象转化成窄图大小要求的字节数组
     *
     * @param bitmap
     * @return byte[]
     */
    private byte[] getThumb(Bitmap bitmap) {

        // The limit is compared in whole kilobytes by integer division, so any size up to 131071
        // bytes, which truncates to 127 KB, passes.
        int CONTENT_SIZE = 128; // 窄图大小 以kb为单位
        int imageQuality = 100;
        int step = 10;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, imageQuality, output);
        // Quality is lowered before the loop so the first recompression, if needed, runs at 90.
        imageQuality -= step;
        while (true) {
            byte[] data = output.toByteArray();
            // Example: 200 KB at quality 100 triggers a rewrite at 90; if that yields 110 KB it is
            // returned, otherwise 80, 70 and so on are tried.
            if (CONTENT_SIZE > 0 && (data.length / 1024) > (CONTENT_SIZE - 1)) {
                // Clearing the stream means toByteArray sees only the newest encoding, not earlier
                // attempts appended together.
                output.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, imageQuality, output);
            } else {
                return data;
            }
            imageQuality -= step; // 每次都减少10
        }
    }
}
