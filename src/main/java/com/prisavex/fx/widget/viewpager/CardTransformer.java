/*
 * Enlarges pages near the center and fades pages moving in from the right, using ViewPager's
 * offset where 0 is the current page.
 */
package com.prisavex.fx.widget.viewpager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Scales pages up toward the center and fades pages to the right.
 */
public class CardTransformer implements ViewPager.PageTransformer {

    private static final float MAX_SCALE = 1.2f;
    private static final float MIN_SCALE = 1.0f;

    @Override
    public void transformPage(View page, float position) {
        if (position <= 1.0) {
            // Scale is 1.2 at position 0, 1.1 at ±0.5 and 1.0 at ±1; below -1 it drops under 1,
            // e.g. 0.8 at -2.
            float scaleFactor = MIN_SCALE + (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);
            page.setScaleX(scaleFactor);

            if (position < -1) {
                page.setAlpha(0.5f);
                page.setTranslationX(2 * scaleFactor);
            } else if (position <= 0) {
                page.setAlpha(1f);
                page.setTranslationX(-2 * scaleFactor);

            } else if (position > 0) {
                // Example: position 0.25 gives alpha 0.75.
                page.setAlpha(1 - position);
                page.setTranslationX(-2 * scaleFactor);
            }
            page.setScaleY(scaleFactor);
        } else {
            page.setAlpha(0.5f);
            page.setScaleX(1.0f);
            page.setScaleY(1.0f);
        }
    }
}
