package com.prisavex.fx.widget.dragview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * The slide-to-verify check: a picture with a missing piece, the piece at its height on the
 * left, and a slider below that moves the piece. Letting go reports how far along (0 to 1) the
 * piece was moved; the check's answer then shows the whole picture (ok) or puts the piece back
 * (fail).
 */
public class DragImageView extends LinearLayout {

    public interface DragListenner {
        void verifyCode(float progress_percent);
    }

    private final ImageView coverView;
    private final ImageView blockView;
    private final SeekBar seekBar;
    private Bitmap completeCover;
    private Bitmap cover;
    private DragListenner dragListenner;

    public DragImageView(Context context) {
        this(context, null);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        FrameLayout frame = new FrameLayout(context);
        coverView = new ImageView(context);
        coverView.setAdjustViewBounds(true);
        blockView = new ImageView(context);
        frame.addView(coverView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        frame.addView(blockView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar = new SeekBar(context);
        seekBar.setMax(100);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                int travel = coverView.getWidth() - blockView.getWidth();
                blockView.setTranslationX(travel * progress / 100f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (dragListenner != null) {
                    dragListenner.verifyCode(bar.getProgress() / 100f);
                }
            }
        });
    }

    /** cover: the picture with the hole; block: the piece; completeCover: the whole picture; blockY: the piece's top. */
    public void setUp(Bitmap cover, Bitmap block, Bitmap completeCover, Float blockY) {
        this.cover = cover;
        this.completeCover = completeCover;
        coverView.setImageBitmap(cover);
        blockView.setImageBitmap(block);
        blockView.setTranslationY(blockY == null ? 0 : blockY);
        reset();
    }

    public void setDragListenner(DragListenner dragListenner) {
        this.dragListenner = dragListenner;
    }

    public void ok() {
        coverView.setImageBitmap(completeCover);
        blockView.setVisibility(GONE);
        seekBar.setEnabled(false);
    }

    public void fail() {
        reset();
    }

    public void reset() {
        coverView.setImageBitmap(cover);
        blockView.setVisibility(VISIBLE);
        seekBar.setEnabled(true);
        seekBar.setProgress(0);
        blockView.setTranslationX(0);
    }
}
