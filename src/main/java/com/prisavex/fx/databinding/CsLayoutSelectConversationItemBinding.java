/*
 * Connects the conversation-selection row layout, which has a LinearLayout root, to typed
 * references for the avatar image, the bold name text and the item container. inflate reads the
 * layout resource and passes its root to bind. bind checks the three children in a fixed order and
 * throws a NullPointerException naming the first one it cannot find, so a returned binding holds
 * only non-null views.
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

public final class CsLayoutSelectConversationItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView avatarIv;

    @NonNull
    public final TextView boldNameTv;

    /**
     * Unlike the root, itemLl is found by ID among the root's descendants, so it is a separate
     * LinearLayout from the one getRoot() returns.
     */
    @NonNull
    public final LinearLayout itemLl;

    private CsLayoutSelectConversationItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarIv,
                                                  @NonNull TextView boldNameTv, @NonNull LinearLayout itemLl) {
        this.rootView = rootView;
        this.avatarIv = avatarIv;
        this.boldNameTv = boldNameTv;
        this.itemLl = itemLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsLayoutSelectConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater drops the root's layout_ attributes; a container that adds
        // the view later must supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsLayoutSelectConversationItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cs_layout_select_conversation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsLayoutSelectConversationItemBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId:
        {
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

            // The root cast assumes a LinearLayout root; reaching this line means all three
            // lookups succeeded.
            return new CsLayoutSelectConversationItemBinding((LinearLayout) rootView, avatarIv, boldNameTv, itemLl);
        }
        // For example, if avatar_iv is present but bold_name_tv is missing, id still holds
        // bold_name_tv when the block exits, so that name is reported and item_ll is never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
