/*
 * Text view that reads four compound drawables, one shared drawable size, a tint colour, a text
 * paint style and a text size from XML attributes, then shows the drawables at that fixed size.
 * The constructor stores the attributes in fields and ends with a call to setDrawable. Each public
 * setter replaces one field and calls setDrawable again with all four drawables, so the size and
 * tint settings also apply to later changes. A text size attribute also turns on uniform
 * auto-sizing.
 */
package com.tencent.qcloud.xiaozhibo.common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.prisavex.fx.R;

public class DrawableTextView extends AppCompatTextView {
    private Drawable    drawableLeft   = null;
    private Drawable    drawableTop    = null;
    private Drawable    drawableRight  = null;
    private Drawable    drawableBottom = null;
    /**
     * Pixel size used for the bounds of every drawable. It stays 0 when the attribute is absent.
     */
    private int         drawableWidth;
    private int         drawableHeight;
    private float       mTextSize;
    /**
     * 0, 1 or 2 selects fill, stroke or fill-and-stroke for the text paint. Any other value leaves
     * the paint style as it is.
     */
    private int         paintStyle;
    private float       strokeSize;
    /**
     * Colour used as the compound drawable tint. The value 0 means no tint is set.
     */
    private int         drawableTint;

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
        int indexCount = a.getIndexCount();
        // Only attributes actually present in the XML are visited, so absent ones keep their field
        // defaults.
        for (int i = 0; i < indexCount; i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.DrawableTextView_drawableRight) {
                drawableRight = a.getDrawable(attr);
            } else if (attr == R.styleable.DrawableTextView_drawableLeft) {
                drawableLeft = a.getDrawable(attr);
            } else if (attr == R.styleable.DrawableTextView_drawableTop) {
                drawableTop = a.getDrawable(attr);
            } else if (attr == R.styleable.DrawableTextView_drawableBottom) {
                drawableBottom = a.getDrawable(attr);
            } else if (attr == R.styleable.DrawableTextView_drawableWidth) {
                drawableWidth = a.getDimensionPixelSize(attr, 0);
            } else if (attr == R.styleable.DrawableTextView_txtPaintStyle) {
                paintStyle = a.getInt(attr, 0);
            } else if (attr == R.styleable.DrawableTextView_txtStrokeSize) {
                strokeSize = a.getFloat(attr, 0);
            } else if (attr == R.styleable.DrawableTextView_drawableTintColor) {
                drawableTint = a.getColor(attr, 0);
            } else if (attr == R.styleable.DrawableTextView_drawableHeight) {
                drawableHeight = a.getDimensionPixelSize(attr, 0);
            } else if (attr == R.styleable.DrawableTextView_android_textSize) {
                mTextSize = a.getDimension(R.styleable.DrawableTextView_android_textSize, 16.0f);
                // Uniform auto-sizing lets the text shrink by up to 2 px in steps of 1 px. For
                // example, a 16 px text size gives a range of 14 to 16 px.
                TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, (int) mTextSize - 2, (int) mTextSize, 1, 0);
            }
        }
        // The stroke width only changes the text when the chosen style includes stroke.
        TextPaint paint = this.getPaint();
        switch (paintStyle) {
            case 0:
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(strokeSize);
                break;
            case 1:
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeSize);
                break;
            case 2:
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setStrokeWidth(strokeSize);
                break;
        }
        // This runs after the loop, so the bounds use the final drawableWidth and drawableHeight
        // whatever order the attributes had in the XML.
        setDrawable(drawableLeft, drawableRight, drawableTop, drawableBottom);
    }

    public void setDrawableLeft(Drawable drawableLeft) {
        this.drawableLeft = drawableLeft;
        setDrawable(this.drawableLeft, drawableRight, drawableTop, drawableBottom);
    }

    /**
     * Resolves the resource through ContextCompat, then stores and applies it the same way as the
     * Drawable overload.
     */
    public void setDrawableLeft(int res) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), res);
        this.drawableLeft = drawable;
        setDrawable(drawable, drawableRight, drawableTop, drawableBottom);
    }

    public void setDrawableTop(Drawable drawableTop) {
        this.drawableTop = drawableTop;
        setDrawable(drawableLeft, drawableRight, this.drawableTop, drawableBottom);
    }

    public void setDrawableRight(Drawable drawableRight) {
        this.drawableRight = drawableRight;
        setDrawable(drawableLeft, this.drawableRight, drawableTop, drawableBottom);
    }

    public void setDrawableBottom(Drawable drawableBottom) {
        this.drawableBottom = drawableBottom;
        setDrawable(drawableLeft, drawableRight, drawableTop, this.drawableBottom);
    }

    /**
     * Parameters arrive in left, right, top, bottom order, while setCompoundDrawables below takes
     * left, top, right, bottom.
     */
    private void setDrawable(Drawable drawableLeft, Drawable drawableRight, Drawable drawableTop, Drawable drawableBottom) {
        if (drawableLeft != null) {
            // Bounds start at 0,0 and use the shared size, for example 24 by 24 px.
            // setCompoundDrawables uses these bounds instead of the drawable's intrinsic size, so
            // a width or height of 0 gives zero-size bounds.
            drawableLeft.setBounds(0, 0, drawableWidth, drawableHeight);
            if (drawableTint != 0) {
                // The tint list is set on the view and covers all of its compound drawables, so
                // one non-null drawable is enough to tint every one of them.
                TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(drawableTint));
            }
        }
        if (drawableRight != null) {
            drawableRight.setBounds(0, 0, drawableWidth, drawableHeight);
            if (drawableTint != 0) {
                TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(drawableTint));
            }
        }
        if (drawableTop != null) {
            drawableTop.setBounds(0, 0, drawableWidth, drawableHeight);
            if (drawableTint != 0) {
                TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(drawableTint));
            }
        }
        if (drawableBottom != null) {
            drawableBottom.setBounds(0, 0, drawableWidth, drawableHeight);
            if (drawableTint != 0) {
                TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(drawableTint));
            }
        }
        setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
    }
}
