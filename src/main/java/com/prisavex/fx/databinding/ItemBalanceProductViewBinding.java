/*
 * Binds a LinearLayout product row to its views: title and price texts, product image, tag flow
 * layout, badge, VIP discount and info texts, and footer containers. bind looks up sixteen
 * children by id one after another and throws at the first missing one, so a binding is only built
 * when every looked-up child is present. There is no inflate, so callers supply an already
 * inflated view, and getRoot returns its root LinearLayout.
 */
package com.prisavex.fx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.FlowTagLayout;
import com.prisavex.fx.widget.MTextView;

/**
 * Provides ViewBinding access to the balance product item layout
 */
public final class ItemBalanceProductViewBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout root;
    /**
     * Holds the view with id itemProductTypeTV.
     */
    @NonNull
    public final TextView badgeText;
    /**
     * Holds the view with id itemVipInfoTV.
     */
    @NonNull
    public final TextView countText;
    /**
     * Holds the container with id itemVipInfoLayout.
     */
    @NonNull
    public final LinearLayout footerLayout;
    /**
     * Holds the custom FlowTagLayout with id itemProductTagLayout.
     */
    @NonNull
    public final FlowTagLayout tagLayout;
    /**
     * Holds the image with id itemProductImgIV.
     */
    @NonNull
    public final ImageView imageView;
    /**
     * Holds the container with id tagsFooter.
     */
    @NonNull
    public final LinearLayout tagsFooter;
    /**
     * Holds the MTextView with id itemProductPriceTV.
     */
    @NonNull
    public final MTextView originalPriceText;
    /**
     * Holds the MTextView with id itemProductTitleTV.
     */
    @NonNull
    public final MTextView extraPriceText;
    /**
     * Holds the view with id itemProductOriginalPriceTV.
     */
    @NonNull
    public final TextView subtitleText;
    /**
     * Holds the view with id itemBuyTV.
     */
    @NonNull
    public final TextView titleText;
    /**
     * Holds the view with id itemVipDiscountTV.
     */
    @NonNull
    public final TextView discountText;
    /**
     * Holds the container with id itemContentLayout.
     */
    @NonNull
    public final LinearLayout tagsContainer;

    /**
     * The parameter order must match the argument order in bind. Several neighbouring parameters
     * share a type, so a swap would still compile but wire the wrong view to a field.
     */
    public ItemBalanceProductViewBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView titleText,
            @NonNull LinearLayout tagsContainer,
            @NonNull CardView card,
            @NonNull ImageView imageView,
            @NonNull TextView subtitleText,
            @NonNull MTextView priceText,
            @NonNull MTextView originalPriceText,
            @NonNull LinearLayout infoLayout,
            @NonNull FlowTagLayout tagLayout,
            @NonNull MTextView extraPriceText,
            @NonNull TextView badgeText,
            @NonNull TextView discountText,
            @NonNull LinearLayout footerLayout,
            @NonNull TextView countText,
            @NonNull LinearLayout tagsFooter,
            @NonNull ImageView extraImage) {
        this.root = rootView;
        this.titleText = titleText;
        this.tagsContainer = tagsContainer;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.originalPriceText = originalPriceText;
        this.tagLayout = tagLayout;
        this.extraPriceText = extraPriceText;
        this.badgeText = badgeText;
        this.discountText = discountText;
        this.footerLayout = footerLayout;
        this.countText = countText;
        this.tagsFooter = tagsFooter;
    }

    @NonNull
    public static ItemBalanceProductViewBinding bind(@NonNull View view) {
        // Each lookup below follows the same pattern: find the child by id, cast it, and throw
        // NullPointerException with the resource name if it is absent. Checks run top to bottom,
        // so the first missing id is the one reported.
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.itemBuyTV);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.itemBuyTV));
        }
        LinearLayout tagsContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.itemContentLayout);
        if (tagsContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.itemContentLayout));
        }
        CardView card = (CardView) ViewBindings.findChildViewById(view, R.id.itemProductCard);
        if (card == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.itemProductCard));
        }
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.itemProductImgIV);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.itemProductImgIV));
        }
        TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, R.id.itemProductOriginalPriceTV);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.itemProductOriginalPriceTV));
        }
        // Both price views are cast to the custom MTextView; a layout declaring a plain TextView
        // at these ids fails with ClassCastException rather than the null check.
        MTextView priceText = (MTextView) ViewBindings.findChildViewById(view, R.id.itemProductPriceSymbolTV);
        if (priceText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.itemProductPriceSymbolTV));
        }
        MTextView originalPriceText = (MTextView) ViewBindings.findChildViewById(view, R.id.itemProductPriceTV);
        if (originalPriceText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.itemProductPriceTV));
        }
        LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.itemProductPriceView);
        if (infoLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.itemProductPriceView));
        }
        // The cast to FlowTagLayout likewise requires the layout to declare that custom widget at
        // this id.
        FlowTagLayout tagLayout = (FlowTagLayout) ViewBindings.findChildViewById(view, R.id.itemProductTagLayout);
        if (tagLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.itemProductTagLayout));
        }
        MTextView extraPriceText = (MTextView) ViewBindings.findChildViewById(view, R.id.itemProductTitleTV);
        if (extraPriceText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.itemProductTitleTV));
        }
        TextView badgeText = (TextView) ViewBindings.findChildViewById(view, R.id.itemProductTypeTV);
        if (badgeText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.itemProductTypeTV));
        }
        TextView discountText = (TextView) ViewBindings.findChildViewById(view, R.id.itemVipDiscountTV);
        if (discountText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.itemVipDiscountTV));
        }
        LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.itemVipInfoLayout);
        if (footerLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.itemVipInfoLayout));
        }
        TextView countText = (TextView) ViewBindings.findChildViewById(view, R.id.itemVipInfoTV);
        if (countText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.itemVipInfoTV));
        }
        LinearLayout tagsFooter = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tagsFooter);
        if (tagsFooter == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tagsFooter));
        }
        ImageView extraImage = (ImageView) ViewBindings.findChildViewById(view, R.id.productMarkerIV);
        if (extraImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.productMarkerIV));
        }
        // The root is cast to LinearLayout only after all sixteen lookups succeed, so a wrong root
        // type surfaces as ClassCastException after the id checks.
        return new ItemBalanceProductViewBinding((LinearLayout) view, titleText, tagsContainer, card, imageView,
                subtitleText, priceText, originalPriceText, infoLayout, tagLayout, extraPriceText, badgeText,
                discountText, footerLayout, countText, tagsFooter, extraImage);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
