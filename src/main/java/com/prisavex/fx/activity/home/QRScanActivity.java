/*
 * Reads a QR code from the live camera or from an image picked in the album, and acts on the
 * decoded text. onCreate starts camera decoding, limited to the scan box, and registers this class
 * as the delegate. Camera hits and album decodes both reach onScanQRCodeSuccess. It either hands
 * the text back to the caller, opens an http link, or routes a JSON payload containing "jumpPath";
 * anything else restarts scanning with a toast. The album button first requests storage
 * permission, and only a grant opens the picker, whose result comes back through onActivityResult.
 * The camera is stopped in onPause and started again in onResume.
 */
package com.prisavex.fx.activity.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.google.gson.Gson;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.common.model.ContentBean;
import com.prisavex.fx.activity.idcardocr.ui.dailog.PermissionTipsFragment;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.util.rxpermission.PermissionRequest;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AlbumPicker;
import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.ContentJumpHelper;
import unnamed.ImageFiles;
import unnamed.PermissionHelper;
import unnamed.QrDecoder;
import unnamed.ToastUtils;
import unnamed.WebNavigator;

public class QRScanActivity extends BaseActivity implements QRCodeView.Delegate {

    @BindView(R.id.qrScanView)
    public ZBarView qrScanView;

    /**
     * Holds this activity once onCreate has run; ContentJumpHelper receives it as the context for
     * routing.
     */
    public Activity activity;

    /**
     * Set from the "shouldBackResult" intent extra. When true, decoded text is returned to the
     * caller as is and never interpreted here.
     */
    public boolean backWithResult;

    @BindView(R.id.scanPhotoTV)
    public TextView scanPhotoTV;

    @BindView(R.id.qrContainer_FL)
    public FrameLayout qrContainer_FL;

    public PermissionRequest permissionRequester;

    /**
     * Makes sure the denial tip dialog shows at most once per tap on the album button;
     * onViewClicked clears it before each request.
     */
    public Boolean permissionTipShown = false;

    public AlbumPicker albumPicker;

    /**
     * Subscriber for the storage permission request. A grant opens the album, and the chosen image
     * arrives in onActivityResult under AlbumPicker.REQUEST_CODE. A denial shows the tip dialog
     * unless it was already shown for this tap.
     */
    private void onStoragePermissionResult(Boolean grant) throws Exception {
        if (grant) {
            albumPicker.openAlbum();
        } else {
            if (!permissionTipShown) {
                permissionTipShown = true;
                PermissionTipsFragment.newInstance("请开启手机存储权限，拒绝后无法打开相册使用图片",
                        new DialogInterface.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(DialogInterface dialog, int which) {
                                // Only a which value above zero calls AppUtils.openAppSettings;
                                // any other value only records the dialog click for tracking.
                                if (which > 0) {
                                    AppUtils.openAppSettings();
                                }
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        }).show(getSupportFragmentManager(), "StoragePermission");
            }
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Vibrates before any branch is chosen, so an unmatched code still buzzes.
        vibrate2();
        try {
            // In caller-result mode the text goes back under extra "result" with result code 300,
            // even when it is empty. The screen then closes.
            if (backWithResult) {
                Intent intent = new Intent();
                intent.putExtra("result", result);
                setResult(300, intent);
                finish();
                return;
            }
            if (!TextUtils.isEmpty(result)) {
                // The "http" prefix also matches "https" links.
                if (result.startsWith("http")) {
                    // 网址
                    WebNavigator.open(this, result, "");
                    finish();
                } else if (result.contains("\"jumpPath\"")) {
                    // 自定义内容JSON
                    ContentBean contentBean = new Gson().fromJson(result, ContentBean.class);
                    // A malformed payload makes Gson throw before this point, and the catch below
                    // treats that as a failed match. The bean's env type is copied into AppConfig
                    // before routing.
                    AppConfig.envType = contentBean.getEnvType();
                    ContentJumpHelper.handleContentJump(activity, contentBean, false);
                    ContentJumpHelper.trackScanQr();
                    finish();
                } else {
                    // Scanning is restarted so the user can try another code; the branches that
                    // handle a match finish the activity instead.
                    qrScanView.startSpot();
                    ToastUtils.show("二维码匹配失败，请确认二维码~");
                }
            } else {
                qrScanView.startSpot();
                ToastUtils.show("二维码匹配失败，请确认二维码~");
            }
        } catch (Exception e) {
            // Any exception raised by parsing or routing is reported the same way as an
            // unrecognised code.
            qrScanView.startSpot();
            ToastUtils.show("二维码匹配失败，请确认二维码~");
        }
    }

    /**
     * Ambient brightness changes are ignored.
     */
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // A camera failure closes the screen after the toast.
        ToastUtils.show("相机异常，自动退出");
        finish();
    }

    @Override
    public String getScreenName() {
        return "ScanCode";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only album results that carry data are decoded. The bitmap is decoded and scanned
        // synchronously on this callback's thread.
        if (requestCode == AlbumPicker.REQUEST_CODE && null != data) {
            Uri selectedImage = data.getData();
            if (null != selectedImage) {
                String picturePath = ImageFiles.getPathFromUri(this, selectedImage);
                Bitmap bitmapSource = BitmapFactory.decodeFile(picturePath);
                String decodeResult = QrDecoder.decode(bitmapSource);
                // A found code goes through the same handler as a camera hit, so caller-result
                // mode and the URL/JSON rules apply here too.
                if (decodeResult != null) {
                    onScanQRCodeSuccess(decodeResult);
                } else {
                    ToastUtils.show("没有识别到二维码~");
                }
            }
        }
        // super is called for every request code, after any album handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qrcode);
        ButterKnife.bind(this);
        hideTitleBar();
        activity = this;
        if (getIntent() != null) {
            // Defaults to false, so a plain launch interprets codes itself.
            backWithResult = getIntent().getBooleanExtra("shouldBackResult", false);
        }
        permissionRequester = new PermissionRequest(this);
        // The back view is pushed down by the status bar height; the title bar is hidden just
        // above.
        findViewById(R.id.backView).setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);
        albumPicker = new AlbumPicker(this);
        qrScanView.setDelegate(this);
        // Decoding is limited to the framed scan box rather than the whole preview.
        qrScanView.getScanBoxView().setOnlyDecodeScanBoxArea(true);
        // onResume runs right after onCreate and repeats these two calls.
        qrScanView.startCamera();
        qrScanView.startSpotAndShowRect();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is released while paused and restarted in onResume.
        qrScanView.stopCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        qrScanView.startCamera();
        qrScanView.startSpotAndShowRect();
    }

    @OnClick({R.id.backView, R.id.scanPhotoTV})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backView:
                finish();
                break;
            case R.id.scanPhotoTV:
                // Cleared here so the denial tip can appear again for this new request.
                permissionTipShown = false;
                // 开始时需要先请求权限
                if (!PermissionHelper.hasPermission("android.permission.READ_EXTERNAL_STORAGE")) {
                    showHeaderView("存储权限使用说明", "实现您图片或视频的取用与上传。" +
                            "允许后，您可以随时通过手机设置对授权进行管理。");
                }
                // Asks for both read and write storage; each emitted result goes to
                // onStoragePermissionResult.
                permissionRequester.request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                        .subscribe(this::onStoragePermissionResult);
                break;
        }
    }

    @SuppressLint("MissingPermission")
    public final void vibrate2() {
        // Vibrates for 200 ms. The lint suppression covers the vibrate permission check.
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200L);
    }
}
