/*
 * Binds the tool button item layout, a LinearLayout root holding one ImageView found by the id
 * iv_icon. inflate builds the tree from R.layout.cs_layout_item_toolbtn, and bind checks for the
 * icon before it constructs the binding.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

public final class CsLayoutItemToolbtnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private CsLayoutItemToolbtnBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public static CsLayoutItemToolbtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsLayoutItemToolbtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below does it, and it needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.cs_layout_item_toolbtn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsLayoutItemToolbtnBinding bind(@NonNull View rootView) {
        // With only one view to find, a plain null check replaces the labelled block; a missing
        // icon throws NullPointerException naming the iv_icon resource.
        int id = R.id.iv_icon;
        ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root that is not a LinearLayout fails this cast with ClassCastException.
        return new CsLayoutItemToolbtnBinding((LinearLayout) rootView, ivIcon);
    }
}
