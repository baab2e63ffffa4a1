/*
 * Wraps a drawable as a text span. When the drawable is an AnimatedGifDrawable, a runnable posted
 * on the handler moves the GIF on by one frame after each frame's duration and then posts itself
 * again. getDrawable returns the current frame each time the text is drawn. The runnable holds the
 * span only through a weak reference, so once the span has been collected the chain stops at its
 * next run.
 */
package com.prisavex.fx.activity.im.base.expression;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.style.DynamicDrawableSpan;

import java.lang.ref.WeakReference;

/**
 * A text span that shows an animated GIF face, stepping its frames on the given handler.
 */
public class AnimatedImageSpan extends DynamicDrawableSpan {
    private final Drawable drawable;

    public AnimatedImageSpan(Drawable drawable, final Handler handler) {
        this.drawable = drawable;
        if (drawable instanceof AnimatedGifDrawable) {
            final AnimatedGifDrawable gif = (AnimatedGifDrawable) drawable;
            handler.postDelayed(frameStepper(new WeakReference<AnimatedImageSpan>(this), handler),
                    gif.getFrameDuration());
        }
    }

    /**
     * Static, so the Runnable holds no hidden strong reference to a span; it reaches the span only
     * through spanRef.
     */
    private static Runnable frameStepper(final WeakReference<AnimatedImageSpan> spanRef, final Handler handler) {
        return new Runnable() {
            @Override
            public void run() {
                AnimatedImageSpan span = spanRef.get();
                if (span == null) {
                    return;
                }
                // The cast holds because the constructor posts this runnable only for GIF
                // drawables.
                AnimatedGifDrawable gif = (AnimatedGifDrawable) span.drawable;
                gif.nextFrame();
                handler.postDelayed(this, gif.getFrameDuration());
            }
        };
    }

    @Override
    public Drawable getDrawable() {
        if (drawable instanceof AnimatedGifDrawable) {
            return ((AnimatedGifDrawable) drawable).getDrawable();
        }
        return drawable;
    }
}
