/*
 * Maps the activity_find_new layout onto typed fields: inflate creates the tree under an optional
 * parent, and bind runs twenty required lookups in a fixed order before calling the constructor.
 * The constructor keeps the root and seventeen of the views; the app bar, header image and
 * collapsing toolbar must exist but are not stored. Only the three-argument inflate exists, so
 * callers pass a parent (or null) and the attach flag themselves.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prisavex.fx.R;
import com.prisavex.fx.widget.FxPagerSlidingTabStrip;
import com.prisavex.fx.widget.MTextView;
import com.prisavex.fx.widget.MyAdGallery;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFindNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under the id tab_strip. Four fields here carry names that differ from their ids, so
   * search the layout by id, not by field name.
   */
  @NonNull
  public final FxPagerSlidingTabStrip rlTabNew;

  /**
   * viewpager is typed as ViewPager2, and this binding sets no adapter on it.
   */
  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final RelativeLayout rlMiddleLine;

  @NonNull
  public final ImageView tabBack;

  @NonNull
  public final ImageView topView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final MTextView llMoreTitle;

  @NonNull
  public final LinearLayout llJcbh;

  /**
   * Bound to the view with id fl_search.
   */
  @NonNull
  public final LinearLayout llRtv;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * Bound to btn_no_network, the same id used for btnNoNetwork, so both fields are set from
   * lookups for one id under the same root.
   */
  @NonNull
  public final MTextView llLbl;

  @NonNull
  public final RecyclerView rcvContentsMore;

  /**
   * viewPadding and view are typed as View, so these fields offer only View methods unless cast.
   */
  @NonNull
  public final View viewPadding;

  @NonNull
  public final MyAdGallery tbBanner;

  @NonNull
  public final View view;

  /**
   * Bound to the view with id ll_addFeeds.
   */
  @NonNull
  public final ImageView llShare;

  @NonNull
  public final TextView btnNoNetwork;

  /**
   * Parameters follow bind's lookup order, not the field order, so adding a view means changing
   * this signature and the call in bind together.
   */
  public ActivityFindNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FxPagerSlidingTabStrip rlTabNew,
      @NonNull ViewPager2 viewpager, @NonNull RelativeLayout rlMiddleLine,
      @NonNull ImageView tabBack, @NonNull ImageView topView, @NonNull ImageView ivHead,
      @NonNull MTextView llMoreTitle, @NonNull LinearLayout llJcbh,
      @NonNull LinearLayout llRtv, @NonNull ImageView headerImage,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull MTextView llLbl,
      @NonNull RecyclerView rcvContentsMore, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull View viewPadding, @NonNull MyAdGallery tbBanner, @NonNull View view,
      @NonNull ImageView llShare, @NonNull TextView btnNoNetwork) {
    this.rootView = rootView;
    this.rlTabNew = rlTabNew;
    this.viewpager = viewpager;
    this.rlMiddleLine = rlMiddleLine;
    this.tabBack = tabBack;
    this.topView = topView;
    this.ivHead = ivHead;
    this.llMoreTitle = llMoreTitle;
    this.llJcbh = llJcbh;
    this.llRtv = llRtv;
    this.mRefreshLayout = mRefreshLayout;
    this.llLbl = llLbl;
    this.rcvContentsMore = rcvContentsMore;
    this.viewPadding = viewPadding;
    this.tbBanner = tbBanner;
    this.view = view;
    this.llShare = llShare;
    this.btnNoNetwork = btnNoNetwork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done with addView, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_find_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindNewBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and falls through to the throw, with id still set to the id just
    // searched. Example: if appBarLayout, tab_strip, viewpager and rlMiddleLine are found but
    // tabBack is not, id equals R.id.tabBack and the message names that resource.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.tab_strip;
      FxPagerSlidingTabStrip rlTabNew = ViewBindings.findChildViewById(rootView, id);
      if (rlTabNew == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.rlMiddleLine;
      RelativeLayout rlMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (rlMiddleLine == null) {
        break missingId;
      }

      id = R.id.tabBack;
      ImageView tabBack = ViewBindings.findChildViewById(rootView, id);
      if (tabBack == null) {
        break missingId;
      }

      id = R.id.topView;
      ImageView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llMoreTitle;
      MTextView llMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMoreTitle == null) {
        break missingId;
      }

      id = R.id.llJcbh;
      LinearLayout llJcbh = ViewBindings.findChildViewById(rootView, id);
      if (llJcbh == null) {
        break missingId;
      }

      id = R.id.fl_search;
      LinearLayout llRtv = ViewBindings.findChildViewById(rootView, id);
      if (llRtv == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      // This lookup uses the same id as the btnNoNetwork lookup below. Here the found view is
      // assigned as an MTextView, so its actual class must be MTextView or a subclass, or the
      // assignment throws ClassCastException.
      id = R.id.btn_no_network;
      MTextView llLbl = ViewBindings.findChildViewById(rootView, id);
      if (llLbl == null) {
        break missingId;
      }

      id = R.id.rcvContentsMore;
      RecyclerView rcvContentsMore = ViewBindings.findChildViewById(rootView, id);
      if (rcvContentsMore == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.viewPadding;
      // viewPadding and view are plain Views, so any widget type with these ids
      // satisfies the lookup.
      View viewPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewPadding == null) {
        break missingId;
      }

      id = R.id.tbBanner;
      MyAdGallery tbBanner = ViewBindings.findChildViewById(rootView, id);
      if (tbBanner == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.ll_addFeeds;
      ImageView llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.btn_no_network;
      // btnNoNetwork is a plain TextView while llMoreTitle and llLbl are MTextView; the declared
      // type must match the layout.
      TextView btnNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (btnNoNetwork == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all twenty lookups pass, so a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new ActivityFindNewBinding((LinearLayout) rootView, appBarLayout, rlTabNew, viewpager,
          rlMiddleLine, tabBack, topView, ivHead, llMoreTitle, llJcbh, llRtv,
          headerImage, mRefreshLayout, llLbl, rcvContentsMore, collapsingToolbarLayout,
          viewPadding, tbBanner, view, llShare, btnNoNetwork);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // layout id was absent rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
