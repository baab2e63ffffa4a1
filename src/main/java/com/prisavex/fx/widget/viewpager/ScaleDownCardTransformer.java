/*
 * Shrinks and fades pages away from the center and raises the current one on the Z axis, with
 * setTranslationZ needing Lollipop or later.
 */
package com.prisavex.fx.widget.viewpager;

import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;

/**
 * Scales down and fades the pages beside the current one and raises the
 * current page on the Z axis.
 */

public class ScaleDownCardTransformer implements ViewPager.PageTransformer {
    private float MIN_SCALE = 0.8f;
    private float MIN_ALPHA = 0.5f;
    private float MIN_TRANSLATE = 0.5f;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void transformPage(View view, float position) {
        // Pages at 0.9 or more from the center get the fixed minimum look.
        if (position <= -0.9 || position >= 0.9) {
            view.setAlpha(MIN_ALPHA);
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
        } else {
            // With x = 1 - |position|, scale is 0.8 + 0.2x; position 0.5 gives 0.9.
            float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            scale = Math.max(scale, MIN_ALPHA);

            float alpha = MIN_ALPHA + (1 - MIN_ALPHA) * (1 - Math.abs(position));
            // Alpha is the larger of the two; at position 0.5 that is 0.9 against 0.75.
            view.setAlpha(Math.max(scale, alpha));

            view.setScaleX(scale);
            view.setScaleY(scale);

            // Elevation is 1.0 at the center and 0.75 at position 0.5.
            float translationZ = MIN_ALPHA + (1 - MIN_ALPHA) * (1 - Math.abs(position));
            view.setTranslationZ(translationZ);
        }
    }

}
