/*
 * Binds the ac_atlantis_map layout to typed fields: a back ImageView, a back LinearLayout and the
 * RelativeLayout root. inflate builds the view tree and hands it to bind, which finds each
 * required child by id in order and constructs the binding only when all of them are present.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

public final class AcAtlantisMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBack;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child, so
   * getRoot() and this field are interchangeable.
   */
  @NonNull
  public final RelativeLayout rlAtlantisMapWhole;

  private AcAtlantisMapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBack, @NonNull RelativeLayout rlAtlantisMapWhole) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBack = llBack;
    this.rlAtlantisMapWhole = rlAtlantisMapWhole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAtlantisMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAtlantisMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_atlantis_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAtlantisMapBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. A null lookup leaves the labeled block with this id still set,
    // so the exception names the first missing view; for example, if only ll_back is absent, it
    // reports ll_back.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      RelativeLayout rlAtlantisMapWhole = (RelativeLayout) rootView;

      return new AcAtlantisMapBinding((RelativeLayout) rootView, ivBack, llBack,
          rlAtlantisMapWhole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
