/*
 * Shows a full-screen dialog over a blurred copy of another view. The dialog holds a card with the
 * user's avatar, name and a QR code loaded from a URL, and can save that card as a picture. The
 * Activity constructors supply the activity and the prebuilt content view. The Context
 * constructors set neither. On creation the window is sized to the screen minus the status bar,
 * and child views are bound from the content view, so setData has to come after the dialog is
 * created. The qrcodeSuccess flag links the Glide listener and the save button: saving proceeds
 * only after the QR bitmap has arrived, and a failed load dismisses the dialog with a toast.
 */
package com.prisavex.fx.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.prisavex.fx.R;
import com.prisavex.fx.util.AppUtils;
import com.prisavex.fx.util.GlobalUtils;
import com.prisavex.fx.util.image.FxImageLoader;
import com.prisavex.fx.widget.BlurringView;
import com.prisavex.fx.widget.CircleImageView;
import com.prisavex.fx.widget.dialog.loadingdialog.ProLoadingView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.BitmapUtil;
import unnamed.ViewSnapshot;

/**
 * @describe: 自定义弹出框:二维码
 */
public class MadeRegistImgAlterDialog extends Dialog {
    /**
     * Source of screen metrics, status-bar height and the Glide and image-loader scope; set only
     * by the Activity constructors.
     */
    Activity activity;
    /**
     * Content view given to setContentView and searched by initDialogView for every child view.
     */
    private View dialog;
    /**
     * 点击弹框外部是否关闭弹框
     */
    private boolean isOutSideTouch = true;

    public View getView() {
        return dialog;
    }

    public void setView(View view) {
        dialog = view;
    }

    public boolean isOutSideTouch() {
        return isOutSideTouch;
    }

    public void setOutSideTouch(boolean isOutSideTouch) {
        this.isOutSideTouch = isOutSideTouch;
    }

    public MadeRegistImgAlterDialog(Context context) {
        // A theme id of 0 makes Dialog fall back to its default theme.
        this(context, 0);
    }

    String content;
    CardView dialogMy_CARD;
    CircleImageView memberAvatar_IMG;
    TextView dialogMyName_TV;
    ImageView dialogMyImg_IV;
    TextView dialogSaveImg_TV;

    ImageView dialogQrCodeImg_IV;
    ImageView dialogClose_IV;
    ProLoadingView dialogLoading_VIEW;
    BlurringView mBlurringView;
    /**
     * True only once Glide has delivered a non-null QR bitmap for the latest setData; the save
     * button reads it.
     */
    boolean qrcodeSuccess = false;

    public MadeRegistImgAlterDialog(Context context, int flag) {
        super(context, flag);
    }

    public MadeRegistImgAlterDialog(Activity activity, String content, View view) {
        super(activity, R.style.MyDialog);
        this.activity = activity;
        this.content = content;
        this.dialog = view;
    }

    public MadeRegistImgAlterDialog(Activity activity, View view, int resStyle) {
        super(activity, resStyle);
        this.activity = activity;
        this.dialog = view;
    }

    public MadeRegistImgAlterDialog(Activity activity, View view, int resStyle, boolean canceledOnTouchOutside) {
        super(activity, resStyle);
        this.activity = activity;
        this.dialog = view;
        this.isOutSideTouch = canceledOnTouchOutside;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(dialog);
        // The flag is read only here, so setOutSideTouch must be called before the dialog is first
        // created.
        setCanceledOnTouchOutside(isOutSideTouch);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        getWindow().setWindowAnimations(R.style.pauseDialogAnimation);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // 若使用这句话,要考虑到各个手机的分辨率尺寸不同时AlertDialog的适配
        params.width = screenWidth;
        // With a 2340 px screen and an 80 px status bar, the window is 2260 px tall.
        params.height = screenHeight - AppUtils.getStatusBarHeight(activity);
        getWindow().setAttributes(params);

        // Binding runs after setContentView, so the children looked up are those of the attached
        // content view.
        initDialogView();
    }

    /**
     * Looks up each child of the content view by id; the close button dismisses the dialog and
     * then reports the click to the analytics helper.
     */
    private void initDialogView() {
        dialogMy_CARD = (CardView) dialog.findViewById(R.id.dialog_product_cardview);
        dialogQrCodeImg_IV = (ImageView) dialog.findViewById(R.id.dialog_my_qrcode_iv);
        dialogClose_IV = (ImageView) dialog.findViewById(R.id.dialog_close_iv);
        mBlurringView = (BlurringView) dialog.findViewById(R.id.mBlurringView);

        memberAvatar_IMG = (CircleImageView) dialog.findViewById(R.id.dialog_member_avatar_img);
        dialogMyName_TV = (TextView) dialog.findViewById(R.id.dialog_my_name_tv);
        dialogSaveImg_TV = (TextView) dialog.findViewById(R.id.dialog_save_img_tv);
        dialogLoading_VIEW = (ProLoadingView) dialog.findViewById(R.id.dialog_loading_view);
        dialogClose_IV.setOnClickListener(view -> {
            MadeRegistImgAlterDialog.this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * @param botView       需要模糊的底层view
     * @param netHeadPath   头像地址
     * @param userName      用户名
     * @param netQrcodePath 二维码地址
     */
    public void setData(View botView, String netHeadPath, String userName, String netQrcodePath) {
        // Uses views bound in onCreate, so the dialog must already have been created; invalidate
        // makes the blur redraw from the new underlying view.
        mBlurringView.setBlurredView(botView);
        mBlurringView.invalidate();
        // Reset first, so a save tap cannot use a QR code from an earlier call while the new one
        // is still loading.
        qrcodeSuccess = false;
        if (dialog == null) {
            initDialogView();
        }
        // The listener returns false in both callbacks, so Glide still puts the bitmap or the
        // error drawable into the image view itself; RESOURCE caches the decoded result rather
        // than the raw download.
        Glide.with(activity)
                .asBitmap()
                .load(netQrcodePath)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // A failed QR load ends the dialog, since the card would be useless
                        // without the code.
                        MadeRegistImgAlterDialog.this.dismiss();
                        GlobalUtils.shortToast("二维码加载失败，请重试");
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if (resource != null) {
                            qrcodeSuccess = true;
                        } else {
                            MadeRegistImgAlterDialog.this.dismiss();
                            GlobalUtils.shortToast("二维码加载失败，请重试");
                        }
                        return false;
                    }
                })
                .placeholder(R.drawable.img_default_bg_300x300)
                .error(R.drawable.img_default_bg_300x300)
                .into(dialogQrCodeImg_IV);

        // A null or empty avatar URL falls back to the default head image.
        if (!TextUtils.isEmpty(netHeadPath)) {
            FxImageLoader.displayImage(activity, netHeadPath, memberAvatar_IMG);
        } else {
            memberAvatar_IMG.setImageResource(R.drawable.icon_head_defult);
        }
        dialogMyName_TV.setText(userName);
        // Each tap either saves the card or asks the user to wait; userName is captured for the
        // file name.
        dialogSaveImg_TV.setOnClickListener(view -> {
            if (qrcodeSuccess) {
                try {
                    // Posting to a Handler on the current thread's looper runs the capture on a
                    // later pass, after the click has been handled.
                    new Handler().post(() -> {
                        dialogLoading_VIEW.show();
                        // Snapshots the whole card, so the saved picture holds the avatar, the
                        // name and the QR code together.
                        Bitmap loadBitmap = ViewSnapshot.capture(dialogMy_CARD);
                        // A user named "Amy" gets the file name "regist_welfare_img_Amy".
                        boolean saved = BitmapUtil.savePicture(loadBitmap, "regist_welfare_img_" + userName);
                        // Success is judged by the result of savePicture, which is also false for a
                        // null capture.
                        if (saved) {
                            MadeRegistImgAlterDialog.this.dismiss();
                            GlobalUtils.shortToast("保存成功！");
                        } else {
                            GlobalUtils.shortToast("保存失败，请重试！");
                        }
                        // The loading view is hidden whether or not the save succeeded.
                        dialogLoading_VIEW.dismiss();
                    });
                } catch (Exception e) {
                    dialogLoading_VIEW.dismiss();
                    e.printStackTrace();
                }
            } else {
                // Reached when the QR bitmap has not arrived yet for the current setData.
                GlobalUtils.shortToast("二维码正在加载，请稍候");
            }
            // Every tap is reported to analytics, whichever branch ran.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
