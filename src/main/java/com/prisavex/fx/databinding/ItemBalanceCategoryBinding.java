/*
 * Binds a RelativeLayout row to its single title TextView, found by id itemCategoryTitleText.
 * There is no inflate here, so callers inflate the layout and pass its root to bind; getRoot
 * returns that RelativeLayout.
 */
package com.prisavex.fx.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prisavex.fx.R;

/**
 * Provides ViewBinding access to the balance category header item layout
 */
public final class ItemBalanceCategoryBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView titleText;

    public ItemBalanceCategoryBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView titleText) {
        this.root = rootView;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemBalanceCategoryBinding bind(@NonNull View view) {
        // If the title is absent, bind throws NullPointerException naming the resource; a root
        // that is not a RelativeLayout throws ClassCastException instead.
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.itemCategoryTitleText);
        if (titleText != null) {
            return new ItemBalanceCategoryBinding((RelativeLayout) view, titleText);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.itemCategoryTitleText));
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
