/*
 * Plays a looping loading animation: an image steps through layer drawables, and at each step it
 * shrinks to 0.6 and springs back over one second. The runnable, the handler and the AnimatorSet
 * form the loop. The runnable sends message 0 while isCancel is true, the handler swaps the
 * drawable and starts the set, and the set's end listener posts the runnable again. showLoading
 * and dismissLoading set isCancel and visibility, attaching restarts an idle loop, and detaching
 * cancels it, all on the main looper.
 */
package com.prisavex.fx.widget.dialog.loadingdialog;

import com.prisavex.fx.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisavex.fx.widget.FxLinearLayout;
import com.prisavex.fx.widget.SpringScaleInterpolator;

public class LoadingAnimViewNew extends FxLinearLayout {

    @BindView(R.id.iv_load)
    public ImageView iv_load;
    @BindView(R.id.return_RL)
    public RelativeLayout return_RL;
    /**
     * Step counter for the handler. It is incremented before the switch, so it holds the step
     * shown last.
     */
    public int showCount = 0;
    /**
     * True keeps the loop going. When it is false the runnable sends nothing, so the loop stops
     * once the current animation ends.
     */
    public boolean isCancel = true;
    public boolean isFullScreen;

    public AnimatorSet set;

    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isCancel) {
                handler.sendEmptyMessage(0);
            }
        }
    };
    /**
     * 依次切换图层并播放缩放动画
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Starting from 0, messages raise showCount to 1, 2, 3 and 4 and pick layers 02 to 05.
            // At 4 it resets to 0, so the next message picks layer 02 again.
            switch (++showCount) {
                case 0:
                    iv_load.setBackgroundResource(R.drawable.icon_layer_01);
                    set.start();
                    break;
                case 1:
                    iv_load.setBackgroundResource(R.drawable.icon_layer_02);
                    set.start();
                    break;
                case 2:
                    iv_load.setBackgroundResource(R.drawable.icon_layer_03);
                    set.start();
                    break;
                case 3:
                    iv_load.setBackgroundResource(R.drawable.icon_layer_04);
                    set.start();
                    break;
                case 4:
                    showCount = 0;
                    iv_load.setBackgroundResource(R.drawable.icon_layer_05);
                    set.start();
                    break;
            }
        }
    };

    public LoadingAnimViewNew(Context context) {
        super(context);
    }

    public LoadingAnimViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only drops the reference. Once set is null, onAttachedToWindow no longer restarts the loop.
     */
    public void clearSet() {
        if (set != null) {
            set = null;
        }
    }

    @Override
    public void initViews() {
        // With a non-null root, inflate returns that root, so contentView is this view.
        contentView = LinearLayout.inflate(mContext, R.layout.view_loadinganimviewnew, this);
        ButterKnife.bind(this, contentView);

        ObjectAnimator scaleX1 = ObjectAnimator.ofFloat(iv_load, "scaleX", 1, 0.6f);
        ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(iv_load, "scaleX", 0.6f, 1);

        ObjectAnimator scaleY1 = ObjectAnimator.ofFloat(iv_load, "scaleY", 1, 0.6f);
        ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(iv_load, "scaleY", 0.6f, 1);


        // The duration and interpolator set on the AnimatorSet apply to all four child animators,
        // which run together.
        set = new AnimatorSet();
        set.setDuration(1000);
        set.setInterpolator(new SpringScaleInterpolator(0.4f));
        set.playTogether(scaleX1, scaleX2, scaleY1, scaleY2);

        if (handler == null)
            handler = new Handler(Looper.getMainLooper());
        // The post runs after initViews returns, so the listener added below is already in place
        // when the first set starts.
        handler.post(runnable);

        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                handler.post(runnable);
            }
        });
    }

    @OnClick(R.id.return_RL)
    public void clickEvent(View view) {
        if (view.getId() == R.id.return_RL) {
            // Other context types ignore the click.
            if (mContext instanceof Activity) {
                ((Activity) mContext).finish();
            }
        }
    }

    public void setFullScreen(boolean value) {
        isFullScreen = value;
        // The return bar is shown only in full-screen mode.
        return_RL.setVisibility(isFullScreen ? VISIBLE : GONE);
    }

    public void showLoading() {
        isCancel = true;
        setVisibility(VISIBLE);
        handler.post(runnable);
    }

    public void dismissLoading() {
        isCancel = false;
        setVisibility(GONE);
        // The runnable now sees isCancel false and sends nothing, so no new step starts.
        handler.post(runnable);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only if the loop should run and the set is idle. Pending posts and messages are
        // removed first so that two loops never run at once.
        if (isCancel && set != null && !set.isStarted()) {
            handler.removeCallbacks(runnable);
            handler.removeMessages(0);
            handler.post(runnable);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancel comes first because AnimatorSet.cancel calls onAnimationEnd, which posts the
        // runnable. The removals after it drop that post.
        if (set != null) {
            set.cancel();
        }
        handler.removeCallbacks(runnable);
        handler.removeMessages(0);
        super.onDetachedFromWindow();
    }
}
