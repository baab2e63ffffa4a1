/*
 * Draws the usual text and then a 3-pixel gray line straight across the view at half its height,
 * so whatever text is shown appears struck through.
 */
package com.prisavex.fx.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView 作为无效的文本框
 */
public class InvalidTextView extends AppCompatTextView {
    public InvalidTextView(Context context) {
        super(context);
    }

    public InvalidTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InvalidTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint();
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(3);

        // Height is halved with integer division, so a 41-pixel-tall view gets its line at y 20,
        // running from x 0 to the full width.
        canvas.drawLine(0, getHeight() / 2, getWidth(), getHeight() / 2, paint);
    }
}
