/*
 * Builds the tag_item_vip_sales_amt_layout view tree and binds its amount_text child so callers
 * can set it directly, requiring a FrameLayout root.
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

public final class TagItemVipSalesAmtLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView amountText;

  public TagItemVipSalesAmtLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView amountText) {
    this.rootView = rootView;
    this.amountText = amountText;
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
  public static TagItemVipSalesAmtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_item_vip_sales_amt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The only lookup is amount_text; on a miss the break skips construction, and id, already set to
   * R.id.amount_text, names the missing view in the NullPointerException. The FrameLayout cast
   * throws ClassCastException for any other root type.
   */
  @NonNull
  public static TagItemVipSalesAmtLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      return new TagItemVipSalesAmtLayoutBinding((FrameLayout) rootView, amountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
