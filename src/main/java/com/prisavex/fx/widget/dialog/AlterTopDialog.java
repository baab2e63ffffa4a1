/*
 * Shows a caller-supplied view as a dialog window as wide as the host activity's display and 60
 * pixels shorter than it, and turns taps inside that view into results. onCreate looks up three
 * children by id (alertTopTopbarLL, alertTopFirstTV, alterTopSecondTV), so the view and the
 * activity must be set before the dialog is first shown. Taps on the two text views dismiss the
 * dialog and then report 0 or 1 through the DialogCallBack. A tap on the linear layout only
 * dismisses.
 */
package com.prisavex.fx.widget.dialog;

import com.prisavex.fx.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.prisavex.fx.widget.listener.DialogCallBack;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AlterTopDialog extends Dialog{

    public Activity activity;

    private View view;

    /**
     * Passed to setCanceledOnTouchOutside in onCreate and otherwise only returned by the getter. A
     * change through setOutSideTouch therefore takes effect only if onCreate runs after it.
     */
    private boolean isOutSideTouch = true;

    public DialogCallBack callBack;

    public AlterTopDialog(Context context) {
        this(context, 0);
    }

    public AlterTopDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * The only constructor that stores a DialogCallBack. Both text-view click handlers call it, so
     * dialogs built another way need callBack assigned before those views are tapped.
     */
    public AlterTopDialog(Activity activity, View view, DialogCallBack callBack) {
        super(activity, R.style.MyDialog);
        this.activity  =  activity;
        this.view = view;
        this.callBack = callBack;
    }


    public AlterTopDialog(Activity activity, View view, int themeResId) {
        super(activity, themeResId);
        this.activity  =  activity;
        this.view = view;
    }

    public AlterTopDialog(Activity activity, View view, int themeResId,boolean isOutSideTouch) {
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
        // The view is read at creation time, so setView must be called before the first show to
        // have any effect.
        setContentView(view);
        setCanceledOnTouchOutside(isOutSideTouch);

        LinearLayout linearLayout = view.findViewById(R.id.alertTopTopbarLL);
        TextView firstTextView = view.findViewById(R.id.alertTopFirstTV);
        TextView secondTextView = view.findViewById(R.id.alterTopSecondTV);

        DisplayMetrics dm = new DisplayMetrics();
        // The size comes from the activity's default display, so activity must be non-null here.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;

        WindowManager.LayoutParams lp = getWindow().getAttributes();

        // 设置宽度为全屏
        lp.width = width;
        // Example: a 1080x1920 display gives a 1080 by 1860 window. The 60 is raw pixels, so the
        // gap shrinks on denser screens.
        lp.height = height - 60;

        getWindow().setAttributes(lp);

        firstTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the callback sees a dialog
                // that is already closing. The first option reports 0 with an empty string.
                dismiss();
                callBack.callBack(0,"");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        secondTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Same order as the first option, but it reports 1.
                dismiss();
                callBack.callBack(1,"");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Tapping the bar sends no callback, so a caller learns of this only through a dismiss
        // listener.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    public void setOutSideTouch(boolean outSideTouch) {
        isOutSideTouch = outSideTouch;
    }

    public void setView(View view) {
        this.view = view;
    }
}
