/*
 * Binds a card whose root is a ShadowLayout holding one required ImageView. inflate builds the
 * tree from layout_mine_mutl_city_card_item and hands it to bind, which finds image and either
 * builds the binding or throws with the missing id's name.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

import com.prisavex.fx.widget.ShadowLayout;

public final class LayoutMineMutlCityCardItemBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ImageView image;

  public LayoutMineMutlCityCardItemBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineMutlCityCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the parent can supply layout params, and then
    // attaches only when asked. If attachToParent is true with a null parent, the call fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_mine_mutl_city_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineMutlCityCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new LayoutMineMutlCityCardItemBinding((ShadowLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
