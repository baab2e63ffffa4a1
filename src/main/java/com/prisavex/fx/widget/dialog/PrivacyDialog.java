/*
 * Shows a caller-inflated view in a dialog that fills its window and is centred. onCreate installs
 * the view and applies the outside-touch setting, then the layout parameters. The stored content
 * string is not read here.
 */
package com.prisavex.fx.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.prisavex.fx.R;

public class PrivacyDialog extends Dialog {
    private View view;
    public Activity activity;
    public String content;
    /**
     * Must be set before the first show, because onCreate applies it only once.
     */
    private boolean isOutSideTouch = true;

    public PrivacyDialog(@NonNull Context context) {
        this(context, 0);
    }

    public PrivacyDialog(Activity activity, String content, View view) {
        super(activity, R.style.MyDialog);
        this.activity = activity;
        this.content = content;
        this.view = view;
    }

    public PrivacyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
        setCanceledOnTouchOutside(isOutSideTouch);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // MATCH_PARENT lets the window take the full available area without reading the display
        // metrics.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);
    }

    public View getView() {
        return view;
    }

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
