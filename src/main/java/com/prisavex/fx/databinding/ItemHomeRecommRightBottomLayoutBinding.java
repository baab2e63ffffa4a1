/*
 * Binds item_home_recomm_right_bottom_layout: inflate creates the tree unattached, adds it to the
 * parent on request and hands it to bind, which finds three required children by id and builds the
 * holder around the ConstraintLayout root. A missing child raises a NullPointerException naming
 * its id.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;

public final class ItemHomeRecommRightBottomLayoutBinding implements ViewBinding {
  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final MTextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Public, so views can also be supplied directly without bind's checks; bind passes them in the
   * order root, titleTv, subtitleTv, imageView.
   */
  public ItemHomeRecommRightBottomLayoutBinding(@NonNull ConstraintLayout rootLayout,
                                                @NonNull TextView titleTv,
                                                @NonNull MTextView subtitleTv,
                                                @NonNull ShapeableImageView imageView) {
    this.rootLayout = rootLayout;
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemHomeRecommRightBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
    // The parent only lends layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_recomm_right_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommRightBottomLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Field names do not follow the ids: titleTv is found under itemRecommSubTitleTV and
    // subtitleTv under itemRecommTitleTV; id keeps the first one missing.
    missingId: {
      id = R.id.itemRecommSubTitleTV;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.itemRecommTitleTV;
      MTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.itemReommImgIV;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Unchecked cast to ConstraintLayout, reached only when all three children exist.
      return new ItemHomeRecommRightBottomLayoutBinding((ConstraintLayout) rootView,
          titleTv, subtitleTv, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
