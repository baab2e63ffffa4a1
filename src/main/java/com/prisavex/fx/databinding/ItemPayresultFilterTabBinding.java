/*
 * Binds the LinearLayout root of item_payresult_filter_tab together with its one required
 * TextView, text_view. inflate builds the view tree, attaches it only when asked, and passes the
 * root to bind. bind either returns a binding holding both views or throws an error naming the ID
 * it could not find.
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

public final class ItemPayresultFilterTabBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public static ItemPayresultFilterTabBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then calling addView keeps view as the new root rather than the
        // parent, which bind needs. When attachToParent is true, parent must be non-null.
        View view = inflater.inflate(R.layout.item_payresult_filter_tab, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemPayresultFilterTabBinding bind(
            @NonNull View rootView) {
        int id;
        // A break out of this block skips the return and reaches the throw, with id still set to
        // the lookup that failed.
        missingId:
        {
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Casts the root view itself, so a root of any other type throws ClassCastException.
            return new ItemPayresultFilterTabBinding((LinearLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    public ItemPayresultFilterTabBinding(@NonNull LinearLayout rootLayout,
                                         @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
