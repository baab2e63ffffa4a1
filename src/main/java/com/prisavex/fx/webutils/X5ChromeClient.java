/*
 * Connects an embedded web view to its host activity: it logs page console output by level, swaps
 * a full-screen video view in and out with an orientation change, forwards load progress and
 * titles to a listener, and serves page file inputs. A file request stores the page's callback,
 * asks for storage and camera permissions, then offers a camera-or-gallery choice. Gallery picks
 * are answered here, while a camera shot is written to photoFile and launched with request code
 * 100. The two callback fields, singleSelect and photoFile are shared between these steps, and
 * denial and cancel answer each pending callback with null and clear it.
 */
package com.prisavex.fx.webutils;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.idcardocr.ui.dailog.PermissionTipsFragment;
import com.prisavex.fx.util.rxpermission.PermissionRequest;
import com.networkbench.agent.impl.instrumentation.NBSWebChromeX5Client;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.io.File;

import unnamed.AppUtils;
import com.prisavex.fx.util.LogUtil;
import unnamed.ImageFiles;
import unnamed.MediaList;
import unnamed.MediaResult;
import unnamed.ResultConsumer;
import unnamed.RxGalleryBuilder;

public class X5ChromeClient extends WebChromeClient {

    /**
     * True means the gallery picks one image; onShowFileChooser sets it false when an accept type
     * carries a size/ or max/ entry, and loadMedia reads it.
     */
    public boolean singleSelect = true;
    /**
     * Target of the camera capture; openCamera replaces it on every launch, while
     * getOrCreatePhotoFile sets it only when it is still null.
     */
    public File photoFile;
    public Activity activity;
    /**
     * Multi-Uri callback stored by onShowFileChooser; chooseFile clears it so that single-Uri
     * requests are answered only through fileUploadCallback.
     */
    public ValueCallback<Uri[]> filesUploadCallback;
    /**
     * Single-Uri callback set by requestPermissionAndChoose, and null when the request came from
     * onShowFileChooser.
     */
    public ValueCallback<Uri> fileUploadCallback;
    /**
     * Set together by onShowCustomView and read by onHideCustomView to undo the full-screen swap.
     */
    public IX5WebChromeClient.CustomViewCallback customViewCallback;
    public View customView;
    public View contentView;
    public X5WebView.WebLoadingListener listener;
    /**
     * Reset at each permission request, so the tips dialog is added at most once per request.
     */
    public Boolean permissionDialogShown = false;

    /**
     * The activity must be a FragmentActivity, because the permission request and the tips dialog
     * cast it; the listener may be null, since every use checks it.
     */
    public X5ChromeClient(Activity activity, X5WebView.WebLoadingListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        LogUtil.i("webtester","setX5webview = null");
        return super.onJsAlert(null, "www.baidu.com", "aa", result);
    }

    @Override
    public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
        return super.onJsConfirm(webView, s, s1, jsResult);
    }

    @Override
    public boolean onJsPrompt(WebView webView, String s, String s1, String s2, JsPromptResult jsPromptResult) {
        return super.onJsPrompt(webView, s, s1, s2, jsPromptResult);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Each known level goes to the matching log method; any other level is not logged here,
        // and every message is still passed to super.
        if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.DEBUG) {
            LogUtil.d("WebChromeClient",String.format("%s -- From line %s of %s", consoleMessage.message(), consoleMessage.lineNumber(), consoleMessage.sourceId()));
        } else if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.LOG || consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.TIP) {
            LogUtil.i("WebChromeClient",String.format("%s -- From line %s of %s", consoleMessage.message(), consoleMessage.lineNumber(), consoleMessage.sourceId()));
        } else if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.WARNING) {
            LogUtil.w("WebChromeClient",String.format("%s -- From line %s of %s", consoleMessage.message(), consoleMessage.lineNumber(), consoleMessage.sourceId()));
        } else if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
            LogUtil.e("WebChromeClient",String.format("%s -- From line %s of %s", consoleMessage.message(), consoleMessage.lineNumber(), consoleMessage.sourceId()));
        }
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        // The activity layout must hold a FrameLayout with this id, because the swap and
        // onHideCustomView both depend on it.
        FrameLayout videoFullView = (FrameLayout) activity.findViewById(
                R.id.video_full_view);
        ViewGroup parent = (ViewGroup) videoFullView.getParent();
        // The video view takes the placeholder's place in its parent. The detached placeholder is
        // still made visible and kept as contentView, so onHideCustomView can put it back.
        if (parent != null) {
            parent.removeView(videoFullView);
            parent.addView(view);
        }

        videoFullView.setVisibility(View.VISIBLE);
        activity.setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        this.customView = view;
        this.contentView = videoFullView;
        this.customViewCallback = customViewCallback;
    }

    @Override
    public void onHideCustomView() {
        activity.setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The engine is told that the view is gone and the callback is cleared, so a repeated hide
        // does not notify it again.
        if (this.customViewCallback != null) {
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        // contentView is only set by onShowCustomView, so this expects a preceding show.
        this.contentView.setVisibility(View.GONE);
        // Reverses the swap: the video view leaves its parent and the saved placeholder goes back
        // in.
        if (this.customView != null) {
            ViewGroup parent = (ViewGroup) this.customView.getParent();
            if (parent != null) {
                parent.removeView(this.customView);
                parent.addView(this.contentView);
            }
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        LogUtil.e("X5WEBVIEW",newProgress + "");
        // The progress goes to the monitoring hook before the listener, and the listener call is
        // skipped when no listener was given.
        NBSWebChromeX5Client.initJSMonitorX5(view, newProgress);
        if (listener != null) {
            listener.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (listener != null) {
            // The listener's onUrlChanged receives the page title, not a URL.
            listener.onUrlChanged(title);
        }
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // Reports the request as handled without opening a window or using resultMsg.
        return true;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        // Single-Uri entry point; the capture hint is ignored.
        chooseFile(valueCallback, acceptType);
    }

    @Override
    public boolean onShowFileChooser(WebView webView,
                                     ValueCallback<Uri[]> valueCallback,
                                     FileChooserParams fileChooserParams) {
        super.onShowFileChooser(webView, valueCallback, fileChooserParams);
        // Stored before the permission flow, because the later dialog, gallery and denial handlers
        // answer through this field.
        this.filesUploadCallback = valueCallback;


        LogUtil.e("isCaptureEnabled", fileChooserParams.isCaptureEnabled() + "   " + Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED));

        int size = 0;
        int max = 9;
        String acceptType = null;
        String[] tempAcceptTypes = fileChooserParams.getAcceptTypes();
        // Reset on every request, so a previous multi-select request does not carry over.
        this.singleSelect = true;
        if (tempAcceptTypes != null && tempAcceptTypes.length > 0) {
            // Only the first accept type is kept as acceptType, with commas turned into
            // semicolons.
            acceptType = tempAcceptTypes[0].replaceAll(",", ";");

            for (String item : tempAcceptTypes) {
                String[] tmp = item.split("/");
                if (item.startsWith("size/") && tmp.length > 1) {
                    this.singleSelect = false;
                    size = Integer.parseInt(tmp[1]);
                } else if (item.startsWith("max/") && tmp.length > 1) {
                    this.singleSelect = false;
                    max = Integer.parseInt(tmp[1]);
                }
            }
        }

        // Passing null clears fileUploadCallback, so deliverSingle falls through to the multi-Uri
        // callback.
        requestPermissionAndChoose(null, acceptType, size, max);

        // Returning true claims the request, so the stored callback has to be answered later by
        // this class.
        return true;
    }

    public final void chooseFile(ValueCallback<Uri> fileUploadCallback, String acceptType) {
        // Forces single selection and drops any multi callback; the 0 and 9 limits matter only
        // under multiple selection.
        this.singleSelect = true;
        this.filesUploadCallback = null;
        requestPermissionAndChoose(fileUploadCallback, acceptType, 0, 9);
    }

    /**
     * The single callback, when present, gets the first Uri, or null for an empty array, and is
     * then cleared. Otherwise the whole array goes to the multi callback, which is not cleared
     * here.
     */
    private void deliverSingle(Uri[] uris) {
        if (fileUploadCallback != null) {
            fileUploadCallback.onReceiveValue(uris.length > 0 ? uris[0] : null);
            fileUploadCallback = null;
        } else {
            X5ChromeClient.this.getFilesUploadCallback().onReceiveValue(uris);
        }
    }

    //申请权限
    @SuppressLint("CheckResult")
    public final void requestPermissionAndChoose(ValueCallback<Uri> fileUploadCallback, String acceptType, int size, int max) {
        // Overwrites any earlier single callback with the new request's value, which may be null.
        this.fileUploadCallback = fileUploadCallback;

        permissionDialogShown = false;

        // Asks for three permissions at once; the subscriber receives one combined granted flag.
        new PermissionRequest((FragmentActivity) activity)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        showCameraOrAlbumDialog(acceptType, size, max);
                    } else {

                        // Keeps the tips dialog from being added again if the subscription reports
                        // denial more than once.
                        if (!permissionDialogShown) {
                            permissionDialogShown = true;
                            // The dialog's button click goes to onPermissionDialogClick.
                            PermissionTipsFragment.newInstance("\u8bf7\u5f00\u542f\u8bfb\u5199\u624b\u673a\u5b58\u50a8\u548c\u62cd\u7167\u6743\u9650\uff0c\u62d2\u7edd\u540e\u65e0\u6cd5\u4f7f\u7528\u62cd\u7167\u529f\u80fd\uff01",(dialog, which) -> onPermissionDialogClick(dialog, which))
                                    .show(((FragmentActivity) activity).getSupportFragmentManager(), "StoragePermission");
                        }

                        // On denial, each pending callback is answered with null and cleared, so
                        // the page's request ends with no file.
                        if (filesUploadCallback != null) {
                            filesUploadCallback.onReceiveValue(null);
                            filesUploadCallback = null;
                        }
                        // X5ChromeClient.this is needed here because the method parameter of the
                        // same name shadows the field.
                        if (X5ChromeClient.this.fileUploadCallback != null) {
                            X5ChromeClient.this.fileUploadCallback.onReceiveValue(null);
                            X5ChromeClient.this.fileUploadCallback = null;
                        }

                    }
                });
    }

    public final void showCameraOrAlbumDialog(final String acceptType, int size, int max) {
        try {
            // Item index 0 opens the camera, and any other index opens the gallery.
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setItems(new String[]{
                            "\u62cd\u7167",
                            "\u76f8\u518c"
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                openCamera();
                            } else {
                                loadMedia(acceptType, size, max);
                            }
                            // Tracking runs after the choice has been acted on.
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                    .create();
            // Cancelling (back key or a touch outside) answers both pending callbacks with null;
            // picking an item does not trigger this listener.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (fileUploadCallback != null) {
                        fileUploadCallback.onReceiveValue(null);
                        fileUploadCallback = null;
                    }
                    if (filesUploadCallback != null) {
                        filesUploadCallback.onReceiveValue(null);
                        filesUploadCallback = null;
                    }
                }
            });
            dialog.show();
        } catch (Exception e) {
            // A failure while building or showing the dialog is only printed.
            e.printStackTrace();
        }
    }

    public final void loadMedia(String acceptType, int size, int max) {
        try {
            // The gallery is limited to images and uses Glide to load them.
            RxGalleryBuilder galleryBuilder = RxGalleryBuilder.with(this.activity)
                    .image()
                    .imageLoader(ImageLoaderType.GLIDE);
            if (this.singleSelect) {
                galleryBuilder.single()
                        .subscribe(new ResultConsumer<MediaResult>() {

                            @Override
                            public void onResult(MediaResult mediaResult) throws Exception {
                                try {
                                    // A picked bean becomes a file Uri of its original path. A
                                    // null bean or an exception delivers an empty array, which a
                                    // single callback turns into null.
                                    if (mediaResult.getMediaBean() != null) {
                                        Uri[] mediaUris = new Uri[1];
                                        File tempFile = new File(mediaResult.getMediaBean().getOriginalPath());
                                        mediaUris[0] = Uri.fromFile(tempFile);
                                        deliverSingle(mediaUris);
                                    } else {
                                        deliverSingle(new Uri[]{});
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    deliverSingle(new Uri[]{});
                                }
                            }
                        });
            } else {
                // The limit is max minus size, which is 9 for the defaults and 6 for size 3 with
                // max 9.
                galleryBuilder.multiple()
                        .maxSize(max - size)
                        .subscribe(new ResultConsumer<MediaList>() {

                            @Override
                            public void onResult(MediaList mediaList) throws Exception {
                                try {
                                    // Each picked bean becomes a file Uri, in order. An empty or
                                    // null list, or an exception, sends an empty array to the
                                    // multi callback, which stays set afterwards.
                                    if (mediaList.getMediaBeans() != null && !mediaList.getMediaBeans().isEmpty()) {
                                        Uri[] mediaUris = new Uri[mediaList.getMediaBeans().size()];
                                        for (int i = 0; i < mediaList.getMediaBeans().size(); i++) {
                                            File file = new File(mediaList.getMediaBeans().get(i).getOriginalPath());
                                            mediaUris[i] = Uri.fromFile(file);
                                        }
                                        X5ChromeClient.this.getFilesUploadCallback().onReceiveValue(mediaUris);
                                    } else {
                                        X5ChromeClient.this.getFilesUploadCallback().onReceiveValue(new Uri[]{});
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    X5ChromeClient.this.getFilesUploadCallback().onReceiveValue(new Uri[]{});
                                }
                            }
                        });
            }
            // Opened only after the result consumer has been subscribed, so the pick is not
            // missed.
            galleryBuilder.openGallery();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void openCamera() {
        try {
            Intent intent;
            Uri imageUri;
            // The name comes from the current time in milliseconds, for example
            // webPic-1700000000000.jpg.
            String fileName = "webPic-" + System.currentTimeMillis() + ".jpg";
            File picturesDir = new File(ImageFiles.picturesDirPath);
            if (!picturesDir.exists()) {
                picturesDir.mkdirs();
            }
            this.photoFile = new File(picturesDir, fileName);
            // From Android N on, a file Uri passed to another app throws, so a FileProvider
            // content Uri is used. Its authority, the package name plus ".provider", must match a
            // provider declared in the manifest.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", this.photoFile);
            } else {
                imageUri = Uri.fromFile(this.photoFile);
            }
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // EXTRA_OUTPUT makes the camera write the full image to photoFile; the other extras
            // take effect only in camera apps that read them.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            intent.putExtra("return-data", false);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("noFaceDetection", true);
            try {
                // The result arrives in the activity under request code 100; nothing in this class
                // answers the page callbacks for a camera shot.
                this.activity.startActivityForResult(intent, 100);
            } catch (Exception e) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public File getOrCreatePhotoFile() {
        // Builds a path in the same form as openCamera, but only when none exists yet, so the
        // existing file path is returned unchanged.
        if (this.photoFile == null) {
            String fileName = "webPic-" + System.currentTimeMillis() + ".jpg";
            File picturesDir = new File(ImageFiles.picturesDirPath);
            if (!picturesDir.exists()) {
                picturesDir.mkdirs();
            }
            this.photoFile = new File(picturesDir, fileName);
        }
        return this.photoFile;
    }

    /**
     * Plain accessors for the two callback fields, which other classes can read and replace.
     */
    public ValueCallback<Uri> getFileUploadCallback() {
        return fileUploadCallback;
    }

    public void setFileUploadCallback(ValueCallback<Uri> fileUploadCallback) {
        this.fileUploadCallback = fileUploadCallback;
    }

    public ValueCallback<Uri[]> getFilesUploadCallback() {
        return filesUploadCallback;
    }

    public void setFilesUploadCallback(ValueCallback<Uri[]> filesUploadCallback) {
        this.filesUploadCallback = filesUploadCallback;
    }

    // A positive button index opens the app's settings page
    @SensorsDataInstrumented
    public static void onPermissionDialogClick(DialogInterface dialog, int which) {
        if (which > 0) {
            AppUtils.openAppSettings();
        }
        // Tracking runs for every click, including clicks that do not open the settings page.
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

}
