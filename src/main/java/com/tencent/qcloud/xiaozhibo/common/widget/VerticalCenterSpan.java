package com.tencent.qcloud.xiaozhibo.common.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

/**
 * Draws its text at the given size (px), centred vertically in the line: the small unit
 * characters between the countdown's larger digits.
 */
public class VerticalCenterSpan extends ReplacementSpan {
    private final float fontSizePx;

    public VerticalCenterSpan(float fontSizePx) {
        this.fontSizePx = fontSizePx;
    }

    private TextPaint sized(Paint paint) {
        TextPaint textPaint = new TextPaint(paint);
        textPaint.setTextSize(fontSizePx);
        return textPaint;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return (int) sized(paint).measureText(text, start, end);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint textPaint = sized(paint);
        Paint.FontMetricsInt metrics = textPaint.getFontMetricsInt();
        canvas.drawText(text, start, end, x, (top + bottom - metrics.ascent - metrics.descent) / 2f, textPaint);
    }
}
