/*
 * Text view whose two-argument constructor reads a paint style and a stroke width from XML and
 * applies them to the text paint, so text can be drawn outlined, filled or both. The other
 * constructors leave the paint unchanged.
 */
package com.tencent.qcloud.xiaozhibo.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.prisavex.fx.R;

/**
 * 自定义TextView,可实现描边效果和填充效果
 */
public final class MTextView extends AppCompatTextView {
    public MTextView(Context context) {
        super(context);
    }

    public MTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MTextView);
        // Defaults to 1 (stroke) when the attribute is absent. Values outside 0 to 2 leave the
        // style unchanged, but the stroke width is still set.
        int paintStyle = a.getInt(R.styleable.MTextView_paintStyle, 1);
        float strokeSize = a.getFloat(R.styleable.MTextView_strokeSize, 0);
        TextPaint paint = this.getPaint();
        switch (paintStyle) {
            case 0:
                paint.setStyle(Paint.Style.FILL);
                break;
            case 1:
                paint.setStyle(Paint.Style.STROKE);
                break;
            case 2:
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                break;
        }

        paint.setStrokeWidth(strokeSize);
    }

    public MTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
