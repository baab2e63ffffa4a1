/*
 * Binds the views of the item_home_identity_banner_layout layout: inflate builds the view tree and
 * hands it to bind, which looks up five required children by id and wraps them with the
 * ConstraintLayout root. The constructor is private, so bind is the only way to get an instance
 * and every instance has all fields set. A missing child stops construction with a
 * NullPointerException naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

public final class ItemHomeIdentityBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final LinearLayout itemContentLayout;

  @NonNull
  public final ImageView itemHomeIdentityBannerIv;

  @NonNull
  public final TextView itemHomeIdentityBannerMemberLevelTv;

  @NonNull
  public final TextView itemHomeIdentityBannerTitle;

  private ItemHomeIdentityBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guide, @NonNull LinearLayout itemContentLayout,
      @NonNull ImageView itemHomeIdentityBannerIv,
      @NonNull TextView itemHomeIdentityBannerMemberLevelTv,
      @NonNull TextView itemHomeIdentityBannerTitle) {
    this.rootView = rootView;
    this.guide = guide;
    this.itemContentLayout = itemContentLayout;
    this.itemHomeIdentityBannerIv = itemHomeIdentityBannerIv;
    this.itemHomeIdentityBannerMemberLevelTv = itemHomeIdentityBannerMemberLevelTv;
    this.itemHomeIdentityBannerTitle = itemHomeIdentityBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeIdentityBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeIdentityBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params, but attachment is always done by hand
    // below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_identity_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeIdentityBannerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still names the
    // first missing view and the lookups after it never run.
    missingId: {
      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.item_content_layout;
      LinearLayout itemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemContentLayout == null) {
        break missingId;
      }

      id = R.id.item_home_identity_banner_iv;
      ImageView itemHomeIdentityBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeIdentityBannerIv == null) {
        break missingId;
      }

      id = R.id.item_home_identity_banner_member_level_tv;
      TextView itemHomeIdentityBannerMemberLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeIdentityBannerMemberLevelTv == null) {
        break missingId;
      }

      id = R.id.item_home_identity_banner_title;
      TextView itemHomeIdentityBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeIdentityBannerTitle == null) {
        break missingId;
      }

      // The root is cast unchecked; a root that is not a ConstraintLayout throws
      // ClassCastException here, after all five children were found.
      return new ItemHomeIdentityBannerLayoutBinding((ConstraintLayout) rootView, guide,
          itemContentLayout, itemHomeIdentityBannerIv, itemHomeIdentityBannerMemberLevelTv,
          itemHomeIdentityBannerTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
