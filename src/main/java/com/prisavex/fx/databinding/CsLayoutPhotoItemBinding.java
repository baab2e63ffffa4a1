/*
 * Binds the photo-item layout, whose root is a FrameLayout, to typed fields so callers reach the
 * checkmark and photo images without repeated lookups. Both inflate overloads load the layout and
 * pass its root to bind. bind looks up each required child and throws a NullPointerException
 * naming the first absent ID; otherwise it builds the immutable binding, and getRoot returns the
 * FrameLayout for callers to place.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

public final class CsLayoutPhotoItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView checkmark;

    @NonNull
    public final ImageView imageviewPhoto;

    /**
     * Not looked up by ID: bind assigns the root view itself here, so wrapLayout and getRoot()
     * return the same FrameLayout.
     */
    @NonNull
    public final FrameLayout wrapLayout;

    private CsLayoutPhotoItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView checkmark,
                                     @NonNull ImageView imageviewPhoto, @NonNull FrameLayout wrapLayout) {
        this.rootView = rootView;
        this.checkmark = checkmark;
        this.imageviewPhoto = imageviewPhoto;
        this.wrapLayout = wrapLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsLayoutPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsLayoutPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.cs_layout_photo_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsLayoutPhotoItemBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.checkmark;
            ImageView checkmark = ViewBindings.findChildViewById(rootView, id);
            if (checkmark == null) {
                break missingId;
            }

            id = R.id.imageview_photo;
            ImageView imageviewPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imageviewPhoto == null) {
                break missingId;
            }

            // This cast assumes the layout's root is a FrameLayout; any other root type throws
            // ClassCastException here instead of the missing-view error.
            FrameLayout wrapLayout = (FrameLayout) rootView;

            return new CsLayoutPhotoItemBinding((FrameLayout) rootView, checkmark, imageviewPhoto, wrapLayout);
        }
        // getResourceName turns the numeric ID into its "package:type/entry" form for the message.
        // For example, if checkmark is absent the message ends with id/checkmark, and
        // imageview_photo is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
