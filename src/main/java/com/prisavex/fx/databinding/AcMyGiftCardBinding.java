/*
 * Connects the ac_my_gift_card layout to a list, an empty-state layout and a swipe-refresh
 * container. inflate builds the tree and passes its root to bind, which looks up five views by id
 * in order and throws a NullPointerException naming the first missing one. Three found views plus
 * the LinearLayout root are kept; nullPng and nullText are only checked for presence.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prisavex.fx.R;

public final class AcMyGiftCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout nullLayout;

  /**
   * Bound from id refreshLayoutAcMyGiftCard, and list from listAcMyGiftCard.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  // nullPng and nullText are looked up by bind() but not kept as fields
  public AcMyGiftCardBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull LinearLayout nullLayout, @NonNull ImageView nullPng, @NonNull TextView nullText,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.list = list;
    this.nullLayout = nullLayout;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMyGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMyGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only supplies layout params; when attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.ac_my_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMyGiftCardBinding bind(@NonNull View rootView) {
    // Holds the id being tried; a break leaves it at the failing id for the error message.
    int id;
    missingId: {
      id = R.id.listAcMyGiftCard;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.nullLayout;
      LinearLayout nullLayout = ViewBindings.findChildViewById(rootView, id);
      if (nullLayout == null) {
        break missingId;
      }

      // nullPng and nullText are not kept, yet a layout lacking either id still makes bind throw.
      id = R.id.nullPng;
      ImageView nullPng = ViewBindings.findChildViewById(rootView, id);
      if (nullPng == null) {
        break missingId;
      }

      id = R.id.nullText;
      TextView nullText = ViewBindings.findChildViewById(rootView, id);
      if (nullText == null) {
        break missingId;
      }

      id = R.id.refreshLayoutAcMyGiftCard;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new AcMyGiftCardBinding((LinearLayout) rootView, list, nullLayout, nullPng, nullText,
          refreshLayout);
    }
    // Turns the numeric id left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
