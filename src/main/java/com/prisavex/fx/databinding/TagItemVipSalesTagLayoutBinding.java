/*
 * Builds the tag_item_vip_sales_tag_layout view tree and binds its tag_text child so callers can
 * set it directly, requiring a FrameLayout root.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

public final class TagItemVipSalesTagLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tagText;

  public TagItemVipSalesTagLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tagText) {
    this.rootView = rootView;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so the parent still supplies layout params, then adds the view
   * itself; attachToParent true with a null parent fails in addView.
   */
  @NonNull
  public static TagItemVipSalesTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_item_vip_sales_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The only lookup is tag_text; on a miss the break skips construction, and id, already set to
   * R.id.tag_text, names the missing view in the NullPointerException. The FrameLayout cast throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static TagItemVipSalesTagLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      return new TagItemVipSalesTagLayoutBinding((FrameLayout) rootView, tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
