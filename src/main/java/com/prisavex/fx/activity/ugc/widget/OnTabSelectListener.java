package com.prisavex.fx.activity.ugc.widget;

public interface OnTabSelectListener {
    /**
     * Current tab page changes
     *
     * @param position index of tab page
     */
    void onTabSelect(int position);
    /**
     * Current tab page reselected
     *
     * @param position index of tab page
     */
    void onTabReselect(int position);
}
