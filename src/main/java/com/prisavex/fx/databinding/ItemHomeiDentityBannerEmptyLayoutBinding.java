/*
 * Binds item_homei_dentity_banner_empty_layout the same way as the identity banner binding:
 * inflate creates the tree, optionally attaches it, and bind resolves five required children by id
 * before the private constructor wraps them with the ConstraintLayout root. Apart from the
 * Guideline, every child is held as a plain View, so any widget type with the right id passes bind
 * and callers must cast for type-specific calls. The required set includes
 * item_home_identity_banner_sub_title and omits item_content_layout, so a layout that satisfies
 * one binding need not satisfy the other.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

public final class ItemHomeiDentityBannerEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final View itemHomeIdentityBannerIv;

  @NonNull
  public final View itemHomeIdentityBannerMemberLevelTv;

  @NonNull
  public final View itemHomeIdentityBannerSubTitle;

  @NonNull
  public final View itemHomeIdentityBannerTitle;

  private ItemHomeiDentityBannerEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guide, @NonNull View itemHomeIdentityBannerIv,
      @NonNull View itemHomeIdentityBannerMemberLevelTv,
      @NonNull View itemHomeIdentityBannerSubTitle,
      @NonNull View itemHomeIdentityBannerTitle) {
    this.rootView = rootView;
    this.guide = guide;
    this.itemHomeIdentityBannerIv = itemHomeIdentityBannerIv;
    this.itemHomeIdentityBannerMemberLevelTv = itemHomeIdentityBannerMemberLevelTv;
    this.itemHomeIdentityBannerSubTitle = itemHomeIdentityBannerSubTitle;
    this.itemHomeIdentityBannerTitle = itemHomeIdentityBannerTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeiDentityBannerEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeiDentityBannerEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; a true value with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_homei_dentity_banner_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeiDentityBannerEmptyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run guide, banner iv, member level tv, sub title, then title; id is assigned before
    // each, so a break leaves the first missing id for the message.
    missingId: {
      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.item_home_identity_banner_iv;
      View itemHomeIdentityBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeIdentityBannerIv == null) {
        break missingId;
      }

      id = R.id.item_home_identity_banner_member_level_tv;
      View itemHomeIdentityBannerMemberLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeIdentityBannerMemberLevelTv == null) {
        break missingId;
      }

      id = R.id.item_home_identity_banner_sub_title;
      View itemHomeIdentityBannerSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeIdentityBannerSubTitle == null) {
        break missingId;
      }

      id = R.id.item_home_identity_banner_title;
      View itemHomeIdentityBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeIdentityBannerTitle == null) {
        break missingId;
      }

      // Only the root is cast; a root of another type throws ClassCastException after every child
      // was found.
      return new ItemHomeiDentityBannerEmptyLayoutBinding((ConstraintLayout) rootView, guide,
          itemHomeIdentityBannerIv, itemHomeIdentityBannerMemberLevelTv,
          itemHomeIdentityBannerSubTitle, itemHomeIdentityBannerTitle);
    }
    // getResourceName converts the int id into its full name; an id unknown to these resources
    // would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
