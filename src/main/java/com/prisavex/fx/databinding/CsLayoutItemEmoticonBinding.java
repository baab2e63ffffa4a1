/*
 * Binds the emoticon item layout: an ImageView for the emoticon and a nested LinearLayout with the
 * id ly_root, both under the LinearLayout root. inflate builds the tree from
 * R.layout.cs_layout_item_emoticon, and bind looks up the two children by id and fails with
 * NullPointerException if either is absent.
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

/**
 * 表情
 */
public final class CsLayoutItemEmoticonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private CsLayoutItemEmoticonBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivEmoticon, @NonNull LinearLayout lyRoot) {
        this.rootView = rootView;
        this.ivEmoticon = ivEmoticon;
        this.lyRoot = lyRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final ImageView ivEmoticon;

    /**
     * Found by id below the root, so it is a separate view from the one getRoot returns, even
     * though both are LinearLayouts.
     */
    @NonNull
    public final LinearLayout lyRoot;

    @NonNull
    public static CsLayoutItemEmoticonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsLayoutItemEmoticonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and attached with addView below only when asked;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.cs_layout_item_emoticon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsLayoutItemEmoticonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_emoticon;
            ImageView ivEmoticon = ViewBindings.findChildViewById(rootView, id);
            if (ivEmoticon == null) {
                break missingId;
            }

            id = R.id.ly_root;
            LinearLayout lyRoot = ViewBindings.findChildViewById(rootView, id);
            if (lyRoot == null) {
                break missingId;
            }

            return new CsLayoutItemEmoticonBinding((LinearLayout) rootView, ivEmoticon, lyRoot);
        }
        // id still holds whichever lookup failed first, checked in the order iv_emoticon, then
        // ly_root; the resource name makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
