/*
 * Connects a Tencent X5 web view to its hosting Activity. It swaps full-screen video in and out,
 * routes page console output to Android log levels, passes title and load progress to an optional
 * listener, and answers file-upload requests from the page. An upload request stores the page
 * callback in uploadFiles and then asks for storage and camera permissions. If they are granted, a
 * two-item menu leads either to the gallery, whose picks go straight to uploadFiles, or to the
 * camera. The camera path only launches a capture activity with request code
 * FILECHOOSER_TAKEPICTURE and records the target file in takePicFile, which is exposed with both
 * callbacks through public getters and setters. Denial and cancel paths answer the pending
 * callback with null and clear it.
 */
package com.prisavex.fx.webutils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

import com.prisavex.fx.R;
import com.prisavex.fx.util.LogUtil;
import com.prisavex.fx.util.image.FileUtils;
import com.networkbench.agent.impl.instrumentation.NBSWebChromeX5Client;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.List;

public class CustomerWebChromeClient extends WebChromeClient {
    /**
     * myNormalView is the activity's full-screen container, myVideoView is the player view
     * supplied by the web view, and callback must be told when the custom view is hidden; all
     * three are set in onShowCustomView.
     */
    View myNormalView;
    View myVideoView;
    IX5WebChromeClient.CustomViewCallback callback;

    //用于选择图片的相关字段
    public static final int FILECHOOSER_CHOOSERFILE = 200;
    public static final int FILECHOOSER_TAKEPICTURE = 100;
    public static final int FILECHOOSER_OPENSCANQR = 300;
    /**
     * Default upper limit on images per upload, used when the page gives no "max/" hint.
     */
    public static final int FILECHOOSER_MAE_SIZE = 9;

    /**
     * Set only by the four-argument openFileChooseProcess, whose two shown callers both pass null;
     * the single-Uri page callback therefore reaches the page through the uploadFiles wrapper
     * instead.
     */
    private ValueCallback<Uri> uploadFile;
    /**
     * Pending multi-Uri callback for the current upload request, left package-visible and also
     * reachable through the getter and setter.
     */
    ValueCallback<Uri[]> uploadFiles;
    /**
     * Destination of the camera output; takePicture replaces it on every capture, and
     * getTakePicFile creates one lazily.
     */
    private File takePicFile;
    private Activity mAc;
    /**
     * True selects single-image gallery picking; onShowFileChooser sets it false when an accept
     * type carries a "size/" or "max/" hint, which switches to multi-select.
     */
    private boolean isSystemChoose = true;
    private X5WebView.WebViewGeneralListener webviewListener;
    private static final String TAG = "WebChromeClient";

    /**
     * The activity is used for view lookup, permission requests, dialogs and launching the camera;
     * webviewListener may be null, since every use checks it.
     */
    public CustomerWebChromeClient(Activity activity, X5WebView.WebViewGeneralListener webviewListener){
        mAc = activity;
        this.webviewListener = webviewListener;
    }

    @Override
    public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult){

        return super.onJsConfirm(webView, s, s1, jsResult);
    }

    //视频播放相关的方法

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        // The activity's layout must contain mWebFullFL. The container is swapped out of its
        // parent for the player view, and the container and callback are kept so onHideCustomView
        // can reverse the swap. If the container has no parent, no swap happens, but the
        // orientation still switches to landscape.
        FrameLayout normalView = mAc.findViewById(R.id.mWebFullFL);
        ViewGroup viewGroup = (ViewGroup) normalView.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(normalView);
            viewGroup.addView(view);
        }
        myVideoView = view;
        myNormalView = normalView;
        callback = customViewCallback;
        mAc.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        normalView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideCustomView() {
        // Requires onShowCustomView to have run first, because myNormalView is only set there. The
        // callback is notified once and then cleared, so a second hide does not notify it again.
        mAc.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (callback != null) {
            callback.onCustomViewHidden();
            callback = null;
        }
        myNormalView.setVisibility(View.GONE);
        if (myVideoView != null) {
            ViewGroup viewGroup = (ViewGroup) myVideoView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(myVideoView);
                viewGroup.addView(myNormalView);
            }
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.DEBUG) {
            Log.d(TAG, String.format("%s -- From line %s of %s", consoleMessage.message(), consoleMessage.lineNumber(), consoleMessage.sourceId()));
        } else if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.LOG || consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.TIP) {
            Log.i(TAG, String.format("%s -- From line %s of %s", consoleMessage.message(), consoleMessage.lineNumber(), consoleMessage.sourceId()));
        } else if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.WARNING) {
            Log.w(TAG, String.format("%s -- From line %s of %s", consoleMessage.message(), consoleMessage.lineNumber(), consoleMessage.sourceId()));
        } else if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
            LogUtil.e(TAG, String.format("%s -- From line %s of %s", consoleMessage.message(), consoleMessage.lineNumber(), consoleMessage.sourceId()));
        }
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
        // Older single-Uri entry point: s is treated as the accept type and s1 is not used.
        openFileChooseProcess(valueCallback, s);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        uploadFiles = filePathCallback;
        LogUtil.e("isCaptureEnabled",fileChooserParams.isCaptureEnabled() +"   "+ Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED));
        int currentSize = 0;
        int maxSize = FILECHOOSER_MAE_SIZE;
        String acceptType = null;
        String[] arrTypes = fileChooserParams.getAcceptTypes();
        // Reset on every request so that hints from an earlier page request do not carry over.
        isSystemChoose = true;
        if(arrTypes != null && arrTypes.length > 0){
            acceptType = arrTypes[0].replaceAll(",", ";");
            for (String type : arrTypes) {
                String[] strings = type.split("/");
                if (type.startsWith("size/") && strings.length > 1) {
                    isSystemChoose = false;
                    currentSize = Integer.parseInt(strings[1]);
                }else if (type.startsWith("max/") && strings.length > 1) {
                    isSystemChoose = false;
                    maxSize = Integer.parseInt(strings[1]);
                }
            }
        }
        openFileChooseProcess(null, acceptType, currentSize, maxSize);
        // Returning true tells the web view that this client will answer filePathCallback later.
        return true;
    }

    private void openFileChooseProcess(ValueCallback<Uri> valueCallback, String acceptType, int currentSize, int maxSize){
        uploadFile = valueCallback;
        // All three permissions are requested together. If they are granted, the camera/gallery
        // menu is shown. If permanently denied, a dialog offers the system settings screen
        // (request code 1) or refusal. Refusal answers uploadFiles with null, but the settings
        // route leaves it pending. An ordinary denial answers null at once.
        AndPermission.with(mAc)
                .runtime()
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (AndPermission.hasAlwaysDeniedPermission(mAc, data)) {
                            new AlertDialog.Builder(mAc).setTitle("权限设置")
                                    .setMessage("请开启读写手机存储和拍照权限，拒绝后无法使用拍照功能！")
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            AndPermission.with(mAc)
                                                    .runtime()
                                                    .setting()
                                                    .start(1);
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                        }
                                    })
                                    .setNegativeButton("任性拒绝", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (uploadFiles != null) {
                                                uploadFiles.onReceiveValue(null);
                                                uploadFiles = null;
                                            }
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                        }
                                    })
                                    .create()
                                    .show();
                        }else{
                            if (uploadFiles != null) {
                                uploadFiles.onReceiveValue(null);
                                uploadFiles = null;
                            }
                        }
                    }
                }).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                showMenu4InputFile(acceptType, currentSize, maxSize);
            }
        }).start();
    }

    private void openFileChooseProcess(ValueCallback<Uri> valueCallback, String acceptType){
        // Variant for the single-Uri openFileChooser path: no size hints and the default maximum.
        // The single-Uri callback is answered through uploadFiles with the first Uri, or null.
        uploadFiles = valueCallback == null ? null : new ValueCallback<Uri[]>() {
            @Override
            public void onReceiveValue(Uri[] uris) {
                valueCallback.onReceiveValue(uris == null || uris.length == 0 ? null : uris[0]);
            }
        };
        // Passing null as valueCallback clears uploadFile, so the wrapped uploadFiles is the only
        // callback answered for this request.
        openFileChooseProcess(null, acceptType, 0, FILECHOOSER_MAE_SIZE);
    }

    /**
     * 显示拍照按钮
     */
    private void showMenu4InputFile(final String acceptType, final int currentSize, final int maxSize) {
        // Index 0 starts the camera and any other index opens the gallery with the given limits.
        // Cancelling the dialog with back or an outside touch answers both callbacks with null. An
        // exception while building the dialog is printed and swallowed, which leaves the callback
        // pending.
        try {
            final String[] items = new String[]{"拍照", "相册"};
            AlertDialog alertDialog = new AlertDialog.Builder(mAc).setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            //拍照
                            takePicture();
                            break;

                        default:
                            chooseFile(acceptType, currentSize, maxSize);
                            break;
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            }).create();
            alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (uploadFile != null) {
                        uploadFile.onReceiveValue(null);
                        uploadFile = null;
                    }

                    if (uploadFiles != null) {
                        uploadFiles.onReceiveValue(null);
                        uploadFiles = null;
                    }
                }
            });
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same menu with no images already chosen and the default maximum.
     */
    private void showMenu4InputFile(final String acceptType) {
        showMenu4InputFile(acceptType, 0, FILECHOOSER_MAE_SIZE);
    }

    /**
     * 选择相册图片
     */
    private void chooseFile(final String acceptType, final int currentSize, final int maxSize) {
        // Uses the gallery library with the Glide loader. In single mode a pick becomes a
        // one-element array of file Uris. In multi mode the limit is the remaining capacity,
        // maxSize - currentSize: 9 - 0 = 9 by default, or 5 - 3 = 2 for the example hints. A null
        // or empty result, or an exception while converting paths, is answered with an empty array
        // rather than null.
        try {
            RxGalleryFinal rxGalleryFinal =  RxGalleryFinal.with(mAc)
                    .image().imageLoader(ImageLoaderType.GLIDE);
            if(isSystemChoose){
                rxGalleryFinal.radio().subscribe(new RxBusResultDisposable<ImageRadioResultEvent>() {
                    @Override
                    protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {

                        try {
                            if(imageRadioResultEvent.getResult() == null){
                                getUploadFiles().onReceiveValue(new Uri[0]);
                            }else{
                                Uri[] uris = new Uri[1];
                                uris[0] = Uri.fromFile(new File(imageRadioResultEvent.getResult().getOriginalPath()));
                                getUploadFiles().onReceiveValue(uris);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            getUploadFiles().onReceiveValue(new Uri[0]);
                        }
                    }
                });
            }else{
                rxGalleryFinal.multiple().maxSize(maxSize - currentSize)
                        .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                            @Override
                            protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {

                                try {
                                    if(imageMultipleResultEvent.getResult() == null || imageMultipleResultEvent.getResult().isEmpty()){
                                        getUploadFiles().onReceiveValue(new Uri[0]);
                                    }else{
                                        Uri[] uris = new Uri[imageMultipleResultEvent.getResult().size()];
                                        for (int i = 0; i < imageMultipleResultEvent.getResult().size(); i++) {
                                            uris[i] = Uri.fromFile(new File(imageMultipleResultEvent.getResult().get(i).getOriginalPath()));
                                        }
                                        getUploadFiles().onReceiveValue(uris);
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                    getUploadFiles().onReceiveValue(new Uri[0]);
                                }
                            }
                        });
            }
            rxGalleryFinal.openGallery();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always multi-select with the default maximum of 9, regardless of isSystemChoose or any size
     * hints.
     */
    private void chooseFile(final String acceptType) {
        try {
            RxGalleryFinal.with(mAc)
                    .image()
                    .multiple()
                    .maxSize(FILECHOOSER_MAE_SIZE)
                    .imageLoader(ImageLoaderType.GLIDE)
                    .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                        @Override
                        protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {

                            try {
                                if(imageMultipleResultEvent.getResult() == null || imageMultipleResultEvent.getResult().isEmpty()){
                                    getUploadFiles().onReceiveValue(new Uri[0]);
                                }else{
                                    Uri[] uris = new Uri[imageMultipleResultEvent.getResult().size()];
                                    for (int i = 0; i < imageMultipleResultEvent.getResult().size(); i++) {
                                        uris[i] = Uri.fromFile(new File(imageMultipleResultEvent.getResult().get(i).getOriginalPath()));
                                    }
                                    getUploadFiles().onReceiveValue(uris);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                getUploadFiles().onReceiveValue(new Uri[0]);
                            }
                        }
                    }).openGallery();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 拍照
     */
    private void takePicture() {
        try {
            // The name is "webPic-" plus the current millisecond time plus ".jpg" in the app's
            // temp directory. The mkdirs result is not checked, so a failed directory creation
            // only shows up when the camera writes.
            String fileName = "webPic-" + System.currentTimeMillis()+".jpg";
            File fileDirectory = new File(FileUtils.APP_STORAGE_FILE_TEMP_PATH);
            if (!fileDirectory.exists()) {
                fileDirectory.mkdirs();
            }
            takePicFile = new File(fileDirectory, fileName);
            Uri imgUri;
            //系统版本大于等于24时，通过FileProvider生成Uri
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                imgUri = FileProvider.getUriForFile(mAc,
                        mAc.getPackageName()+".provider", takePicFile);
            } else {
                imgUri = Uri.fromFile(takePicFile);
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
            intent.putExtra("return-data", false);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("noFaceDetection", true);
            // If no activity handles the capture intent, nothing is launched and uploadFiles stays
            // pending. Any exception here is printed and swallowed in the same way.
            if (intent.resolveActivity(mAc.getPackageManager()) != null) {
                mAc.startActivityForResult(intent, FILECHOOSER_TAKEPICTURE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ValueCallback<Uri> getUploadFile() {
        return uploadFile;
    }

    public ValueCallback<Uri[]> getUploadFiles() {
        return uploadFiles;
    }

    public void setUploadFile(ValueCallback<Uri> uploadFile) {
        this.uploadFile = uploadFile;
    }

    public void setUploadFiles(ValueCallback<Uri[]> uploadFiles) {
        this.uploadFiles = uploadFiles;
    }

    public File getTakePicFile() {
        // Builds a path with the same naming as takePicture when no capture has run, so callers
        // always get a non-null File. Only the path is created, not the file itself.
        if(takePicFile == null){
            String fileName = "webPic-" + System.currentTimeMillis()+".jpg";
            File fileDirectory = new File(FileUtils.APP_STORAGE_FILE_TEMP_PATH);
            if (!fileDirectory.exists()) {
                fileDirectory.mkdirs();
            }
            takePicFile = new File(fileDirectory, fileName);
        }
        return takePicFile;
    }

    public void setTakePicFile(File takePicFile) {
        this.takePicFile = takePicFile;
    }

    @Override
    public boolean onJsAlert(WebView arg0, String arg1, String arg2, JsResult arg3) {
        // Logs a fixed marker, then calls the base handler with a null view and fixed text in
        // place of the page's url and message. Only the page's JsResult is passed through.
        Log.i("alertTrace", "setX5webview = null");
        return super.onJsAlert(null, "www.baidu.com", "aa", arg3);
    }

    @Override
    public boolean onJsPrompt(WebView arg0, String arg1, String arg2, String arg3, JsPromptResult arg4) {
        return super.onJsPrompt(arg0, arg1, arg2, arg3, arg4);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Forwards the page title only when a listener was given.
        if(webviewListener != null){
            webviewListener.onRecivedTitle(title);
        }
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
        // Progress runs from 0 to 100 and is logged at error level on every change before the
        // monitoring hook and the listener receive it.
        LogUtil.e("X5WEBVIEW", String.valueOf(i));

        //监听加载url,为0时加载url,为100时页面加载完成
        NBSWebChromeX5Client.initJSMonitorX5(webView, i);

        if(webviewListener != null){
            webviewListener.onProgressChanged(webView, i);
        }
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog,
                                  boolean isUserGesture, Message resultMsg) {
        // Returns true without sending or filling resultMsg, so this method attaches no new
        // WebView for a page's window-open request.
        return true;
    }
}
