/*
 * Draws one rounded bar per page from left to right, with the selected bar stretched by
 * selectedRatio. Banner drives it through initIndicatorCount and onPageSelected.
 * initIndicatorCount sets the count, resets the selection to 0 and hides the view for fewer than
 * two pages; onPageSelected redraws. onMeasure takes the size from radius, spacing and ratio, and
 * the setters neither re-measure nor redraw, so they belong before the first layout.
 */
package com.prisavex.fx.widget.homeBanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Banner page indicator drawn as a row of rounded bars, the current one selectedRatio times as
 * long and in the selected colour. Radius and spacing are in dp. The setters return the view so
 * they can be chained.
 */
public class IndicatorView extends View implements Indicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int unselectedColor;
    private int selectedColor;
    private float radius;
    private float spacing;
    private float selectedRatio = 1f;
    private RelativeLayout.LayoutParams params;
    private int pagerCount;
    private int currentPosition;

    public IndicatorView(Context context) {
        super(context);
    }

    /**
     * Converts dp to pixels by screen density; for example, 3 dp at density 2.0 is 6 px.
     */
    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public IndicatorView setIndicatorColor(int color) {
        unselectedColor = color;
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int color) {
        selectedColor = color;
        return this;
    }

    public IndicatorView setIndicatorRadius(float radiusDp) {
        radius = dp(radiusDp);
        return this;
    }

    public IndicatorView setIndicatorSpacing(float spacingDp) {
        spacing = dp(spacingDp);
        return this;
    }

    public IndicatorView setParams(RelativeLayout.LayoutParams params) {
        this.params = params;
        return this;
    }

    /**
     * The screens pass style 5, rounded bars, the one style this view draws.
     */
    public IndicatorView setIndicatorStyle(int style) {
        // The argument is ignored.
        return this;
    }

    public IndicatorView setIndicatorSelectedRatio(float ratio) {
        selectedRatio = ratio;
        return this;
    }

    @Override
    public void initIndicatorCount(int pagerCount) {
        this.pagerCount = pagerCount;
        currentPosition = 0;
        // Hidden for 0 or 1 page; requestLayout re-measures the width for the new count.
        setVisibility(pagerCount > 1 ? VISIBLE : GONE);
        requestLayout();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public RelativeLayout.LayoutParams getParams() {
        return params;
    }

    @Override
    public void onPageSelected(int position) {
        // The modulo keeps a larger position inside the row; for example, position 7 with 3 pages
        // selects bar 1.
        currentPosition = pagerCount > 0 ? position % pagerCount : 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float bar = radius * 2;
        // Measure specs are ignored. Example: radius 3 px (bar 6), 3 pages, ratio 2 and spacing 4
        // give 6·2 + 6·2 + 4·2 = 32 px wide and 6 px high.
        float width = pagerCount > 0 ? bar * (pagerCount - 1) + bar * selectedRatio + spacing * (pagerCount - 1) : 0;
        setMeasuredDimension((int) width, (int) bar);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float bar = radius * 2;
        float left = 0;
        for (int i = 0; i < pagerCount; i++) {
            boolean selected = i == currentPosition;
            // Each bar's corner radius is half its height, so an unstretched bar is drawn as a
            // circle.
            float length = selected ? bar * selectedRatio : bar;
            paint.setColor(selected ? selectedColor : unselectedColor);
            rect.set(left, 0, left + length, bar);
            canvas.drawRoundRect(rect, radius, radius, paint);
            left += length + spacing;
        }
    }
}
