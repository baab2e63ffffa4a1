/*
 * Connects the ac_main layout to typed view references. inflate builds the tree from that layout
 * and passes its root to bind, which looks up twenty-three descendant views by id in a fixed
 * order. The first missing id stops the lookups and is reported in a NullPointerException, so a
 * returned binding has every field set. Eighteen found views plus the ConstraintLayout root are
 * kept as fields. Many field names differ from the ids they are bound from, so the lookups in bind
 * are the reliable map between the two.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.ugc.widget.CommonTabLayout;
import com.prisavex.fx.widget.MTextView;
import com.prisavex.fx.widget.recycleview.AutoScrollRecyclerView;
import com.prisavex.fx.widget.textbanner.TextBannerView;

public final class AcMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from id homeGuideBgView and typed as plain View, so a view of any class under that id
   * passes the lookup.
   */
  @NonNull
  public final View guideMask;

  /**
   * ivGuideMember, ivGuideSecond and ivGuideEmployee are bound from homeGuideImg1, homeGuideImg2
   * and homeGuideImg3, in that order.
   */
  @NonNull
  public final ImageView ivGuideMember;

  @NonNull
  public final ImageView ivGuideSecond;

  @NonNull
  public final ImageView ivGuideEmployee;

  /**
   * Bound from id ivScan; to find this view in the layout, search for that id rather than for the
   * field name.
   */
  @NonNull
  public final ImageView ivHousekeeperBg;

  /**
   * Bound from id courseHint; the generic lookup casts to MTextView on assignment, so a view of
   * another class under that id makes bind throw ClassCastException.
   */
  @NonNull
  public final MTextView tvHousekeeperTitle;

  /**
   * Bound from id ivSearch, while ivHousekeeperIcon and ivRightThumbnail below come from ivSearch1
   * and ivSearch2.
   */
  @NonNull
  public final ImageView ivHousekeeperClose;

  /**
   * Bound from id bannerLayoutAcMain.
   */
  @NonNull
  public final RelativeLayout housekeeperContent;

  /**
   * housekeeperLayout and housekeeperPanel are bound from ids courseLayout and lactationLayout;
   * each must be a ConstraintLayout or the cast in bind fails.
   */
  @NonNull
  public final ConstraintLayout housekeeperLayout;

  @NonNull
  public final ConstraintLayout housekeeperPanel;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ImageView ivHousekeeperIcon;

  /**
   * Bound from id myOrderMoreText, and housekeeperInfo from myOrderMoreLayout.
   */
  @NonNull
  public final MTextView housekeeperCollapsed;

  @NonNull
  public final ImageView ivRightThumbnail;

  @NonNull
  public final RelativeLayout housekeeperInfo;

  /**
   * Bound from id topRecyclerView.
   */
  @NonNull
  public final AutoScrollRecyclerView rvYate;

  /**
   * Bound from id textBannerNew and typed as TextBannerView, despite the field name.
   */
  @NonNull
  public final TextBannerView viewFlipper;

  /**
   * Bound from id category; its surrounding FrameLayout, tabContainerAcMain, is looked up but not
   * kept.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  // tvLactationTitle, courseTitleText, textBannerClose, textBannerContainer and tabContainer
  // are looked up by bind() but not kept as fields
  public AcMainBinding(@NonNull ConstraintLayout rootView, @NonNull View guideMask,
      @NonNull ImageView ivGuideMember, @NonNull ImageView ivGuideSecond, @NonNull ImageView ivGuideEmployee,
      @NonNull ImageView ivHousekeeperBg, @NonNull MTextView tvHousekeeperTitle, @NonNull ImageView ivHousekeeperClose,
      @NonNull RelativeLayout housekeeperContent, @NonNull ConstraintLayout housekeeperLayout,
      @NonNull ConstraintLayout housekeeperPanel, @NonNull TextView tvLactationTitle,
      @NonNull MTextView courseTitleText, @NonNull LinearLayout layoutContent,
      @NonNull ImageView ivHousekeeperIcon, @NonNull MTextView housekeeperCollapsed,
      @NonNull ImageView ivRightThumbnail, @NonNull RelativeLayout housekeeperInfo,
      @NonNull ImageView textBannerClose, @NonNull LinearLayout textBannerContainer,
      @NonNull AutoScrollRecyclerView rvYate, @NonNull TextBannerView viewFlipper,
      @NonNull FrameLayout tabContainer, @NonNull CommonTabLayout tabLayout) {
    // Stores only eighteen of the twenty-three views it receives and checks none of them for null;
    // bind is what guarantees they are present.
    this.rootView = rootView;
    this.guideMask = guideMask;
    this.ivGuideMember = ivGuideMember;
    this.ivGuideSecond = ivGuideSecond;
    this.ivGuideEmployee = ivGuideEmployee;
    this.ivHousekeeperBg = ivHousekeeperBg;
    this.tvHousekeeperTitle = tvHousekeeperTitle;
    this.ivHousekeeperClose = ivHousekeeperClose;
    this.housekeeperContent = housekeeperContent;
    this.housekeeperLayout = housekeeperLayout;
    this.housekeeperPanel = housekeeperPanel;
    this.layoutContent = layoutContent;
    this.ivHousekeeperIcon = ivHousekeeperIcon;
    this.housekeeperCollapsed = housekeeperCollapsed;
    this.ivRightThumbnail = ivRightThumbnail;
    this.housekeeperInfo = housekeeperInfo;
    this.rvYate = rvYate;
    this.viewFlipper = viewFlipper;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that parent is used only to build the root's layout params;
    // attaching, when asked for, is done on the next line.
    View root = inflater.inflate(R.layout.ac_main, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMainBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried; a break leaves it at the failing id for the error
    // path after the block.
    int id;
    missingId: {
      // Lookups run top to bottom and the first null ends them: if both homeGuideImg2 and category
      // were missing, only homeGuideImg2 would be reported.
      id = R.id.homeGuideBgView;
      View guideMask = ViewBindings.findChildViewById(rootView, id);
      if (guideMask == null) {
        break missingId;
      }

      id = R.id.homeGuideImg1;
      ImageView ivGuideMember = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideMember == null) {
        break missingId;
      }

      id = R.id.homeGuideImg2;
      ImageView ivGuideSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideSecond == null) {
        break missingId;
      }

      id = R.id.homeGuideImg3;
      ImageView ivGuideEmployee = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideEmployee == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivHousekeeperBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHousekeeperBg == null) {
        break missingId;
      }

      id = R.id.courseHint;
      MTextView tvHousekeeperTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHousekeeperTitle == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivHousekeeperClose = ViewBindings.findChildViewById(rootView, id);
      if (ivHousekeeperClose == null) {
        break missingId;
      }

      id = R.id.bannerLayoutAcMain;
      RelativeLayout housekeeperContent = ViewBindings.findChildViewById(rootView, id);
      if (housekeeperContent == null) {
        break missingId;
      }

      id = R.id.courseLayout;
      ConstraintLayout housekeeperLayout = ViewBindings.findChildViewById(rootView, id);
      if (housekeeperLayout == null) {
        break missingId;
      }

      id = R.id.lactationLayout;
      ConstraintLayout housekeeperPanel = ViewBindings.findChildViewById(rootView, id);
      if (housekeeperPanel == null) {
        break missingId;
      }

      // tvLactationTitle and courseTitleText are not kept as fields, yet a layout without either
      // id still makes bind throw.
      id = R.id.tvLactationTitle;
      TextView tvLactationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLactationTitle == null) {
        break missingId;
      }

      id = R.id.courseTitleText;
      MTextView courseTitleText = ViewBindings.findChildViewById(rootView, id);
      if (courseTitleText == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ivSearch1;
      ImageView ivHousekeeperIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHousekeeperIcon == null) {
        break missingId;
      }

      id = R.id.myOrderMoreText;
      MTextView housekeeperCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (housekeeperCollapsed == null) {
        break missingId;
      }

      id = R.id.ivSearch2;
      ImageView ivRightThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivRightThumbnail == null) {
        break missingId;
      }

      id = R.id.myOrderMoreLayout;
      RelativeLayout housekeeperInfo = ViewBindings.findChildViewById(rootView, id);
      if (housekeeperInfo == null) {
        break missingId;
      }

      // textBannerClose and textBannerContainer are also presence checks only; dropping them from
      // the layout fails bind just as a kept view would.
      id = R.id.textBannerClose;
      ImageView textBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (textBannerClose == null) {
        break missingId;
      }

      id = R.id.textBannerContainer;
      LinearLayout textBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (textBannerContainer == null) {
        break missingId;
      }

      id = R.id.topRecyclerView;
      AutoScrollRecyclerView rvYate = ViewBindings.findChildViewById(rootView, id);
      if (rvYate == null) {
        break missingId;
      }

      id = R.id.textBannerNew;
      TextBannerView viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.tabContainerAcMain;
      FrameLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.category;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new AcMainBinding((ConstraintLayout) rootView, guideMask, ivGuideMember, ivGuideSecond, ivGuideEmployee,
          ivHousekeeperBg, tvHousekeeperTitle, ivHousekeeperClose, housekeeperContent, housekeeperLayout, housekeeperPanel,
          tvLactationTitle, courseTitleText, layoutContent, ivHousekeeperIcon, housekeeperCollapsed, ivRightThumbnail,
          housekeeperInfo, textBannerClose, textBannerContainer, rvYate, viewFlipper,
          tabContainer, tabLayout);
    }
    // Turns the numeric id left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
