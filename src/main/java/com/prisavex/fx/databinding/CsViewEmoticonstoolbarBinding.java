/*
 * Binds the emoticon toolbar layout, whose root is a HorizontalScrollView, to that scroll view and
 * to the LinearLayout inside it. With only one child to find, bind skips the labeled-block pattern
 * and throws a NullPointerException at once if ly_tool is missing; otherwise it builds the
 * binding. The inflate overloads load the layout and pass its root to bind.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

public final class CsViewEmoticonstoolbarBinding implements ViewBinding {
    @NonNull
    private final HorizontalScrollView rootView;

    /**
     * The same object as the root: bind casts the root itself into this field instead of searching
     * by ID.
     */
    @NonNull
    public final HorizontalScrollView hsvToolbar;

    @NonNull
    public final LinearLayout lyTool;

    private CsViewEmoticonstoolbarBinding(@NonNull HorizontalScrollView rootView,
                                          @NonNull HorizontalScrollView hsvToolbar, @NonNull LinearLayout lyTool) {
        this.rootView = rootView;
        this.hsvToolbar = hsvToolbar;
        this.lyTool = lyTool;
    }

    @Override
    @NonNull
    public HorizontalScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static CsViewEmoticonstoolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsViewEmoticonstoolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.cs_view_emoticonstoolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsViewEmoticonstoolbarBinding bind(@NonNull View rootView) {
        // The cast runs before the lookup, so a root of the wrong class fails with
        // ClassCastException before any missing-view check.
        HorizontalScrollView hsvToolbar = (HorizontalScrollView) rootView;

        int id = R.id.ly_tool;
        LinearLayout lyTool = ViewBindings.findChildViewById(rootView, id);
        if (lyTool == null) {
            // The message carries the resource name, which ends in id/ly_tool.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new CsViewEmoticonstoolbarBinding((HorizontalScrollView) rootView, hsvToolbar, lyTool);
    }
}
