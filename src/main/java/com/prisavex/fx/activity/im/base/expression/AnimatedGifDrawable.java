/*
 * Decodes a GIF stream with Movie into still bitmap frames, one for each 100 ms of the animation,
 * and stores them as the frames of this AnimationDrawable. The drawable's own animation is not
 * run. Instead a caller calls nextFrame on a timer, uses getFrameDuration for the delay and
 * getDrawable for the frame to draw, and currentIndex holds the shared position. A stream that
 * cannot be decoded leaves no frames, and getDrawable then returns this empty drawable itself.
 */
package com.prisavex.fx.activity.im.base.expression;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

/**
 * An animated GIF face, decoded into frames of 100 ms. nextFrame steps through them and tells the
 * listener to redraw.
 */
public class AnimatedGifDrawable extends AnimationDrawable {
    private static final int FRAME_MS = 100;

    public interface UpdateListener {
        void update();
    }

    private final UpdateListener listener;
    private int currentIndex = 0;

    public AnimatedGifDrawable(InputStream source, UpdateListener listener) {
        this.listener = listener;
        Movie movie = Movie.decodeStream(source);
        if (movie != null && movie.width() > 0 && movie.height() > 0) {
            // The minimum of 1 ms makes a GIF with zero duration still yield one frame, drawn at
            // time 0.
            int duration = Math.max(movie.duration(), 1);
            for (int t = 0; t < duration; t += FRAME_MS) {
                Bitmap frame = Bitmap.createBitmap(movie.width(), movie.height(), Bitmap.Config.ARGB_8888);
                movie.setTime(t);
                movie.draw(new Canvas(frame), 0, 0);
                BitmapDrawable drawable = new BitmapDrawable(null, frame);
                drawable.setBounds(0, 0, movie.width(), movie.height());
                // The last frame is cut to the time that is left. Duration 250 gives frames at 0,
                // 100 and 200 that last 100, 100 and 50 ms.
                addFrame(drawable, Math.min(FRAME_MS, duration - t));
            }
            setBounds(0, 0, movie.width(), movie.height());
        }
    }

    public void nextFrame() {
        if (getNumberOfFrames() == 0) {
            return;
        }
        // The index wraps around: with 3 frames it goes 0, 1, 2, 0.
        currentIndex = (currentIndex + 1) % getNumberOfFrames();
        if (listener != null) {
            listener.update();
        }
    }

    public int getFrameDuration() {
        return getNumberOfFrames() == 0 ? FRAME_MS : getDuration(currentIndex);
    }

    public Drawable getDrawable() {
        return getNumberOfFrames() == 0 ? this : getFrame(currentIndex);
    }
}
