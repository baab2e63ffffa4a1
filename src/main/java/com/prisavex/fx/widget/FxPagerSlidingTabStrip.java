/*
 * Draws a horizontal, scrollable row of tabs kept in step with a ViewPager2. setViewPager
 * registers a page callback and builds the tabs. notifyDataSetChanged rebuilds them from the
 * adapter's item count, with text from the title beans or icons from an IconTabProvider adapter.
 * currentPosition is the shared selection: page callbacks and rebuilds set it, updateTabStyles
 * restyles every tab from it, and onDraw places the indicator under it. Tab taps are sent to the
 * pager, so the selection moves through onPageSelected, while the optional listeners receive
 * forwarded page events and select or reselect calls.
 */
package com.prisavex.fx.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.prisavex.fx.activity.ugc.widget.OnTabSelectListener;
import com.prisavex.fx.bean.PageComponentContentBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.GlideImageLoader;

/**
 * A row of tabs over a ViewPager2: one tab per title (or per icon when the pager's adapter is an
 * IconTabProvider), the selected one in the selected colour and text size with an indicator line
 * under it. Tapping a tab turns the pager to it; turning the pager moves the selection.
 */
public class FxPagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * Implemented by a pager adapter that wants icon tabs; the strip loads getPageIconUrl for the
     * selected tab and getUnPageIconUrl for the others.
     */
    public interface IconTabProvider {
        int getPageIconResId(int position);

        String getPageIconUrl(int position);

        String getUnPageIconUrl(int position);
    }

    /**
     * Holds one child view per tab, in page order; the child index equals the page position, which
     * the styling, click and drawing code rely on.
     */
    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Title beans for text tabs; never null after setTitles, since null is replaced by an empty
     * list.
     */
    private List<PageComponentContentBean> titles = new ArrayList<>();
    private ViewPager2 pager;
    /**
     * Optional outside callback; each page event reaches it after the strip has updated itself.
     */
    private ViewPager2.OnPageChangeCallback onPageChangeListener;
    private OnTabSelectListener onPageListener;
    /**
     * Index of the selected tab; read from the pager on each rebuild and set again in
     * onPageSelected.
     */
    private int currentPosition;
    /**
     * When true, tabs share the strip width by equal weight; when false, each tab is as wide as
     * its content plus padding.
     */
    private boolean shouldExpand = true;
    private int tabSize;
    private int dividerColor;
    private int underlineHeight;
    private int indicatorHeight;
    private int indicatorWidth;
    /**
     * The indicator starts in the same colour as the selected text, and
     * setSelectedTextColorResource keeps the two equal.
     */
    private int indicatorColor = 0xFF333333;
    private int textSize;
    private int tabUnSelectTextSize;
    private int textColor = 0xFF999999;
    private int selectedTextColor = 0xFF333333;
    private int tabBackground;

    public FxPagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public FxPagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport stretches the container to the strip's width so weighted tabs have space
        // to divide; setWillNotDraw(false) is needed because a ViewGroup otherwise skips onDraw,
        // where the divider and indicator are painted.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        float density = getResources().getDisplayMetrics().density;
        // Defaults are a 2 dp indicator and 14 sp text for both selected and unselected tabs, each
        // converted to pixels here.
        indicatorHeight = (int) (2 * density);
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        tabUnSelectTextSize = textSize;
    }

    public void setViewPager(ViewPager2 pager) {
        this.pager = pager;
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Selection follows the pager, whether the page changed by a swipe, a tab tap or a
                // call from code.
                currentPosition = position;
                updateTabStyles();
                View tab = tabsContainer.getChildAt(position);
                if (tab != null) {
                    // Scrolls so the tab is centred: with the tab at left 400, 100 wide, in a
                    // strip 300 wide, the target is 400 - (300 - 100) / 2 = 300.
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
        // Tabs are built only after the pager is stored, so the count and icon provider come from
        // its adapter.
        notifyDataSetChanged();
    }

    /** Builds the tabs again from the titles (or the adapter's icons). */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        // The adapter's item count wins over the titles; a title list shorter than the count
        // leaves the extra text tabs empty, and without a pager or adapter one tab is made per
        // title.
        int count = pager != null && pager.getAdapter() != null ? pager.getAdapter().getItemCount() : titles.size();
        IconTabProvider icons = pager != null && pager.getAdapter() instanceof IconTabProvider
                ? (IconTabProvider) pager.getAdapter() : null;
        for (int i = 0; i < count; i++) {
            final int position = i;
            View tab;
            if (icons != null) {
                tab = new ImageView(getContext());
                ((ImageView) tab).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            } else {
                TextView text = new TextView(getContext());
                text.setText(i < titles.size() ? titles.get(i).getTitle() : "");
                text.setGravity(Gravity.CENTER);
                text.setSingleLine();
                tab = text;
            }
            // 12 dp of horizontal padding, converted to pixels.
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            tab.setPadding(padding, 0, padding, 0);
            tab.setBackgroundResource(tabBackground);
            tab.setOnClickListener(v -> {
                // Taken before setCurrentItem, since that call can reach onPageSelected and change
                // currentPosition; a tap on the already selected tab is reported as a reselect.
                boolean reselect = position == currentPosition;
                if (pager != null) {
                    pager.setCurrentItem(position);
                }
                if (onPageListener != null) {
                    if (reselect) {
                        onPageListener.onTabReselect(position);
                    } else {
                        onPageListener.onTabSelect(position);
                    }
                }
            });
            LinearLayout.LayoutParams lp = shouldExpand
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            tabsContainer.addView(tab, lp);
        }
        if (pager != null) {
            // Without a pager, currentPosition keeps its previous value; if no tab has that index,
            // none is styled as selected.
            currentPosition = pager.getCurrentItem();
        }
        updateTabStyles();
    }

    private void updateTabStyles() {
        IconTabProvider icons = pager != null && pager.getAdapter() instanceof IconTabProvider
                ? (IconTabProvider) pager.getAdapter() : null;
        // Every tab is restyled in full on each call, so the order in which the style setters are
        // called does not matter.
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View tab = tabsContainer.getChildAt(i);
            boolean selected = i == currentPosition;
            tab.setSelected(selected);
            if (tab instanceof TextView) {
                TextView text = (TextView) tab;
                text.setTextColor(selected ? selectedTextColor : textColor);
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? textSize : tabUnSelectTextSize);
            } else if (icons != null) {
                // Icon tabs reload their image each time styles change, choosing the selected or
                // unselected URL.
                GlideImageLoader.loadDefault(getContext(), selected ? icons.getPageIconUrl(i) : icons.getUnPageIconUrl(i), (ImageView) tab);
            }
        }
        // Redraws so the indicator moves under the new selection.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentPosition);
        int height = getHeight();
        // The divider spans the whole tab row along the bottom edge; the indicator is drawn after
        // it and so lies on top.
        if (underlineHeight > 0) {
            paint.setColor(dividerColor);
            canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, paint);
        }
        if (tab != null && indicatorHeight > 0) {
            // The indicator is centred under the selected tab and never wider than it: with the
            // tab at left 200, 120 wide, and indicatorWidth 40, it spans 240 to 280; with
            // indicatorWidth 0 it covers the whole tab.
            int width = indicatorWidth > 0 ? Math.min(indicatorWidth, tab.getWidth()) : tab.getWidth();
            int left = tab.getLeft() + (tab.getWidth() - width) / 2;
            paint.setColor(indicatorColor);
            canvas.drawRect(left, height - indicatorHeight, left + width, height, paint);
        }
    }

    public List<PageComponentContentBean> getTitles() {
        return titles;
    }

    public void setTitles(List<PageComponentContentBean> titles) {
        // The caller's list itself is stored, so later changes to it appear only after the next
        // notifyDataSetChanged.
        this.titles = titles == null ? new ArrayList<>() : titles;
        notifyDataSetChanged();
    }

    public void setOnPageChangeListener(ViewPager2.OnPageChangeCallback listener) {
        // Replaces any earlier callback; it is called only from the callback registered in
        // setViewPager.
        this.onPageChangeListener = listener;
    }

    public void setOnPageListener(OnTabSelectListener listener) {
        this.onPageListener = listener;
    }

    public boolean getShouldExpand() {
        return shouldExpand;
    }

    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        // Layout params are chosen when the tabs are built, so the tabs must be rebuilt to change
        // the width mode.
        notifyDataSetChanged();
    }

    /** The number of tabs the strip is sized for. */
    public void setTabSize(int tabSize) {
        this.tabSize = tabSize;
        requestLayout();
    }

    public int getDividerColor() {
        return dividerColor;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setUnderlineHeight(int underlineHeight) {
        this.underlineHeight = underlineHeight;
        invalidate();
    }

    public void setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
        invalidate();
    }

    public void setIndicatorWidth(int indicatorWidth) {
        this.indicatorWidth = indicatorWidth;
        invalidate();
    }

    public int getTextSize() {
        return textSize;
    }

    /** The selected tab's text size in pixels. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        updateTabStyles();
    }

    public int getTabUnSelectTextSize() {
        return tabUnSelectTextSize;
    }

    public void setTabUnSelectTextSize(int size) {
        this.tabUnSelectTextSize = size;
        updateTabStyles();
    }

    public void setTextColor(int colorRes) {
        setTextColorResource(colorRes);
    }

    public void setSelectedTextColor(int colorRes) {
        setSelectedTextColorResource(colorRes);
    }

    public void setTextColorResource(int colorRes) {
        this.textColor = ContextCompat.getColor(getContext(), colorRes);
        updateTabStyles();
    }

    public void setSelectedTextColorResource(int colorRes) {
        this.selectedTextColor = ContextCompat.getColor(getContext(), colorRes);
        // Setting the selected text colour also recolours the indicator.
        this.indicatorColor = selectedTextColor;
        updateTabStyles();
    }

    /** A drawable resource behind each tab; 0 for none. */
    public void setTabBackground(int resId) {
        this.tabBackground = resId;
        // Existing tabs are updated in place; tabs built later read tabBackground in
        // notifyDataSetChanged.
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            tabsContainer.getChildAt(i).setBackgroundResource(resId);
        }
    }
}
