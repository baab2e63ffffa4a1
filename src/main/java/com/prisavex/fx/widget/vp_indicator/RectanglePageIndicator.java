/*
 * setViewPager stores the pager and redraws on each page selection. onDraw reads the page count
 * and current item from the pager on every draw, so no count is kept here. The height is fixed at
 * 10dp and the width follows the layout.
 */
package com.prisavex.fx.widget.vp_indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** A row of short bars under a pager, one per page, centred; the current page's bar is dark. */
public class RectanglePageIndicator extends View {
    private final float density = getResources().getDisplayMetrics().density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;

    public RectanglePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Each call adds another listener to the given pager.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), (int) (10 * density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        float barWidth = 12 * density;
        float gap = 4 * density;
        // Centres the row. For example, at density 2 with 3 pages in a 300px view, the bars are 24
        // and the gaps 8, so the row is 72 + 16 = 88 wide and left = (300 - 88) / 2 = 106.
        float left = (getWidth() - count * barWidth - (count - 1) * gap) / 2;
        // Centres a bar 2dp tall within the 10dp height.
        float top = (getHeight() - 2 * density) / 2;
        for (int i = 0; i < count; i++) {
            // Only the bar at the pager's current item is dark; the rest are light.
            paint.setColor(i == viewPager.getCurrentItem() ? Color.DKGRAY : Color.LTGRAY);
            float x = left + i * (barWidth + gap);
            canvas.drawRect(x, top, x + barWidth, top + 2 * density, paint);
        }
    }
}
