/*
 * Binds a ConstraintLayout filter tab to an icon image, a label text and a count text. bind checks
 * the three ids in nested order, icon first, and throws NullPointerException with the resource
 * name of the first missing one. Only then does it cast the root and build the binding; getRoot
 * returns that ConstraintLayout.
 */
package com.prisavex.fx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prisavex.fx.R;

/**
 * Provides ViewBinding access to the category filter tab item layout
 */
public final class ItemCategoryFilterTabBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView iconImage;
    /**
     * Found by id itemCategoryTitleText, the same id the balance category binding uses for its
     * title.
     */
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView labelText;

    /**
     * The parameter order icon, label, count differs from the field declaration order; bind passes
     * its arguments in constructor order.
     */
    public ItemCategoryFilterTabBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView iconImage,
            @NonNull TextView labelText,
            @NonNull TextView countText) {
        this.root = rootView;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.countText = countText;
    }

    @NonNull
    public static ItemCategoryFilterTabBinding bind(@NonNull View view) {
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, R.id.categoryFilterIconImage);
        if (iconImage != null) {
            TextView labelText = (TextView) ViewBindings.findChildViewById(view, R.id.categoryFilterLabelText);
            if (labelText != null) {
                TextView countText = (TextView) ViewBindings.findChildViewById(view, R.id.itemCategoryTitleText);
                if (countText != null) {
                    // A root that is not a ConstraintLayout throws ClassCastException here, after
                    // all three children are found.
                    return new ItemCategoryFilterTabBinding((ConstraintLayout) view, iconImage, labelText, countText);
                }
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.itemCategoryTitleText));
            }
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.categoryFilterLabelText));
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.categoryFilterIconImage));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
