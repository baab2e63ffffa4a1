/*
 * Text view that, after drawing its text, draws a diagonal line across it at a fixed angle of 160
 * degrees. It draws a 3 dp white line first and then a 2 dp line in the invalid colour on top, so
 * the coloured line appears with a white edge.
 */
package com.tencent.qcloud.xiaozhibo.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.prisavex.fx.R;
import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;

/**
 * 在文字上方绘制一道带白边的斜线
 */
public class LineTextView extends AppCompatTextView {

    private Paint   mLinePaint;
    private Paint   mLinePaint2;
    private int     mLineColor;
    private double  mAngle;

    public LineTextView(Context context) {
        super(context);
        // Angle in radians. Its cosine is about -0.94 and its sine about 0.34, which gives a line
        // running from upper right to lower left.
        mAngle = Math.toRadians(160);
        init(context);
    }

    public LineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAngle = Math.toRadians(160);
        init(context);
    }

    public LineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mAngle = Math.toRadians(160);
        init(context);
    }

    private void init(Context context) {
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint2.setColor(Color.WHITE);
        mLinePaint2.setStrokeWidth(TCUtils.dp2pxConvertInt(context, 3));
        mLineColor = getResources().getColor(R.color.invalid_color);
        mLinePaint.setColor(mLineColor);
        mLinePaint.setStrokeWidth(TCUtils.dp2pxConvertInt(context, 2));
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = this.getWidth();
        int height = this.getHeight();
        // The endpoints sit opposite each other around the view centre. For example, a 200 by 100
        // view gives a start point of (193, 32) and an end point of (6, 67).
        int startX = (int) (width / 2 * (1 - Math.cos(mAngle)));
        int startY = (int) (height / 2 * (1 - Math.sin(mAngle)));
        int stopX = (int) (width / 2 * (1 + Math.cos(mAngle)));
        int stopY = (int) (height / 2 * (1 + Math.sin(mAngle)));
        //底层较宽的白线
        canvas.drawLine(startX, startY, stopX, stopY, mLinePaint2);
        //上层彩色线
        canvas.drawLine(startX, startY, stopX, stopY, mLinePaint);
    }
}
