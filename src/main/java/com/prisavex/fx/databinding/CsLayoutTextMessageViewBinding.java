/*
 * Maps the text-message layout onto typed fields: the bubble container, the content text and two
 * arrow views. Callers inflate through either overload, and both go through bind. bind resolves
 * the four children in declaration order; on the first absent one it throws a NullPointerException
 * carrying that view's resource name. The root is a LinearLayout, and the binding holds no other
 * state.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

public final class CsLayoutTextMessageViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bubbleLayout;

    @NonNull
    public final TextView content;

    /**
     * Typed as plain View, so the layout may use any view class for either arrow; bind checks only
     * that the view is present.
     */
    @NonNull
    public final View leftArrow;

    @NonNull
    public final View rightArrow;

    private CsLayoutTextMessageViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bubbleLayout,
                                           @NonNull TextView content, @NonNull View leftArrow, @NonNull View rightArrow) {
        this.rootView = rootView;
        this.bubbleLayout = bubbleLayout;
        this.content = content;
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsLayoutTextMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsLayoutTextMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // When parent is given, it is used only to compute the root's layout params; the view is
        // attached below, not by the inflater. If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.cs_layout_text_message_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsLayoutTextMessageViewBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.bubble_layout;
            LinearLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
            if (bubbleLayout == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.left_arrow;
            View leftArrow = ViewBindings.findChildViewById(rootView, id);
            if (leftArrow == null) {
                break missingId;
            }

            id = R.id.right_arrow;
            View rightArrow = ViewBindings.findChildViewById(rootView, id);
            if (rightArrow == null) {
                break missingId;
            }

            // All four lookups returned views; the cast to LinearLayout throws ClassCastException
            // if the layout root is another type.
            return new CsLayoutTextMessageViewBinding((LinearLayout) rootView, bubbleLayout, content, leftArrow,
                    rightArrow);
        }
        // getResourceName throws Resources.NotFoundException for an unknown ID, but id here is
        // always one of the four R.id constants assigned above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
