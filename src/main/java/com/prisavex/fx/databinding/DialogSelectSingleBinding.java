/*
 * Binds the single-selection dialog layout, a LinearLayout root, to its inner pop layout, a
 * SelectSinglePicker, and three text views for cancel, confirm and the title. The inflate
 * overloads build the view tree and pass the root to bind. bind resolves five children in order
 * and throws a NullPointerException naming the first missing one. Callers read the picker and wire
 * up the text views through these public final fields; the binding itself holds no listeners or
 * other state.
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
import com.prisavex.fx.widget.picker.SelectSinglePicker;

public final class DialogSelectSingleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout popLayout;

    /**
     * bind checks this view's presence and its class; a view of another class under sp_select
     * fails with ClassCastException.
     */
    @NonNull
    public final SelectSinglePicker spSelect;

    @NonNull
    public final TextView tvCancle;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    private DialogSelectSingleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout popLayout,
                                      @NonNull SelectSinglePicker spSelect, @NonNull TextView tvCancle,
                                      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.popLayout = popLayout;
        this.spSelect = spSelect;
        this.tvCancle = tvCancle;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectSingleBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is created without a parent, so its
        // layout_ attributes are not applied until a container supplies layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_select_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectSingleBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        // Checked in field order: pop_layout, sp_select, tv_cancle, tv_confirm, tv_title. If
        // tv_cancle and tv_title are both missing, only tv_cancle is reported.
        missingId:
        {
            id = R.id.pop_layout;
            LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
            if (popLayout == null) {
                break missingId;
            }

            id = R.id.sp_select;
            SelectSinglePicker spSelect = ViewBindings.findChildViewById(rootView, id);
            if (spSelect == null) {
                break missingId;
            }

            id = R.id.tv_cancle;
            TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
            if (tvCancle == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reaching here means all five lookups returned views; only the root cast can still
            // fail.
            return new DialogSelectSingleBinding((LinearLayout) rootView, popLayout, spSelect, tvCancle, tvConfirm,
                    tvTitle);
        }
        // id holds the last ID assigned before the break, which is the one that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
