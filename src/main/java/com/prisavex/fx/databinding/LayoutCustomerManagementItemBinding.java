/*
 * Inflates or binds a customer row whose LinearLayout root holds an avatar ImageView and three
 * TextViews: name, time and contact button. The inflate overloads inflate
 * layout_customer_management_item, add the root to the given parent only when asked, and call
 * bind. bind resolves avatar_iv, name_tv, time_tv and contact_btn in that order. It builds the
 * binding when all exist and otherwise throws a NullPointerException with the first missing id's
 * resource name.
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

/**
 * Binding for layout_customer_management_item: one customer row (avatar, name, last contact, contact button).
 */
public final class LayoutCustomerManagementItemBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView contactBtn;

  public LayoutCustomerManagementItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarIv, @NonNull TextView nameTv, @NonNull TextView timeTv, @NonNull TextView contactBtn) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
    this.contactBtn = contactBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerManagementItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the caller must place the root
    // in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, the root is added by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_customer_management_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerManagementItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, a row missing both time_tv and contact_btn reports time_tv, because the
      // search ends at the first gap.
      id = R.id.avatar_iv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.contact_btn;
      TextView contactBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactBtn == null) {
        break missingId;
      }

      return new LayoutCustomerManagementItemBinding((LinearLayout) rootView, avatarIv, nameTv, timeTv, contactBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
