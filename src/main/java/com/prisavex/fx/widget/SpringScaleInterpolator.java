/*
 * Maps animation progress to a sine wave that decays by powers of two, so output rises from 0,
 * overshoots, and settles near 1, with factor setting the wave period.
 */
package com.prisavex.fx.widget;

import android.view.animation.Interpolator;

public class SpringScaleInterpolator implements Interpolator {

    private float factor;

    public SpringScaleInterpolator(float f) {
        this.factor = f;
    }

    @Override
    public float getInterpolation(float input) {
        return (float) (Math.pow(2.0D, -10.0F * input) * Math.sin((input - factor / 4.0F) * (Math.PI * 2.0D) / factor) + 1.0D);
    }
}
