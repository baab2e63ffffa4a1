/*
 * Binds an already inflated header layout; it has only bind and no inflate, so the view tree must
 * be inflated or included elsewhere and its root passed in. bind looks up ten ids in a fixed order
 * under that root and throws naming the first missing one. Otherwise it stores every view, with
 * the root cast to LinearLayout, through the private constructor.
 */
package com.prisavex.fx.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

/**
 * Binding for layout_fm_mine_header_function, the personal centre's top bar included in
 * fm_mine_refactor: the new-member gift, messages, shopping cart (with its count), QR code and
 * settings entries.
 */
public final class LayoutFmMineHeaderFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout newPackLayout;

  @NonNull
  public final ImageView newPackIv;

  @NonNull
  public final FrameLayout messageLayout;

  @NonNull
  public final ImageView messageIv;

  @NonNull
  public final FrameLayout shoppingCartLayout;

  @NonNull
  public final ImageView shoppingCartIv;

  /**
   * Holds the cart count text; the binding sets no text, so it shows what the layout gives until a
   * caller changes it.
   */
  @NonNull
  public final TextView cartCountTv;

  /**
   * Typed as plain View, the only field here without a more specific class.
   */
  @NonNull
  public final View cartOverflowView;

  @NonNull
  public final ImageView qrcodeIv;

  @NonNull
  public final ImageView settingIv;

  /**
   * Parameters and assignments follow the same order as bind's lookups; only bind creates an
   * instance.
   */
  private LayoutFmMineHeaderFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout newPackLayout,
      @NonNull ImageView newPackIv,
      @NonNull FrameLayout messageLayout,
      @NonNull ImageView messageIv,
      @NonNull FrameLayout shoppingCartLayout,
      @NonNull ImageView shoppingCartIv,
      @NonNull TextView cartCountTv,
      @NonNull View cartOverflowView,
      @NonNull ImageView qrcodeIv,
      @NonNull ImageView settingIv) {
    this.rootView = rootView;
    this.newPackLayout = newPackLayout;
    this.newPackIv = newPackIv;
    this.messageLayout = messageLayout;
    this.messageIv = messageIv;
    this.shoppingCartLayout = shoppingCartLayout;
    this.shoppingCartIv = shoppingCartIv;
    this.cartCountTv = cartCountTv;
    this.cartOverflowView = cartOverflowView;
    this.qrcodeIv = qrcodeIv;
    this.settingIv = settingIv;
  }

  /**
   * Typed as LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFmMineHeaderFunctionBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the throw below can name it.
    int id;
    // Any failed lookup breaks out of this block to the throw; the return inside it is reached
    // only when all ten views are found.
    missingId: {
      id = R.id.newPackLayout;
      LinearLayout newPackLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPackLayout == null) {
        break missingId;
      }

      id = R.id.newPackIv;
      ImageView newPackIv = ViewBindings.findChildViewById(rootView, id);
      if (newPackIv == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      FrameLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.messageIv;
      ImageView messageIv = ViewBindings.findChildViewById(rootView, id);
      if (messageIv == null) {
        break missingId;
      }

      id = R.id.shoppingCartLayout;
      FrameLayout shoppingCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartLayout == null) {
        break missingId;
      }

      id = R.id.shoppingCartIv;
      ImageView shoppingCartIv = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartIv == null) {
        break missingId;
      }

      // As in the other lookups, a view with this id but of another class fails with a
      // ClassCastException on this assignment rather than being skipped.
      id = R.id.cartCountTv;
      TextView cartCountTv = ViewBindings.findChildViewById(rootView, id);
      if (cartCountTv == null) {
        break missingId;
      }

      id = R.id.cartOverflowView;
      View cartOverflowView = ViewBindings.findChildViewById(rootView, id);
      if (cartOverflowView == null) {
        break missingId;
      }

      id = R.id.qrcodeIv;
      ImageView qrcodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeIv == null) {
        break missingId;
      }

      id = R.id.settingIv;
      ImageView settingIv = ViewBindings.findChildViewById(rootView, id);
      if (settingIv == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws after every lookup has passed.
      return new LayoutFmMineHeaderFunctionBinding((LinearLayout) rootView, newPackLayout, newPackIv, messageLayout, messageIv, shoppingCartLayout, shoppingCartIv, cartCountTv, cartOverflowView, qrcodeIv, settingIv);
    }
    // Resolves the numeric id to its resource name so the message names the view, e.g. ending in
    // id/cartCountTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
