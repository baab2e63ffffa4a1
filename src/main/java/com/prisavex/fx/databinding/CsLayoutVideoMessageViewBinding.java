/*
 * Binds the video-message layout, a LinearLayout holding a cover image and a play icon, to typed
 * fields. Both inflate overloads feed bind, which looks up cover and then play_icon. It throws a
 * NullPointerException naming whichever is missing first; otherwise getRoot hands back the
 * LinearLayout for insertion into a container.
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

public final class CsLayoutVideoMessageViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final ImageView playIcon;

    private CsLayoutVideoMessageViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView cover,
                                            @NonNull ImageView playIcon) {
        this.rootView = rootView;
        this.cover = cover;
        this.playIcon = playIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsLayoutVideoMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsLayoutVideoMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The inflater never attaches here (the third argument is false), so attaching stays under
        // attachToParent's control; passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.cs_layout_video_message_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsLayoutVideoMessageViewBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.cover;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.play_icon;
            ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
            if (playIcon == null) {
                break missingId;
            }

            // The LinearLayout cast is where a layout with a different root class would fail, with
            // ClassCastException rather than the missing-view error.
            return new CsLayoutVideoMessageViewBinding((LinearLayout) rootView, cover, playIcon);
        }
        // For example, if cover is absent, id still holds R.id.cover and play_icon is never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
