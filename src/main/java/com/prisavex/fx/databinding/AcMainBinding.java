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

import com.prisavex.fx.activity.ugc.widget.CommonTabLayout;
import com.prisavex.fx.widget.MTextView;
import com.prisavex.fx.widget.recycleview.AutoScrollRecyclerView;
import com.prisavex.fx.widget.textbanner.TextBannerView;

/**
 * Typed references to the views of one inflated main layout, rooted at a ConstraintLayout. All
 * fields are final and assigned only by the constructor. Instances come from inflate() or bind(),
 * which refuse to build one unless every listed view is present.
 */
public final class AcMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView ivScan1;

  @NonNull
  public final ImageView ivScan2;

  @NonNull
  public final ImageView ivScan3;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final MTextView courseHint;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final ConstraintLayout courseLayout;

  @NonNull
  public final ConstraintLayout lactationLayout;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ImageView ivSearch1;

  @NonNull
  public final MTextView myOrderMoreText;

  @NonNull
  public final ImageView ivSearch2;

  @NonNull
  public final RelativeLayout myOrderMoreLayout;

  @NonNull
  public final AutoScrollRecyclerView topRecyclerView;

  @NonNull
  public final TextBannerView textBannerNew;

  @NonNull
  public final CommonTabLayout category;

  // tvLactationTitle, courseTitleText, textBannerClose, textBannerContainer and tabContainer
  // are looked up by bind() but not kept as fields
  public AcMainBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ImageView ivScan1, @NonNull ImageView ivScan2, @NonNull ImageView ivScan3,
      @NonNull ImageView ivScan, @NonNull MTextView courseHint, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout bannerLayout, @NonNull ConstraintLayout courseLayout,
      @NonNull ConstraintLayout lactationLayout, @NonNull TextView tvLactationTitle,
      @NonNull MTextView courseTitleText, @NonNull LinearLayout layoutContent,
      @NonNull ImageView ivSearch1, @NonNull MTextView myOrderMoreText,
      @NonNull ImageView ivSearch2, @NonNull RelativeLayout myOrderMoreLayout,
      @NonNull ImageView textBannerClose, @NonNull LinearLayout textBannerContainer,
      @NonNull AutoScrollRecyclerView topRecyclerView, @NonNull TextBannerView textBannerNew,
      @NonNull FrameLayout tabContainer, @NonNull CommonTabLayout category) {
    // Only the views stored below stay reachable. The five extra parameters are dropped after
    // construction, yet bind() still fails if any of them is absent.
    this.rootView = rootView;
    this.bgView = bgView;
    this.ivScan1 = ivScan1;
    this.ivScan2 = ivScan2;
    this.ivScan3 = ivScan3;
    this.ivScan = ivScan;
    this.courseHint = courseHint;
    this.ivSearch = ivSearch;
    this.bannerLayout = bannerLayout;
    this.courseLayout = courseLayout;
    this.lactationLayout = lactationLayout;
    this.layoutContent = layoutContent;
    this.ivSearch1 = ivSearch1;
    this.myOrderMoreText = myOrderMoreText;
    this.ivSearch2 = ivSearch2;
    this.myOrderMoreLayout = myOrderMoreLayout;
    this.topRecyclerView = topRecyclerView;
    this.textBannerNew = textBannerNew;
    this.category = category;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed from View to ConstraintLayout, so callers get layout-specific
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false here is fixed whatever attachToParent says. With true, inflate would hand back the
    // parent rather than the new root, and bind() would search the wrong view. Passing parent
    // still lets it generate the root's layout params.
    View root = inflater.inflate(2131492933, parent, false);
    // Attaching is a separate step, so attachToParent true needs a non-null parent or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMainBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned just before every lookup. When a lookup returns null, the break leaves id
    // holding that view's ID, and no later view is tried. The order of these lookups therefore
    // decides which missing view gets reported when several are absent.
    missingId: {
      id = 2131297433;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = 2131297434;
      ImageView ivScan1 = ViewBindings.findChildViewById(rootView, id);
      if (ivScan1 == null) {
        break missingId;
      }

      id = 2131297435;
      ImageView ivScan2 = ViewBindings.findChildViewById(rootView, id);
      if (ivScan2 == null) {
        break missingId;
      }

      id = 2131297436;
      ImageView ivScan3 = ViewBindings.findChildViewById(rootView, id);
      if (ivScan3 == null) {
        break missingId;
      }

      id = 2131298829;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = 2131298867;
      MTextView courseHint = ViewBindings.findChildViewById(rootView, id);
      if (courseHint == null) {
        break missingId;
      }

      id = 2131298869;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = 2131298870;
      RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = 2131298871;
      ConstraintLayout courseLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseLayout == null) {
        break missingId;
      }

      id = 2131298900;
      ConstraintLayout lactationLayout = ViewBindings.findChildViewById(rootView, id);
      if (lactationLayout == null) {
        break missingId;
      }

      id = 2131298901;
      TextView tvLactationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLactationTitle == null) {
        break missingId;
      }

      id = 2131298902;
      MTextView courseTitleText = ViewBindings.findChildViewById(rootView, id);
      if (courseTitleText == null) {
        break missingId;
      }

      id = 2131298940;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = 2131298941;
      ImageView ivSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch1 == null) {
        break missingId;
      }

      id = 2131298942;
      MTextView myOrderMoreText = ViewBindings.findChildViewById(rootView, id);
      if (myOrderMoreText == null) {
        break missingId;
      }

      id = 2131298943;
      ImageView ivSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch2 == null) {
        break missingId;
      }

      id = 2131298944;
      RelativeLayout myOrderMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (myOrderMoreLayout == null) {
        break missingId;
      }

      id = 2131298945;
      ImageView textBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (textBannerClose == null) {
        break missingId;
      }

      id = 2131298946;
      LinearLayout textBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (textBannerContainer == null) {
        break missingId;
      }

      id = 2131298947;
      AutoScrollRecyclerView topRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topRecyclerView == null) {
        break missingId;
      }

      id = 2131298948;
      TextBannerView textBannerNew = ViewBindings.findChildViewById(rootView, id);
      if (textBannerNew == null) {
        break missingId;
      }

      id = 2131299017;
      FrameLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = 2131299018;
      CommonTabLayout category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is a ConstraintLayout. The argument
      // order must match the constructor's parameter list exactly, because several neighbouring
      // parameters share a type.
      return new AcMainBinding((ConstraintLayout) rootView, bgView, ivScan1, ivScan2, ivScan3,
          ivScan, courseHint, ivSearch, bannerLayout, courseLayout, lactationLayout,
          tvLactationTitle, courseTitleText, layoutContent, ivSearch1, myOrderMoreText, ivSearch2,
          myOrderMoreLayout, textBannerClose, textBannerContainer, topRecyclerView, textBannerNew,
          tabContainer, category);
    }
    // getResourceName converts the integer ID into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
