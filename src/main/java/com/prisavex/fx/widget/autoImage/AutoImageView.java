/*
 * Image view that can derive one measured dimension from the incoming width spec scaled by a
 * factor. Attributes are read once at construction. onMeasure then checks which configured
 * dimension is zero and rebuilds that spec, leaving the other spec as given.
 */
package com.prisavex.fx.widget.autoImage;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.prisavex.fx.R;

public class AutoImageView extends AppCompatImageView {

    private int width;

    private int height;

    /**
     * Scale factor applied to the incoming width size; 1 keeps the size unchanged.
     */
    private float multiple = 1;

    public AutoImageView(Context context) {
        super(context);
        init(context, null);
    }

    public AutoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AutoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoImageView, 0, 0);
            // Styleable indexes 0, 1 and 2 feed width, height and multiple. Without attrs, width
            // stays 0, so onMeasure always takes its first branch.
            width = typedArray.getLayoutDimension(0, ViewGroup.LayoutParams.MATCH_PARENT);
            height = typedArray.getLayoutDimension(1, ViewGroup.LayoutParams.WRAP_CONTENT);
            multiple = typedArray.getFloat(2, multiple);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A zero width wins over a zero height. The width spec is scaled, for example an exact
        // 400px width with multiple 0.5 becomes an exact 200px width, and its mode is kept.
        if (width == 0) {
            super.onMeasure(View.MeasureSpec.makeMeasureSpec((int) (View.MeasureSpec.getSize(widthMeasureSpec) * multiple),
                    View.MeasureSpec.getMode(widthMeasureSpec)), heightMeasureSpec);
        } else if (height == 0) {
            // With a zero height, the height spec is built from the width's size and mode, so
            // multiple 1 bounds the view as a square.
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec((int) (View.MeasureSpec.getSize(widthMeasureSpec) * multiple),
                    View.MeasureSpec.getMode(widthMeasureSpec)));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
