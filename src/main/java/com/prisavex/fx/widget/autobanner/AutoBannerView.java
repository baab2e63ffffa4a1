/*
 * Banner widget that inflates a layout holding an auto-scrolling pager and a page indicator, then
 * fills the pager with image strings. initViews inflates and binds the views and creates the
 * adapter, and setData depends on all three. setData copies non-empty input into banners, attaches
 * the adapter and indicator, and makes the view visible. Auto-scrolling restarts each time the
 * window becomes visible, and the start and stop methods do nothing while the pager is unbound.
 */
package com.prisavex.fx.widget.autobanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.FxLinearLayout;
import com.prisavex.fx.widget.vp_autoscroll.AutoScrollViewPager;
import com.prisavex.fx.widget.vp_indicator.RectanglePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class AutoBannerView extends FxLinearLayout {

    public List<String> banners = new ArrayList<>();

    public AutoBannerAdapter adapter;

    @BindView(R.id.img_ASVP)
    public AutoScrollViewPager img_ASVP;
    @BindView(R.id.indicator_CPI)
    public RectanglePageIndicator indicator_CPI;

    /**
     * Interval handed to startAutoScroll on every start.
     */
    private static final int DEFAULT_AUTO_SCROLL_TIME_INTERVAL = 4000;

    public AutoBannerView(Context context) {
        super(context);
    }

    public AutoBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachViewToParent(View child, int index, ViewGroup.LayoutParams params) {
        super.attachViewToParent(child, index, params);
    }

    @Override
    public void initViews() {
        contentView = LinearLayout.inflate(mContext, R.layout.widget_trolley_goods_banner, this);
        // Binding must follow inflation, because it looks up img_ASVP and indicator_CPI inside the
        // inflated content.
        ButterKnife.bind(this);

        adapter = new AutoBannerAdapter(mContext);
        img_ASVP.useAutoFixHeight();
    }

    public void setClickListner(AutoScrollViewPager.OnPageClickListener onPageClickListener) {
        img_ASVP.setOnPageClickListener(onPageClickListener);
    }


    public void setData(List<String> imgs) {
        if (banners == null) {
            banners = new ArrayList<>();
        }
        // Null or empty input is ignored, so the previous pages and visibility stay as they were.
        if (imgs != null && imgs.size() > 0) {
            banners.clear();
            banners.addAll(imgs);
            adapter.setAutoBannerDataItems(banners);
            img_ASVP.setAdapter(adapter);
            // The offscreen limit exceeds the page count (for example, 3 images give 7), so the
            // pager keeps every page alive instead of recreating pages while scrolling.
            img_ASVP.setOffscreenPageLimit(banners.size() + 4);
            indicator_CPI.setViewPager(img_ASVP);
            setVisibility(View.VISIBLE);
        }
    }

    public void startBannerAutoScroll() {
        if (null != img_ASVP) {
            img_ASVP.startAutoScroll(DEFAULT_AUTO_SCROLL_TIME_INTERVAL);
        }
    }

    public void stopBannerAutoScroll() {
        if (null != img_ASVP) {
            img_ASVP.stopAutoScroll();
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Only the visible case is handled; this method never stops scrolling when the window is
        // hidden.
        if (visibility == VISIBLE) {
            startBannerAutoScroll();
        }
    }
}
