/*
 * Image view that replaces the default measured size in one of three ways. With auto scale on, it
 * scales the drawable by a matrix to fill the measured width and sets the height from the
 * drawable's aspect. Otherwise square crop makes the height equal the width, optionally switching
 * to CENTER_CROP. Failing both, a positive scaleRatio sets the height to the width divided by the
 * ratio. The setters call requestLayout so that a change is measured again.
 */
package com.prisavex.fx.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.prisavex.fx.R;

/**
 * @desc 支持自定义比例 、(采用{@link ImageView.ScaleType#MATRIX}自动适应缩放)、正方形裁剪图片
 */

public class AutoScaleImageView extends AppCompatImageView {

    public float scaleRatio = 0.0f;
    public boolean isSetAutoScale = false;
    public boolean isUseSquareCrop = false;
    public boolean isUseDefaultSquareCropScaleType = true;

    public AutoScaleImageView(Context context) {
        super(context);
    }

    public AutoScaleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoScaleImageView, defStyleAttr, 0);
        // Attributes are read by index 0, 1 and 2, so their order in the styleable must stay in
        // step with these three fields.
        isSetAutoScale = typedArray.getBoolean(0, false);
        isUseSquareCrop = typedArray.getBoolean(1, false);
        isUseDefaultSquareCropScaleType = typedArray.getBoolean(2, true);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 测量时：自定义比例-正方形裁剪优先级大于自定义比例
        if (!isSetAutoScale) {
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();

            // 正方形裁剪
            if (isUseSquareCrop) {
                if(isUseDefaultSquareCropScaleType)setScaleType(ScaleType.CENTER_CROP);
                // Both specs use the measured width, so the view is square whatever height the
                // parent offered.
                setMeasuredDimension(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                        , MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY));
            } else {

                // A zero or negative ratio keeps the default measurement. For example, width 300
                // with ratio 1.5 gives height 200.
                if (scaleRatio <= 0) return;
                int imgHeight = (int) (width / scaleRatio);
                setMeasuredDimension(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                        , MeasureSpec.makeMeasureSpec(imgHeight, MeasureSpec.EXACTLY));
            }

        } else {
            if (getDrawable() == null || getMeasuredWidth() == 0) return;
            setScaleType(ScaleType.MATRIX);
            int width = getMeasuredWidth();
            // For example, a 1080 px wide view and a 540×960 drawable give factor 2 and height
            // 1920.
            float factor = (float) width / getDrawable().getIntrinsicWidth();
            Matrix matrix = new Matrix();
            matrix.setScale(factor, factor);
            setImageMatrix(matrix);
            int height = (int) (factor * getDrawable().getIntrinsicHeight());
            setMeasuredDimension(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    , MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    // 设置宽高比
    public void setScaleRatio(float scaleRatio) {
        this.scaleRatio = scaleRatio;
        requestLayout();
    }

    // 设置图片等比例缩放
    public void setSetAutoScale(boolean setAutoScale) {
        isSetAutoScale = setAutoScale;
        requestLayout();
    }
}
