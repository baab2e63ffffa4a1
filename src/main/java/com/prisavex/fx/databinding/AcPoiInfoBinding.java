/*
 * Gives typed access to the ac_poi_info layout. inflate creates the tree under an optional parent,
 * and bind resolves fifteen required children in a fixed order, mixing AndroidX, Material and
 * project widgets. Four of these children are exposed as fields: headerDescription,
 * headerTabLayout, toolbar and tvCall. A missing child stops bind with a NullPointerException
 * naming its resource. The root must be a RelativeLayout, and each field is final and set once by
 * the constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;
import com.prisavex.fx.widget.text.ExpandableTextView;

public final class AcPoiInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * ExpandableTextView found under ID headerDescription.
   */
  @NonNull
  public final ExpandableTextView headerDescription;

  /**
   * Found under ID headerTabLayout; bind also requires a second TabLayout under ID cate.
   */
  @NonNull
  public final TabLayout headerTabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * An ImageView found under ID tv_call.
   */
  @NonNull
  public final ImageView tvCall;

  /**
   * Parameters follow bind's lookup order exactly, so any reordering must be mirrored in the
   * constructor call there. Nothing here checks for null.
   */
  public AcPoiInfoBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TabLayout cate, @NonNull CoordinatorLayout ctpl,
      @NonNull ImageView head, @NonNull RelativeLayout headLayout,
      @NonNull ExpandableTextView headerDescription, @NonNull LinearLayout headerInfo,
      @NonNull TabLayout headerTabLayout, @NonNull TextView headerTitle,
      @NonNull MTextView headerType, @NonNull Toolbar toolbar, @NonNull ImageView tvCall,
      @NonNull ImageView tvEnvironment, @NonNull ImageView tvPhoto,
      @NonNull MTextView tvPhotoCount) {
    this.rootView = rootView;
    this.headerDescription = headerDescription;
    this.headerTabLayout = headerTabLayout;
    this.toolbar = toolbar;
    this.tvCall = tvCall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPoiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPoiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned view is the layout root for bind, and it is
    // added to parent only on request. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_poi_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPoiInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the view that was not
    // found. Only the return at the end of the block skips the throw.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cate;
      TabLayout cate = ViewBindings.findChildViewById(rootView, id);
      if (cate == null) {
        break missingId;
      }

      id = R.id.ctpl;
      CoordinatorLayout ctpl = ViewBindings.findChildViewById(rootView, id);
      if (ctpl == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.head_layout;
      RelativeLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      // The ID and the local share the name headerDescription, unlike the underscored IDs such as
      // head_layout and tv_call.
      id = R.id.headerDescription;
      ExpandableTextView headerDescription = ViewBindings.findChildViewById(rootView, id);
      if (headerDescription == null) {
        break missingId;
      }

      id = R.id.headerInfo;
      LinearLayout headerInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerInfo == null) {
        break missingId;
      }

      id = R.id.headerTabLayout;
      TabLayout headerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerTabLayout == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.headerType;
      MTextView headerType = ViewBindings.findChildViewById(rootView, id);
      if (headerType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_call;
      ImageView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_environment;
      ImageView tvEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvironment == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      ImageView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      // This is the last of the fifteen lookups. Reaching the return below means every required
      // child exists.
      id = R.id.tv_photo_count;
      MTextView tvPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCount == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check. A layout with another root type throws
      // ClassCastException here.
      return new AcPoiInfoBinding((RelativeLayout) rootView, appbar, cate, ctpl, head,
          headLayout, headerDescription, headerInfo, headerTabLayout, headerTitle, headerType,
          toolbar, tvCall, tvEnvironment, tvPhoto, tvPhotoCount);
    }
    // For example, a missing tv_photo gives "Missing required view with ID:
    // <package>:id/tv_photo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
