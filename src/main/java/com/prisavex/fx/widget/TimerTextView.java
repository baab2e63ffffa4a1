/*
 * Runs a one-second countdown from 60 on itself, disabling the view while counting and showing
 * "重新获取" at zero. The handler and remaining time are static, so all instances share one counter.
 */
package com.prisavex.fx.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class TimerTextView extends TextView implements Runnable {

    /**
     * Created at class load, so it posts to the looper of the thread that first loads the class.
     */
    private static Handler handler = new Handler();
    private static int time = 60;
    private boolean isStart = false;

    public TimerTextView(Context context) {
        super(context);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching stops the countdown and resets the shared counter, which also affects any
        // other instance.
        handler.removeCallbacks(this);
        time = 60;
        isStart = false;
        this.setEnabled(true);
    }


    @Override
    public void run() {
        if ((time) == 0){
            setText("重新获取");
            time = 60;
            isStart = false;
            this.setEnabled(true);
            return;
        } else {
            isStart = true;
            // Reposts itself before showing the value, then decrements, so the label reads 60, 59,
            // down to 1 a second apart before the reset branch runs.
            handler.postDelayed(this, 1000);
            setText("" + time--);
            this.setEnabled(false);
        }
    }

    public void start() {
        // Ignored while a countdown runs, so repeated taps do not stack extra callbacks.
        if (!isStart) {
            handler.post(this);
            setText("" + time);
        }
    }

    /**
     * Ends a running countdown; the next start counts from 60 again.
     */
    public void stop() {
        handler.removeCallbacks(this);
        time = 60;
        isStart = false;
    }
}
