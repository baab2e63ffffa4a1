package com.prisavex.fx.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Provides ViewBinding access to the article all comment item layout
 */
public final class ItemArticleAllCommentBinding implements ViewBinding {
    /**
     * Public, mutable root; getRoot returns the field value as last assigned.
     */
    @NonNull
    public LinearLayout root;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
