package com.prisavex.fx.widget.homeBanner;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * What a Banner of this package needs from its page indicator: the view it lays over the pages
 * (with its layout params, or null for the banner's default place), the page count, and the
 * page the pager has moved to.
 */
public interface Indicator {

    void initIndicatorCount(int pagerCount);

    View getView();

    RelativeLayout.LayoutParams getParams();

    void onPageSelected(int position);
}
