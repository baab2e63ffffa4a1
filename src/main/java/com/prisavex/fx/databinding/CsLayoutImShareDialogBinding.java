/*
 * Wraps the view tree of the share dialog layout and exposes its eleven required child views as
 * typed, final fields. A caller gets an instance from inflate, which builds the tree from
 * R.layout.cs_layout_im_share_dialog, or from bind, which takes a tree that is already built. Both
 * paths end in bind, which looks up each child by id and hands the results to the private
 * constructor. Beyond these references the object holds no state, so each field keeps pointing at
 * the same view for the life of the binding.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

/**
 * 分享
 */
public final class CsLayoutImShareDialogBinding implements ViewBinding {
    /**
     * The root of the tree; bind casts the view it is given to LinearLayout, so a layout with any
     * other root type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null.
     */
    private CsLayoutImShareDialogBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView cancel,
            @NonNull ImageView goodsImg,
            @NonNull LinearLayout goodsLayout,
            @NonNull TextView goodsPrice,
            @NonNull LinearLayout goodsPriceLayout,
            @NonNull TextView goodsTitle,
            @NonNull EditText inputLayout,
            @NonNull ImageView normalImg,
            @NonNull LinearLayout normalLayout,
            @NonNull TextView normalTitle,
            @NonNull TextView sure) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.goodsImg = goodsImg;
        this.goodsLayout = goodsLayout;
        this.goodsPrice = goodsPrice;
        this.goodsPriceLayout = goodsPriceLayout;
        this.goodsTitle = goodsTitle;
        this.inputLayout = inputLayout;
        this.normalImg = normalImg;
        this.normalLayout = normalLayout;
        this.normalTitle = normalTitle;
        this.sure = sure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final TextView cancel;

    @NonNull
    public final ImageView goodsImg;

    @NonNull
    public final LinearLayout goodsLayout;

    @NonNull
    public final TextView goodsPrice;

    @NonNull
    public final LinearLayout goodsPriceLayout;

    @NonNull
    public final TextView goodsTitle;

    /**
     * Typed as EditText, so callers can read or set the text the user types into it.
     */
    @NonNull
    public final EditText inputLayout;

    @NonNull
    public final ImageView normalImg;

    @NonNull
    public final LinearLayout normalLayout;

    @NonNull
    public final TextView normalTitle;

    @NonNull
    public final TextView sure;

    @NonNull
    public static CsLayoutImShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsLayoutImShareDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater and attaches by hand below; the parent is still passed so
        // the root's layout attributes are resolved against it.
        View root = inflater.inflate(R.layout.cs_layout_im_share_dialog, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsLayoutImShareDialogBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: a lookup that returns null breaks out to the error path with id still
        // holding the failing id, and finishing the block without a break means every view was
        // found.
        missingId: {
            // Each id is stored before its lookup so the error message can name it; because
            // lookups run in this fixed order, only the first missing view is reported.
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.goods_img;
            ImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
            if (goodsImg == null) {
                break missingId;
            }

            id = R.id.goods_layout;
            LinearLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
            if (goodsLayout == null) {
                break missingId;
            }

            id = R.id.goods_price;
            TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (goodsPrice == null) {
                break missingId;
            }

            id = R.id.goods_price_layout;
            LinearLayout goodsPriceLayout = ViewBindings.findChildViewById(rootView, id);
            if (goodsPriceLayout == null) {
                break missingId;
            }

            id = R.id.goods_title;
            TextView goodsTitle = ViewBindings.findChildViewById(rootView, id);
            if (goodsTitle == null) {
                break missingId;
            }

            id = R.id.input_layout;
            EditText inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.normal_img;
            ImageView normalImg = ViewBindings.findChildViewById(rootView, id);
            if (normalImg == null) {
                break missingId;
            }

            id = R.id.normal_layout;
            LinearLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
            if (normalLayout == null) {
                break missingId;
            }

            id = R.id.normal_title;
            TextView normalTitle = ViewBindings.findChildViewById(rootView, id);
            if (normalTitle == null) {
                break missingId;
            }

            id = R.id.sure;
            TextView sure = ViewBindings.findChildViewById(rootView, id);
            if (sure == null) {
                break missingId;
            }

            return new CsLayoutImShareDialogBinding((LinearLayout) rootView, cancel, goodsImg,
                    goodsLayout, goodsPrice, goodsPriceLayout, goodsTitle, inputLayout, normalImg,
                    normalLayout, normalTitle, sure);
        }
        // Reached only by a break. Example: if cancel is found but goods_img is not, id is
        // R.id.goods_img and getResourceName returns a name in package:id/goods_img form, which is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
