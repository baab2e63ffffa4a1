/*
 * Holds typed references into the video-article message layout: an avatar and an image, name and
 * title texts, and left and right arrow views, all under a LinearLayout root. inflate builds the
 * view tree from the layout resource and passes its root to bind, which resolves six children one
 * after another. The first lookup that returns null stops the sequence, and the
 * NullPointerException thrown names that view; no partial binding is returned. The fields are
 * public and final, so callers set text and images on them directly.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

public final class CsLayoutVideoArticleMessageViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView image;

    /**
     * leftArrow and rightArrow are plain Views; bind checks only that they exist, not their class.
     */
    @NonNull
    public final View leftArrow;

    @NonNull
    public final TextView name;

    @NonNull
    public final View rightArrow;

    @NonNull
    public final TextView title;

    private CsLayoutVideoArticleMessageViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
                                                   @NonNull ImageView image, @NonNull View leftArrow, @NonNull TextView name, @NonNull View rightArrow,
                                                   @NonNull TextView title) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.image = image;
        this.leftArrow = leftArrow;
        this.name = name;
        this.rightArrow = rightArrow;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsLayoutVideoArticleMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The overloads differ only in parent and attaching; this one passes a null parent and no
        // attach, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsLayoutVideoArticleMessageViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cs_layout_video_article_message_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsLayoutVideoArticleMessageViewBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        // The order of the checks decides which view is reported: avatar, image, left_arrow, name,
        // right_arrow, title. If name and title are both absent, the exception cites name, because
        // the block exits before title is read.
        missingId:
        {
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.left_arrow;
            View leftArrow = ViewBindings.findChildViewById(rootView, id);
            if (leftArrow == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.right_arrow;
            View rightArrow = ViewBindings.findChildViewById(rootView, id);
            if (rightArrow == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed, so every view passed to the constructor
            // is non-null.
            return new CsLayoutVideoArticleMessageViewBinding((LinearLayout) rootView, avatar, image, leftArrow, name,
                    rightArrow, title);
        }
        // Rebuilds the readable "package:type/entry" name from the integer ID that id held when
        // the block was exited.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
