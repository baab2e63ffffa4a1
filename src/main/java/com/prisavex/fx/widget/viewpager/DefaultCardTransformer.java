/*
 * Sets only page alpha: pages beyond a neighbour 0.7, the current and left pages opaque, right
 * pages 1 - position (0.4 gives 0.6).
 */
package com.prisavex.fx.widget.viewpager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 卡片设置默认
 */
public class DefaultCardTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        if (position <= 1.0) {
            if (position < -1) {
                view.setAlpha(0.7f);
            } else if (position <= 0) {
                view.setAlpha(1f);
            } else if (position > 0) {
                view.setAlpha(1 - position);
            }
        } else {
            view.setAlpha(0.7f);
        }

    }
}
