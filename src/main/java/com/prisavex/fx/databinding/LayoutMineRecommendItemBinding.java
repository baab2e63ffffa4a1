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

import com.google.android.flexbox.FlexboxLayout;
import com.prisavex.fx.widget.ShadowLinearlayout;

/**
 * Binding whose root is a ShadowLinearlayout. The same root object is exposed both as rootView and
 * as shadowBg, so changing one changes the other.
 */
public final class LayoutMineRecommendItemBinding implements ViewBinding {
  @NonNull
  public final ShadowLinearlayout rootView;

  @NonNull
  public final ShadowLinearlayout shadowBg;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final LinearLayout userInfoAccountApply;

  @NonNull
  public final ImageView userInfoAvatar;

  @NonNull
  public final ImageView userInfoBadge;

  @NonNull
  public final TextView userInfoBonus;

  @NonNull
  public final FlexboxLayout userInfoTags;

  @NonNull
  public final TextView userInfoName;

  // tagName, tagWidthLayout, subtitleText and tvOrderCountTag are looked up but not kept.
  public LayoutMineRecommendItemBinding(@NonNull ShadowLinearlayout rootView,
      @NonNull ShadowLinearlayout shadowBg, @NonNull TextView tagName,
      @NonNull LinearLayout tagWidthLayout, @NonNull TextView subtitleText,
      @NonNull TextView tvOrderCount, @NonNull LinearLayout userInfoAccountApply,
      @NonNull TextView tvOrderCountTag, @NonNull ImageView userInfoAvatar,
      @NonNull ImageView userInfoBadge, @NonNull TextView userInfoBonus,
      @NonNull FlexboxLayout userInfoTags, @NonNull TextView userInfoName) {
    this.rootView = rootView;
    this.shadowBg = shadowBg;
    this.tvOrderCount = tvOrderCount;
    this.userInfoAccountApply = userInfoAccountApply;
    this.userInfoAvatar = userInfoAvatar;
    this.userInfoBadge = userInfoBadge;
    this.userInfoBonus = userInfoBonus;
    this.userInfoTags = userInfoTags;
    this.userInfoName = userInfoName;
  }

  @Override
  @NonNull
  public ShadowLinearlayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    // Inflating with attach false and adding afterwards still applies the parent's layout params.
    View root = inflater.inflate(2131493636, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all eleven children, including the four that the binding does not keep. A layout
   * without any of them makes bind throw.
   */
  @NonNull
  public static LayoutMineRecommendItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a wrong root type throws ClassCastException even when
      // children are also missing.
      ShadowLinearlayout shadowBg = (ShadowLinearlayout) rootView;

      id = 2131297581;
      TextView tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      id = 2131297582;
      LinearLayout tagWidthLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagWidthLayout == null) {
        break missingId;
      }

      id = 2131299024;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131299464;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = 2131299467;
      LinearLayout userInfoAccountApply = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAccountApply == null) {
        break missingId;
      }

      id = 2131299468;
      TextView tvOrderCountTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCountTag == null) {
        break missingId;
      }

      id = 2131299494;
      ImageView userInfoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAvatar == null) {
        break missingId;
      }

      id = 2131299495;
      ImageView userInfoBadge = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBadge == null) {
        break missingId;
      }

      id = 2131299498;
      TextView userInfoBonus = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBonus == null) {
        break missingId;
      }

      id = 2131299503;
      FlexboxLayout userInfoTags = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTags == null) {
        break missingId;
      }

      id = 2131299504;
      TextView userInfoName = ViewBindings.findChildViewById(rootView, id);
      if (userInfoName == null) {
        break missingId;
      }

      // shadowBg and the cast root are the same view. Arguments must follow the constructor's
      // parameter order, where several TextView parameters sit side by side and a swap would still
      // compile.
      return new LayoutMineRecommendItemBinding((ShadowLinearlayout) rootView, shadowBg, tagName,
          tagWidthLayout, subtitleText, tvOrderCount, userInfoAccountApply, tvOrderCountTag,
          userInfoAvatar, userInfoBadge, userInfoBonus, userInfoTags, userInfoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
