/*
 * Runs a QQ share described by the launching intent and closes itself once QQ reports back.
 * onCreate fills the context, activity and listener fields, then calls shareFromIntent, which
 * picks the image path or the news path from the "type" extra. Both paths load the picture with
 * Glide first, then build a Bundle and post shareToQQ to the main-thread handler. QQ's answer
 * comes back through onActivityResult into ShareUiListener, and each of its callbacks finishes the
 * activity. reqType is written by the share builders and read by onCancel, so cancelling an image
 * share shows no toast.
 */
package com.prisavex.fx.util.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.prisavex.fx.R;
import com.prisavex.fx.app.App;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import unnamed.AppUtils;
import unnamed.ImageFiles;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import unnamed.MainThreadHelper;
import com.bumptech.glide.request.target.SimpleTarget;
import unnamed.StatusBarUtils;
import unnamed.ToastUtils;
import com.bumptech.glide.request.transition.Transition;

/**
 * An Activity is needed here because shareToQQ is given this activity to start from, and the
 * result of that share comes back through onActivityResult.
 */
@SensorsDataIgnoreTrackAppViewScreen
public class QQShareCallbackActivity extends Activity {

    /**
     * Both fields are set to this in onCreate, so the anonymous Glide targets and Runnables can
     * reach the activity without a qualified this.
     */
    public Activity activity;
    public Context context;

    /**
     * Static and created lazily, so one Tencent instance is reused by every later instance of this
     * activity.
     */
    public static Tencent tencent;
    /**
     * Created in onCreate before shareFromIntent runs, because every shareToQQ call and
     * onActivityResult hand it to the SDK.
     */
    public ShareUiListener uiListener;
    /**
     * Read only when tencent is first created, so changing it after that has no effect while the
     * static instance lives.
     */
    public static String appId = "YOUR_QQ_APP_ID";//QQ app_id


    // QQ share request type: 1 for news, 5 for image
    public int reqType = 1;

    /**
     * Needs context and uiListener already set, which onCreate ensures by calling this last.
     */
    public final void shareFromIntent() {

        if (tencent == null) {
            tencent = Tencent.createInstance(appId, context);
        }

        // Without QQ the activity shows a toast and closes at once, and the intent extras are
        // never read.
        if (!tencent.isQQInstalled(this)) {
            ToastUtils.show(getResources().getString(R.string.share_qq_installed));
            finish();
        } else {
            // This is null when the extra is absent, and shareImage checks for that case.
            ShareContent shareContent = (ShareContent) getIntent().getSerializableExtra("shareContent");
            String type = getIntent().getStringExtra("type");
            try {

                // Any type other than "image", null included, takes the news path.
                if (!"image".equals(type)) {
                    loadThumbAndShare(shareContent);
                } else {
                    shareImage(shareContent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Loads the full picture once before sharing, so a URL that fails to load never reaches QQ. It
     * uses the application context, so the load does not depend on this activity's lifecycle.
     */
    public final void shareImage(ShareContent shareContent) {
        // A missing object or an empty URL stops here with a toast, and no share is posted.
        if (shareContent == null || TextUtils.isEmpty(shareContent.getSharePicUrl())) {
            ToastUtils.show("图片异常分享失败!");
            return;
        }

        Glide
                .with(App.instance)
                .asBitmap()
                .load(shareContent.getSharePicUrl())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        ToastUtils.show("图片异常分享失败!");
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        // This only runs after the picture has loaded. The bundle carries the
                        // original URL string and not the decoded bitmap.
                        final Bundle bundle = new Bundle();
                        bundle.putString("imageLocalUrl", shareContent.getSharePicUrl());
                        bundle.putString("appName", AppUtils.getAppLabel());
                        bundle.putInt("req_type", 5);
                        // Marks this as an image share, so ShareUiListener.onCancel skips the
                        // cancel toast.
                        reqType = 5;
                        // Posted to the main thread so that shareToQQ runs there whatever thread
                        // Glide calls back on.
                        MainThreadHelper.getHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (tencent != null) {
                                    tencent.shareToQQ(activity, bundle, uiListener);
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Always ends in shareNews. With a picture URL that loads at 100x100 it passes that URL,
     * otherwise it passes ImageFiles.appIconPath. For example, an empty sharePicUrl goes straight
     * to the else branch and shares with the app icon.
     */
    public final void loadThumbAndShare(ShareContent shareContent) {
        // This ImageView is never attached to a layout. It only gives BitmapImageViewTarget
        // something to draw into.
        final ImageView imageView = new ImageView(context);
        if (shareContent != null && !TextUtils.isEmpty(shareContent.getSharePicUrl())) {
            try {
                // Tied to this activity's lifecycle, so Glide drops the request if the activity is
                // destroyed first.
                Glide.with(this)
                        .asBitmap()
                        .load(shareContent.getSharePicUrl())
                        .override(100, 100)
                        .into(new BitmapImageViewTarget(imageView) {
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                // A failed thumbnail still shares, falling back to the app icon.
                                shareNews(shareContent, ImageFiles.appIconPath);
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                super.onResourceReady(resource, transition);
                                shareNews(shareContent, shareContent.getSharePicUrl());
                            }
                        });
            } catch (Exception e) {
                // Anything Glide throws while starting the request also falls back to the app
                // icon.
                shareNews(shareContent, ImageFiles.appIconPath);
            }
        } else {
            shareNews(shareContent, ImageFiles.appIconPath);
        }
    }


    /**
     * Builds a link-style share. The title, target URL, image URL and app name are always set.
     * shareContent must not be null, because its getters are called directly.
     */
    public final void shareNews(ShareContent shareContent, String picUrl) {
        final Bundle bundle = new Bundle();
        // Resets the type to 1, so a cancel after a news share shows the cancel toast.
        reqType = 1;
        bundle.putInt("req_type", reqType);
        bundle.putString("title", shareContent.getShareTitle());
        // getShareDesc already cuts the text to 50 characters and turns null into "", so summary
        // is added only when some text remains.
        if (!TextUtils.isEmpty(shareContent.getShareDesc())) {
            bundle.putString("summary", shareContent.getShareDesc());
        }
        bundle.putString("targetUrl", shareContent.getShareUrl());
        bundle.putString("imageUrl", picUrl);
        bundle.putString("appName", AppUtils.getAppLabel());
        MainThreadHelper.getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (tencent != null) {
                    tencent.shareToQQ(activity, bundle, uiListener);
                }
            }
        });

    }

    /**
     * Only a non-cancelled result for the QQ request reaches the SDK, which then calls uiListener.
     * A cancelled result or any other request code closes the activity with no toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10103: QQ share request
        if (requestCode == 10103) {
            if (resultCode != RESULT_CANCELED) {
                Tencent.onActivityResultData(requestCode, resultCode, data, uiListener);
            } else {
                finish();
            }
        } else {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * The field setup must come before shareFromIntent, which reads context and uiListener.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qq_share_call_back_layout);
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.enableDarkMode(this);
        context = this;
        activity = this;
        uiListener = new ShareUiListener();
        shareFromIntent();
    }


    /**
     * A new intent does not start another share. It is only passed to the analytics helper.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * 分享监听接口
     */
    public class ShareUiListener implements IUiListener {

        /**
         * An inner class, so finish, getResources and reqType act on the enclosing activity. A
         * warning closes it silently.
         */
        @Override
        public void onWarning(int i) {
            finish();
        }

        @Override
        public void onComplete(Object o) {
            ToastUtils.show(getResources().getString(R.string.share_success));
            finish();
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtils.show(getResources().getString(R.string.share_error));
            finish();
        }

        @Override
        public void onCancel() {
            // reqType 5 is set only by shareImage, so cancelling an image share closes without a
            // toast.
            if (reqType != 5) {
                ToastUtils.show(getResources().getString(R.string.share_cancel));
            }
            finish();
        }
    }


}
