/*
 * Binds a layout whose root is itself a RecyclerView, so bind does no child lookups. It casts the
 * given view and stores that same instance as both recyclerView and secondaryRecyclerView, and
 * getRoot returns it. inflate builds the layout and hands the result to bind.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prisavex.fx.R;
import java.util.Objects;

/**
 * Provides ViewBinding access to the app home coko right layout item
 */
public final class ItemAppHomeCokoRightLayoutBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView secondaryRecyclerView;

    public ItemAppHomeCokoRightLayoutBinding(
            @NonNull RecyclerView rootView,
            @NonNull RecyclerView secondaryRecyclerView) {
        this.recyclerView = rootView;
        this.secondaryRecyclerView = secondaryRecyclerView;
    }

    @NonNull
    public static ItemAppHomeCokoRightLayoutBinding bind(@NonNull View view) {
        // A null view fails here with the message rootView; a root that is not a RecyclerView
        // throws ClassCastException on the next cast.
        Objects.requireNonNull(view, "rootView");
        RecyclerView recyclerView = (RecyclerView) view;
        return new ItemAppHomeCokoRightLayoutBinding(recyclerView, recyclerView);
    }

    @NonNull
    public static ItemAppHomeCokoRightLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the RecyclerView itself, then attaches it
        // manually when asked.
        View view = inflater.inflate(R.layout.item_app_home_coko_right_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public RecyclerView getRoot() {
        return recyclerView;
    }
}
