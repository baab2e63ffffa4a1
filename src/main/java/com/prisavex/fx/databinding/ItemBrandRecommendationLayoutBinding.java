/*
 * Binds a FrameLayout brand card to a logo image, a banner image and a name text. inflate builds
 * item_brand_recommendation_layout and passes it to bind, which checks the three children in
 * nested order and throws on the first missing id. The root FrameLayout also serves as
 * contentFrame, so that field and getRoot refer to one view.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prisavex.fx.R;

/**
 * Provides ViewBinding access to the brand recommendation view layout
 */
public final class ItemBrandRecommendationLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    /**
     * Holds the image with id item_brand_recommendation_icon.
     */
    @NonNull
    public final ShapeableImageView bannerImage;
    /**
     * The same instance as root; bind passes the root view for both.
     */
    @NonNull
    public final FrameLayout contentFrame;
    /**
     * Holds the image with id item_brand_recommendation_foreground_icon.
     */
    @NonNull
    public final ShapeableImageView logoImage;
    /**
     * Holds the view with id item_brand_recommendation_price.
     */
    @NonNull
    public final TextView nameText;

    public ItemBrandRecommendationLayoutBinding(
            @NonNull FrameLayout rootView,
            @NonNull ShapeableImageView logoImage,
            @NonNull ShapeableImageView bannerImage,
            @NonNull FrameLayout contentFrame,
            @NonNull TextView nameText) {
        this.root = rootView;
        this.logoImage = logoImage;
        this.bannerImage = bannerImage;
        this.contentFrame = contentFrame;
        this.nameText = nameText;
    }

    @NonNull
    public static ItemBrandRecommendationLayoutBinding bind(@NonNull View view) {
        ShapeableImageView logoImage = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.item_brand_recommendation_foreground_icon);
        if (logoImage != null) {
            ShapeableImageView bannerImage = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.item_brand_recommendation_icon);
            if (bannerImage != null) {
                // The cast happens before the name lookup, so a root that is not a FrameLayout
                // throws ClassCastException even when the name view is missing.
                FrameLayout root = (FrameLayout) view;
                TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.item_brand_recommendation_price);
                if (nameText != null) {
                    return new ItemBrandRecommendationLayoutBinding(root, logoImage, bannerImage, root, nameText);
                }
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.item_brand_recommendation_price));
            }
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.item_brand_recommendation_icon));
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.item_brand_recommendation_foreground_icon));
    }

    @NonNull
    public static ItemBrandRecommendationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the card root itself; bind then runs on it
        // whether or not it was added to parent.
        View view = inflater.inflate(R.layout.item_brand_recommendation_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
