/*
 * Inflates or wraps the live-room message layout and resolves its six child views into final
 * fields, so callers reach them without repeated lookups. Both inflate overloads funnel into bind,
 * which looks each ID up in a fixed order and constructs the binding only when every lookup
 * succeeds. The first ID not found stops the chain and becomes the subject of a
 * NullPointerException naming that resource.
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
 * Binding for bls_liveroom_message_alyout: a shared live room in a chat (title, cover, host avatar and name)
 * with an arrow on the sender's side.
 */
public final class BlsLiveroomMessageAlyoutBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView rightArrow;

  public BlsLiveroomMessageAlyoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftArrow, @NonNull TextView title, @NonNull ImageView image, @NonNull ImageView avatar, @NonNull TextView name, @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.leftArrow = leftArrow;
    this.title = title;
    this.image = image;
    this.avatar = avatar;
    this.name = name;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlsLiveroomMessageAlyoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent and no attach means no container layout parameters are applied and
    // the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlsLiveroomMessageAlyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so attaching happens at most once, below; the parent
    // is still passed so it can supply layout parameters.
    View root = inflater.inflate(R.layout.bls_liveroom_message_alyout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlsLiveroomMessageAlyoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the ID that was being searched for.
    missingId: {
      id = R.id.left_arrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast requires the root to be a
      // LinearLayout, otherwise a ClassCastException is thrown instead.
      return new BlsLiveroomMessageAlyoutBinding((LinearLayout) rootView, leftArrow, title, image, avatar, name, rightArrow);
    }
    // getResourceName turns the integer ID into its resource name, so the exception message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
