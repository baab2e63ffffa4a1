/*
 * Base for animated loading indicators that draw with one shared paint. Subclasses supply their
 * animators through createAnimators and draw each frame in drawAnimation using the current bounds.
 * start builds the animators once, attaches any listener registered through addUpdateListener, and
 * starts them unless the first one has already started. stop ends the started animators and strips
 * their update listeners. The bounds field follows the Drawable's own bounds through
 * onBoundsChange.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class LoadingDrawable extends Drawable implements Animatable {

    /**
     * Null until ensureAnimators first runs; start is what calls it in this class.
     */
    public ArrayList<ValueAnimator> animators;
    /**
     * Keyed by animator instance; these listeners are attached on each start and removed on each
     * stop, so registering them here is what keeps them across restarts.
     */
    public HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> updateListeners = new HashMap<>();
    public int alpha = 255;
    /**
     * 绘画画笔
     */
    public Paint paint;
    /**
     * Set after the first createAnimators call, so the list is built only once, however often
     * start runs.
     */
    public boolean initialized;
    /**
     * 边界
     */
    public Rect bounds = emptyBounds;

    public LoadingDrawable() {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    /**
     * 添加更新监听器
     */
    public void addUpdateListener(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener updateListener) {
        updateListeners.put(animator, updateListener);
    }

    /**
     * 创建动画
     */
    public abstract ArrayList<ValueAnimator> createAnimators();

    public final void ensureAnimators() {
        if (!initialized) {
            // If createAnimators returns null, initialized is still set, so the call is never
            // retried and start returns early from then on.
            animators = createAnimators();
            initialized = true;
        }
    }

    /**
     * 绘制边界高度
     */
    public int getBoundsHeight() {
        return bounds.height();
    }

    /**
     * 绘制边界宽度
     */
    public int getBoundsWidth() {
        return bounds.width();
    }

    /**
     * 是否开始动画（只看第一个动画）
     */
    public final boolean hasStartedAnimator() {
        // The loop returns on the first element, so only that animator decides; an empty list
        // gives false.
        for (ValueAnimator animator : animators) {
            return animator.isStarted();
        }
        return false;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    /**
     * 刷新重绘
     */
    public void refresh() {
        invalidateSelf();
    }

    /**
     * 设置绘画颜色
     */
    public void setPaintColor(int color) {
        paint.setColor(color);
    }

    @Override
    public boolean isRunning() {
        // Covers isRunning calls made before start, while the list is still null.
        if (animators == null) {
            return false;
        }
        for (ValueAnimator animator : animators) {
            return animator.isRunning();
        }
        return false;
    }

    /**
     * drawAnimation
     */
    public abstract void drawAnimation(Canvas canvas, Paint paint);

    @Override
    public void draw(Canvas canvas) {
        drawAnimation(canvas, paint);
    }

    public void setBoundsRect(int left, int top, int right, int bottom) {
        bounds = new Rect(left, top, right, bottom);
    }

    public void applyBounds(Rect boundsRect) {
        setBoundsRect(boundsRect.left, boundsRect.top, boundsRect.right, boundsRect.bottom);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    public final void startAnimators() {
        for (int i = 0; i < animators.size(); i++) {
            ValueAnimator animator = animators.get(i);
            ValueAnimator.AnimatorUpdateListener updateListener = updateListeners.get(animator);
            // Animators without a registered listener are started without one.
            if (updateListener != null) {
                animator.addUpdateListener(updateListener);
            }
            animator.start();
        }
    }


    public final void stopAnimators() {
        if (animators != null) {
            for (ValueAnimator animator : animators) {
                if (animator != null && animator.isStarted()) {
                    // This also drops listeners a subclass attached directly; only those in
                    // updateListeners are attached again on the next start.
                    animator.removeAllUpdateListeners();
                    animator.end();
                }
            }
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Copies the new bounds into the bounds field so getBoundsWidth and getBoundsHeight match
        // the drawn area.
        applyBounds(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        // Stored for getAlpha; the paint's alpha is not changed here.
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public void start() {
        ensureAnimators();
        if (animators == null) {
            return;
        }

        if (hasStartedAnimator()) {
            return;
        }

        startAnimators();
        // invalidateSelf asks the host to redraw, so the first frame is drawn with the newly
        // started animators.
        invalidateSelf();
    }

    @Override
    public void stop() {
        stopAnimators();
    }

    public static final Rect emptyBounds = new Rect();

}
