/*
 * Short-lived message dialog that closes itself after a delay given in milliseconds. show stores
 * the text, updates the TextView if it already exists, shows the dialog, then schedules the shared
 * close runnable. showHandler does the same on its own Handler and also finishes a given Activity.
 */
package com.prisavex.fx.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.Nullable;
import com.prisavex.fx.R;

public class ToastDialog extends Dialog {

    public static final String TAG = ToastDialog.class.getSimpleName();

    private String info = null;

    private TextView tv;

    public ToastDialog(Context context) {
        super(context, R.style.MyDialog);
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * new Handler() binds to the constructing thread's looper, so the dialog must be built on a
     * looper thread such as the main one.
     */
    private Handler handler = new Handler();

    private Runnable close = new Runnable() {

        @Override
        public void run() {
            dismiss();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toast_dialog_layout);
        tv = (TextView) findViewById(R.id.tv);
        tv.setText(info);
    }

    public ToastDialog show(String info, int time) {
        this.info = info;
        if (tv != null) {
            tv.setText(info);
        }
        super.show();
        // Cancels a pending close so each show restarts the timer. For example, show(…, 2000) at
        // 0ms and again at 1500ms closes the dialog at 3500ms.
        handler.removeCallbacks(close);
        handler.postDelayed(close, time);
        return this;
    }

    public ToastDialog showHandler(
        String info,
        int time,
        final Activity activity) {
        this.info = info;
        if (tv != null) {
            tv.setText(info);
        }
        super.show();
        // A fresh Handler means a later show cannot cancel this close with removeCallbacks(close).
        // After the delay, the dialog closes and the activity finishes.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                dismiss();
                activity.finish();
            }

        }, time);
        return this;
    }

}
