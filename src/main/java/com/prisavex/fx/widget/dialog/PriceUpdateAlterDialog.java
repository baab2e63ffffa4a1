/*
 * Confirmation dialog that shows caller-built styled text in a caller-inflated view with cancel
 * and confirm buttons. onCreate installs the view, sizes the window to the display, then wires the
 * buttons. Each button closes the dialog before forwarding to OnConfirmListener. onCreate needs
 * activity and view to be set, which only the Activity constructors do. Only the four-argument
 * constructor also sets content and the listener.
 */
package com.prisavex.fx.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisavex.fx.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PriceUpdateAlterDialog extends Dialog {
    private View view;
    public Activity activity;
    public SpannableString content;
    public OnConfirmListener confirmListener;
    /**
     * Read only in onCreate, which runs once per dialog, so it must be set before the first show.
     */
    private boolean isOutSideTouch = true;

    /**
     * A theme of 0 makes Dialog use the default dialog theme from the context.
     */
    public PriceUpdateAlterDialog(@NonNull Context context) {
        this(context, 0);
    }

    public PriceUpdateAlterDialog(Activity activity, SpannableString content, View view, OnConfirmListener listener) {
        super(activity, R.style.MyDialog);
        this.activity = activity;
        this.content = content;
        this.view = view;
        this.confirmListener = listener;
    }


    /**
     * contentId is passed to Dialog as its theme resource, not as a layout.
     */
    public PriceUpdateAlterDialog(Activity activity, View view, int contentId) {
        super(activity, contentId);
        this.activity = activity;
        this.view = view;
    }

    public PriceUpdateAlterDialog(Activity activity, View view, int contentId, boolean outSideTouch) {
        super(activity, contentId);
        this.activity = activity;
        this.view = view;
        this.isOutSideTouch = outSideTouch;
    }

    public PriceUpdateAlterDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
        setCanceledOnTouchOutside(isOutSideTouch);
        // Sizes the window to the display's pixel size, e.g. 1080x2340 gives params 1080 by 2340,
        // so the view's own layout must position its card.
        DisplayMetrics d = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(d);

        int width = d.widthPixels;
        int height = d.heightPixels;

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = width;
        params.height = height;
        getWindow().setAttributes(params);
        initView();
    }

    private void initView() {
        TextView textView = view.findViewById(R.id.tv_price_update_desc);
        TextView cancelView = view.findViewById(R.id.tv_cancel);
        TextView confirmView = view.findViewById(R.id.tv_confirm);
        // Content is null unless the four-argument constructor was used.
        textView.setText(content);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                confirmListener.onCancelCallback();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                confirmListener.onConfirmCallback();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public interface OnConfirmListener {
        void onCancelCallback();

        void onConfirmCallback();
    }

    public View getView() {
        return view;
    }

    /**
     * Changes nothing once onCreate has installed the previous view.
     */
    public void setView(View view) {
        this.view = view;
    }

    public boolean isOutSideTouch() {
        return isOutSideTouch;
    }

    public void setOutSideTouch(boolean outSideTouch) {
        isOutSideTouch = outSideTouch;
    }
}
