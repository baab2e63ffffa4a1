/*
 * Connects a LinearLayout item to its text label, description text, shaped image and inner
 * ConstraintLayout. inflate builds the view from item_app_home_coko_right_child_layout and passes
 * it to bind. bind looks up each child by id and constructs the binding only if all four are
 * found. The constructor just stores the references, and getRoot returns the outer LinearLayout.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;

/**
 * Provides ViewBinding access to the app home coko right child item layout
 */
public final class ItemAppHomeCokoRightChildLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final MTextView descriptionText;
    @NonNull
    public final TextView textLabel;

    /**
     * Stores the given views as they are; bind is the path that checks each of them for null
     * before calling this.
     */
    public ItemAppHomeCokoRightChildLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView textLabel,
            @NonNull MTextView descriptionText,
            @NonNull ShapeableImageView imageView,
            @NonNull ConstraintLayout contentLayout) {
        this.root = rootView;
        this.textLabel = textLabel;
        this.descriptionText = descriptionText;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static ItemAppHomeCokoRightChildLayoutBinding bind(@NonNull View view) {
        // Lookups are nested in a fixed order: subtitle, title, image, item layout. The first
        // missing id throws a NullPointerException whose message carries that id's resource name,
        // so only one missing view is reported per call.
        TextView textLabel = (TextView) ViewBindings.findChildViewById(view, R.id.app_home_coko_right_child_subtitle_tv);
        if (textLabel != null) {
            MTextView descriptionText = (MTextView) ViewBindings.findChildViewById(view, R.id.app_home_coko_right_child_title_tv);
            if (descriptionText != null) {
                ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.item_app_home_coko_right_child_iv);
                if (imageView != null) {
                    ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.itemLayout);
                    if (contentLayout != null) {
                        // Casting the root to LinearLayout throws ClassCastException if the view
                        // passed in has another root type.
                        return new ItemAppHomeCokoRightChildLayoutBinding((LinearLayout) view, textLabel, descriptionText, imageView, contentLayout);
                    }
                    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.itemLayout));
                }
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.item_app_home_coko_right_child_iv));
            }
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.app_home_coko_right_child_title_tv));
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.app_home_coko_right_child_subtitle_tv));
    }

    @NonNull
    public static ItemAppHomeCokoRightChildLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the call returns the item's own root rather than
        // the parent, while parent still supplies the layout params.
        View view = inflater.inflate(R.layout.item_app_home_coko_right_child_layout, parent, false);
        // Attaching by hand keeps bind working on the item view; with attachToParent true, parent
        // must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
