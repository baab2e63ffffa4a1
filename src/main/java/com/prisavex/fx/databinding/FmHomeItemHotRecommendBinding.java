/*
 * Keeps the root LinearLayout in a public field without final, so getRoot reports whatever value
 * was last assigned there.
 */
package com.prisavex.fx.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * viewbinding class for homepage hotrecommendation.
 */
public final class FmHomeItemHotRecommendBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
