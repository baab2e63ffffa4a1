/*
 * Shows a caller-supplied view in a dialog that onCreate sizes to the full width and height of the
 * host activity's display. resize() switches the window to full width, wrapped height and centered
 * gravity. It also registers a layout listener on the view that adds side margins from
 * center_dialog_side_margin and caps the view's height at half the display height. Both paths read
 * the activity's window manager, so activity must be set.
 */
package com.prisavex.fx.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import com.prisavex.fx.R;

public class CenterAlterDialog extends Dialog {

    public Activity activity;

    public String content;

    private View view;

    private boolean isOutSideTouch = true;

    public CenterAlterDialog(Context context) {
        this(context, 0);
    }

    public CenterAlterDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    public CenterAlterDialog(Activity activity, String content, View view) {
        super(activity, R.style.MyDialog);
        this.activity  =  activity;
        this.content = content;
        this.view = view;
    }

    /**
     * The context is cast, so it must be an Activity, or the constructor throws
     * ClassCastException.
     */
    public CenterAlterDialog(Context activity, View view) {
        super(activity, R.style.MyDialog);
        this.activity  = (Activity)activity;
        this.content = content;
        this.view = view;
    }

    public CenterAlterDialog(Activity activity, View view) {
        super(activity, R.style.MyDialog);
        this.activity  =  activity;
        this.content = content;
        this.view = view;
    }


    public CenterAlterDialog(Activity activity, View view, int themeResId) {
        super(activity, themeResId);
        this.activity  =  activity;
        this.view = view;
    }

    public CenterAlterDialog(Activity activity, View view, int themeResId,boolean isOutSideTouch) {
        super(activity, themeResId);
        this.activity  =  activity;
        this.view = view;
        this.isOutSideTouch = isOutSideTouch;
    }

    public View getView() {
        return view;
    }

    public boolean isOutSideTouch() {
        return isOutSideTouch;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view must be set by a constructor or setView before the first show.
        setContentView(view);
        setCanceledOnTouchOutside(isOutSideTouch);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;

        WindowManager.LayoutParams lp = getWindow().getAttributes();

        // 设置宽度为全屏
        lp.width = width;
        // Unlike the top-aligned dialog, the full display height is kept with no reduction.
        lp.height = height;
        getWindow().setAttributes(lp);
    }

    public void setOutSideTouch(boolean outSideTouch) {
        isOutSideTouch = outSideTouch;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Call this after show. onCreate runs on the first show and sets the window back to pixel
     * width and height, overwriting the size set here if resize ran earlier.
     */
    public void resize() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        // 设置宽度为全屏
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);

        // Runs after each layout change of the view, using the height that layout just produced.
        view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            int height = v.getHeight();
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            int viewHeight = dm.heightPixels;
            // The cast needs the view's parent to be a FrameLayout, as the dialog's content frame
            // is once setContentView has placed the view.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)view.getLayoutParams();
            params.leftMargin = params.rightMargin = (int) activity.getResources().getDimension(R.dimen.center_dialog_side_margin);
            // The height is only ever lowered, never raised. Example: on a 2000-pixel display a
            // 1200-pixel view is capped to 1000, while a 900-pixel view keeps its own height.
            if (height > viewHeight / 2) {
                params.height = viewHeight / 2;
            }
            view.setLayoutParams(params);
        });
    }
}
