package com.prisavex.fx.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the article product item layout
 */
public final class ItemArticleProductBinding implements ViewBinding {
    /**
     * Public, mutable root; getRoot returns whatever instance was last assigned.
     */
    @NonNull public LinearLayout root;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
