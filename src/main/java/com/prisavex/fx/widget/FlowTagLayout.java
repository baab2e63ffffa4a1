/*
 * Rebuilds every tag view from its ListAdapter on setAdapter and on each data change, wiring
 * clicks to the listener with the tag's position. onMeasure and onLayout walk the children with
 * the same wrap rule and row limit, so the measured size matches what gets placed; tags past the
 * limit are laid out with zero size.
 */
package com.prisavex.fx.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.prisavex.fx.widget.listener.OnTagClickListener;

/**
 * Lays out the adapter's tag views left to right, wrapping to a new row when a row is full. With
 * tag rows set above 0, rows past that number are not shown.
 */
public class FlowTagLayout extends ViewGroup {
    private ListAdapter adapter;
    /**
     * Keeps the tags in step with the adapter: notifyDataSetChanged rebuilds all of them.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadTags();
        }
    };
    private OnTagClickListener onTagClickListener;
    private int tagCheckedMode;
    private int tagRows;

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(ListAdapter adapter) {
        // Unregisters from the old adapter so its later changes no longer rebuild this layout.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        reloadTags();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setTagCheckedMode(int mode) {
        this.tagCheckedMode = mode;
    }

    public int getTagRows() {
        return tagRows;
    }

    /** The most rows shown; 0 shows all. */
    public void setTagRows(int rows) {
        this.tagRows = rows;
        // requestLayout re-runs measure and layout with the new limit; the tag views themselves
        // stay, only hidden or shown.
        requestLayout();
    }

    private void reloadTags() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // No view is recycled: convertView is null, so each reload asks the adapter for new
            // views.
            final View tag = adapter.getView(i, null, this);
            addView(tag);
            tag.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onItemClick(FlowTagLayout.this, tag, position);
                }
            });
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // addView without params gets the default above, and params of another type are converted,
        // so the casts in onMeasure and onLayout hold.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int rowWidth = 0;
        int rowHeight = 0;
        int maxWidth = 0;
        int height = 0;
        int rows = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the full width, not the space left in its row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The rowWidth > 0 guard keeps a too-wide tag on its own row rather than leaving an
            // empty one. With available 300 and tags 120 wide, the third makes 360 > 300 and
            // starts row two.
            if (rowWidth > 0 && rowWidth + w > available) {
                rows++;
                // rows counts wraps, so with tagRows 2 the second wrap breaks off; the row in
                // progress is still added below, giving exactly two rows.
                if (tagRows > 0 && rows >= tagRows) {
                    break;
                }
                maxWidth = Math.max(maxWidth, rowWidth);
                height += rowHeight;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += w;
            rowHeight = Math.max(rowHeight, h);
        }
        maxWidth = Math.max(maxWidth, rowWidth);
        height += rowHeight;
        // An exact width is kept; otherwise the content width plus padding, capped by the spec's
        // size, where a size of 0 means no cap.
        setMeasuredDimension(
                widthMode == MeasureSpec.EXACTLY ? widthSize : Math.min(maxWidth + getPaddingLeft() + getPaddingRight(), widthSize == 0 ? Integer.MAX_VALUE : widthSize),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int rows = 0;
        boolean hidden = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same test as onMeasure: x starts at paddingLeft and available ends at the right
            // padding, so a row holds the same tags in both passes.
            if (x > getPaddingLeft() && x + w > available) {
                rows++;
                // Once set, hidden stays set, so every later tag is hidden too.
                hidden = hidden || (tagRows > 0 && rows >= tagRows);
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            if (hidden) {
                // Hidden tags get an empty frame at the corner, which keeps them attached but
                // draws nothing.
                child.layout(0, 0, 0, 0);
                continue;
            }
            child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.getMeasuredWidth(),
                    y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
