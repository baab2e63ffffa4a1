/*
 * Maps each adapter position to a data index by subtracting headerViewCount, and treats an index
 * as a section start when its tag differs from the one before it. getItemOffsets leaves a
 * titleHeight gap above each start, onDraw paints the title into that gap, and onDrawOver paints
 * the first visible row's tag over the top of the list. All three read the same datas list, so it
 * must hold the rows in adapter order.
 */
package com.prisavex.fx.activity.ugc.widget.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prisavex.fx.activity.ugc.entity.PoiEntity;

import java.util.List;

/**
 * Section headers for a list grouped by each item's tag: a title bar above the first row of each
 * tag, and the current section's bar held at the top while scrolling. headerViewCount rows at the
 * start of the adapter are not data rows.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    private List<PoiEntity> datas;
    private int titleHeight;
    private int colorTitleBg = Color.parseColor("#F5F5F5");
    private int colorTitleFont = Color.BLACK;
    private int headerViewCount;
    /**
     * Left inset of the title text; it, titleHeight and the text size are set from the screen
     * density in the constructor, e.g. 45, 90 and 42 px at density 3.
     */
    private final int titleStart;

    public SuspensionDecoration(Context context, List<PoiEntity> datas) {
        this.datas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        titleHeight = (int) (30 * density);
        titleStart = (int) (15 * density);
        paint.setTextSize(14 * density);
    }

    /**
     * Takes pixels, not dp; like the other setters it does not redraw the list.
     */
    public SuspensionDecoration setmTitleHeight(int titleHeight) {
        this.titleHeight = titleHeight;
        return this;
    }

    public SuspensionDecoration setColorTitleBg(int colorTitleBg) {
        this.colorTitleBg = colorTitleBg;
        return this;
    }

    /**
     * Paint text size is in pixels, so this replaces the density-scaled default with a raw pixel
     * value.
     */
    public SuspensionDecoration setTitleFontSize(int size) {
        paint.setTextSize(size);
        return this;
    }

    public SuspensionDecoration setColorTitleFont(int colorTitleFont) {
        this.colorTitleFont = colorTitleFont;
        return this;
    }

    public SuspensionDecoration setHeaderViewCount(int headerViewCount) {
        this.headerViewCount = headerViewCount;
        return this;
    }

    public SuspensionDecoration setmDatas(List<PoiEntity> datas) {
        this.datas = datas;
        return this;
    }

    private String tagAt(int dataPosition) {
        // Header rows give negative indexes and so return null, which keeps them without a title.
        if (datas == null || dataPosition < 0 || dataPosition >= datas.size()) {
            return null;
        }
        return datas.get(dataPosition).getTag();
    }

    /** The first row of each tag starts a section. */
    private boolean startsSection(int dataPosition) {
        String tag = tagAt(dataPosition);
        // E.g. tags A, A, B give starts at 0 and 2; a null tag never starts a section.
        return tag != null && (dataPosition == 0 || !tag.equals(tagAt(dataPosition - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view) - headerViewCount;
        // The gap reserved here is the space onDraw paints into, so both use the same titleHeight.
        outRect.set(0, startsSection(position) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child) - headerViewCount;
            if (startsSection(position)) {
                // The title sits just above the child's top margin, filling the gap from
                // getItemOffsets.
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                drawTitle(c, parent, bottom - titleHeight, tagAt(position));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        // The held title follows the first attached child; when that child is a header row, tagAt
        // gives null and nothing is drawn.
        int position = parent.getChildAdapterPosition(parent.getChildAt(0)) - headerViewCount;
        String tag = tagAt(position);
        if (tag != null) {
            drawTitle(c, parent, parent.getPaddingTop(), tag);
        }
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String tag) {
        paint.setColor(colorTitleBg);
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + titleHeight, paint);
        paint.setColor(colorTitleFont);
        paint.getTextBounds(tag, 0, tag.length(), bounds);
        // Baseline halfway down plus half the text height, e.g. a 90 px bar and 30 px tall text
        // put it 60 px below top.
        c.drawText(tag, parent.getPaddingLeft() + titleStart, top + (titleHeight + bounds.height()) / 2f, paint);
    }
}
