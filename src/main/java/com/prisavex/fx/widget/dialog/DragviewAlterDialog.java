/*
 * Hosts a slide-to-verify puzzle. The dialog inflates dialog_dragview at full display size, passes
 * the cover, block and completed-cover bitmaps and the block's vertical position to a
 * DragImageView, and forwards drag results to a DragViewDialogListener. The listener gets
 * verifyCode with the drag progress percentage, and onRefresh from the refresh icon. The caller
 * answers with refreshDraview to load a new puzzle and mark failure, or with verifySuccess to show
 * success and close two seconds later. Outside taps do not cancel the dialog; the close icon
 * dismisses it.
 */
package com.prisavex.fx.widget.dialog;

import com.prisavex.fx.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.prisavex.fx.widget.dragview.DragImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DragviewAlterDialog extends Dialog{

    /**
     * Created lazily by runUIDelayed and then reused.
     */
    private Handler handler;

    public Bitmap cover;

    public Bitmap block;

    public Bitmap completeCover;

    public float blockY;

    public Activity mAc;

    public DragImageView dragView;

    public ImageView closeIV;

    public ImageView refreshIV;

    /**
     * Must be set before the user drags or taps refresh, because both handlers call it without a
     * null check.
     */
    public DragViewDialogListener dialogListener;

    public DragviewAlterDialog(Context context) {
        this(context, 0);
    }

    public DragviewAlterDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * The Float argument is auto-unboxed into the float field, so passing null throws
     * NullPointerException here.
     */
    public DragviewAlterDialog(Activity activity, Bitmap cover,Bitmap block,Bitmap completeCover,Float blockY) {
        super(activity, R.style.MyDialog);
        this.mAc = activity;
        this.cover = cover;
        this.block = block;
        this.completeCover = completeCover;
        this.blockY = blockY;
    }


    public DragviewAlterDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        this.mAc = activity;
    }

    public DragviewAlterDialog(Activity activity, int themeResId,boolean isOutSideTouch) {
        super(activity, themeResId);
        this.mAc = activity;
    }

    /**
     * Called from onCreate after setContentView, because findViewById only finds the layout's
     * children once the content is set.
     */
    private void initView(){
        dragView = findViewById(R.id.prisavex_dialog_draw_dragview);
        closeIV = findViewById(R.id.prisavex_dialog_draw_closeIV);
        refreshIV = findViewById(R.id.prisavex_dialog_dragview_refreshIV);
        // Uses the bitmaps from the five-argument constructor. Other constructors leave them null
        // and blockY at 0.
        dragView.setUp(this.cover,this.block,this.completeCover,this.blockY);
        dragView.setDragListenner(new DragImageView.DragListenner() {
            @Override
            public void verifyCode(float progress_percent) {
                dialogListener.verifyCode(progress_percent);
            }
        });
        closeIV.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        refreshIV.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialogListener.onRefresh();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dragview);
        setCanceledOnTouchOutside(false);
        DisplayMetrics dm = new DisplayMetrics();
        // Uses the dialog's own window manager rather than mAc, so sizing also works for dialogs
        // built without an activity.
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;

        WindowManager.LayoutParams lp = getWindow().getAttributes();

        // 设置宽度为全屏
        lp.width = width;
        lp.height = height;

        getWindow().setAttributes(lp);
        initView();
    }

    public void refreshDraview(Bitmap backgroundBitmap,Bitmap roundCrossSquareBlock,Bitmap cutPiece,Float moveY){
        // dragView is assigned only in initView, so this does nothing until the dialog has been
        // shown once. After loading the new images it calls fail() on the view.
        if(dragView != null){
            dragView.setUp(backgroundBitmap,roundCrossSquareBlock,cutPiece,moveY);
            dragView.fail();
        }
    }

    /**
     * A single Handler bound to the main looper is shared across calls. The runnable therefore
     * runs on the UI thread after delayMillis, whichever thread calls this.
     */
    public void runUIDelayed(Runnable runnable, int delayMillis) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        handler.postDelayed(runnable, delayMillis);
    }

    public void setDialogListener(DragViewDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public void verifySuccess(){
        if(dragView !=null){
            dragView.ok();
            // Calls ok() on the view first, then two seconds later dismisses the dialog and resets
            // the view. The reset comes after dismissal.
            runUIDelayed(() -> {
                dismiss();
                dragView.reset();
            }, 2000);
        }
    }

    /**
     * Implemented by the caller. verifyCode receives the progress value from the drag view
     * unchanged, and onRefresh is called on each tap of the refresh icon.
     */
    public interface DragViewDialogListener{

        void verifyCode(float progress_percent);

        void onRefresh();
    }
}
