/*
 * Binds a message list item layout and exposes, by id, an avatar ImageView, an inner LinearLayout
 * and five TextViews. inflate builds the tree from R.layout.cs_layout_message_item_refactor. bind
 * looks up all seven children and throws if any is missing, and only then does the private
 * constructor keep them in final fields.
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

public final class CsLayoutMessageItemRefactorBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to LinearLayout; it is a different object from itemLl, which
     * is found below it.
     */
    @NonNull
    private final LinearLayout rootView;

    private CsLayoutMessageItemRefactorBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView avatarIv,
            @NonNull TextView boldNameTv,
            @NonNull LinearLayout itemLl,
            @NonNull TextView shopNameTv,
            @NonNull TextView summaryTv,
            @NonNull TextView timeTv,
            @NonNull TextView unreadCount) {
        this.rootView = rootView;
        this.avatarIv = avatarIv;
        this.boldNameTv = boldNameTv;
        this.itemLl = itemLl;
        this.shopNameTv = shopNameTv;
        this.summaryTv = summaryTv;
        this.timeTv = timeTv;
        this.unreadCount = unreadCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final ImageView avatarIv;

    @NonNull
    public final TextView boldNameTv;

    @NonNull
    public final LinearLayout itemLl;

    @NonNull
    public final TextView shopNameTv;

    @NonNull
    public final TextView summaryTv;

    @NonNull
    public final TextView timeTv;

    /**
     * A TextView, so any count shown here is set as text by the caller.
     */
    @NonNull
    public final TextView unreadCount;

    @NonNull
    public static CsLayoutMessageItemRefactorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsLayoutMessageItemRefactorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the parent, if any, only supplies layout params until
        // addView runs below.
        View root = inflater.inflate(R.layout.cs_layout_message_item_refactor, parent, false);
        // A null parent with attachToParent true throws NullPointerException in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsLayoutMessageItemRefactorBinding bind(@NonNull View rootView) {
        int id;
        // The first lookup to return null breaks out with id still naming it, so the order here
        // decides which id is reported when several are missing.
        missingId: {
            id = R.id.avatar_iv;
            ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
            if (avatarIv == null) {
                break missingId;
            }

            id = R.id.bold_name_tv;
            TextView boldNameTv = ViewBindings.findChildViewById(rootView, id);
            if (boldNameTv == null) {
                break missingId;
            }

            id = R.id.item_ll;
            LinearLayout itemLl = ViewBindings.findChildViewById(rootView, id);
            if (itemLl == null) {
                break missingId;
            }

            id = R.id.shop_name_tv;
            TextView shopNameTv = ViewBindings.findChildViewById(rootView, id);
            if (shopNameTv == null) {
                break missingId;
            }

            id = R.id.summary_tv;
            TextView summaryTv = ViewBindings.findChildViewById(rootView, id);
            if (summaryTv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.unread_count;
            TextView unreadCount = ViewBindings.findChildViewById(rootView, id);
            if (unreadCount == null) {
                break missingId;
            }

            // Only seven non-null views reach this point, passed in the constructor's parameter
            // order.
            return new CsLayoutMessageItemRefactorBinding((LinearLayout) rootView, avatarIv,
                    boldNameTv, itemLl, shopNameTv, summaryTv, timeTv, unreadCount);
        }
        // Example: if avatar_iv, bold_name_tv and item_ll are found but shop_name_tv is not, the
        // thrown message ends with the shop_name_tv resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
