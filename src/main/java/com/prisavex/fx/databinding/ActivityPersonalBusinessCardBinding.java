/*
 * Gathers the views of R.layout.activity_personal_business_card into one object. inflate builds
 * the tree, adds it to a parent if asked, and then calls bind. bind looks up thirteen children by
 * their snake_case ids in constructor order and stops at the first absent one, throwing with that
 * id's resource name. The constructor only stores what bind found, and getRoot returns the
 * ConstraintLayout at the top.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.ugc.widget.CommonTabLayout;

/**
 * Binding for activity_personal_business_card: a customer's card (avatar, name, level, phone, project) and the
 * tabs whose pages fill person_business_card_frame.
 */
public final class ActivityPersonalBusinessCardBinding implements ViewBinding {
  /**
   * Unlike every other field here, rootView is not final, so code holding the binding can replace
   * it, and getRoot then returns the replacement.
   */
  @NonNull
  public ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitleBarTitleName;

  @NonNull
  public final TextView tvTitleBarSwitchProject;

  @NonNull
  public final ImageView clientAvatarIv;

  @NonNull
  public final TextView clientNameTv;

  @NonNull
  public final TextView clientLevel;

  @NonNull
  public final TextView askClient;

  @NonNull
  public final LinearLayout clientPhoneNumberLayout;

  @NonNull
  public final TextView clientPhoneNumber;

  @NonNull
  public final ImageView clientPhoneNumberShowIcon;

  @NonNull
  public final LinearLayout clientProjectNameLayout;

  @NonNull
  public final TextView clientProjectName;

  /**
   * bind only checks that the view under R.id.top_pager_tab_trip is present and is a
   * com.prisavex.fx.activity.ugc.widget.CommonTabLayout.
   */
  @NonNull
  public final CommonTabLayout topPagerTabTrip;

  /**
   * Stores its arguments with no checks; a direct caller must keep this order, because many
   * parameters share the TextView type, so a swap would compile but bind the wrong widget.
   */
  public ActivityPersonalBusinessCardBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolBar, @NonNull TextView tvTitleBarTitleName, @NonNull TextView tvTitleBarSwitchProject, @NonNull ImageView clientAvatarIv, @NonNull TextView clientNameTv, @NonNull TextView clientLevel, @NonNull TextView askClient, @NonNull LinearLayout clientPhoneNumberLayout, @NonNull TextView clientPhoneNumber, @NonNull ImageView clientPhoneNumberShowIcon, @NonNull LinearLayout clientProjectNameLayout, @NonNull TextView clientProjectName, @NonNull CommonTabLayout topPagerTabTrip) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvTitleBarTitleName = tvTitleBarTitleName;
    this.tvTitleBarSwitchProject = tvTitleBarSwitchProject;
    this.clientAvatarIv = clientAvatarIv;
    this.clientNameTv = clientNameTv;
    this.clientLevel = clientLevel;
    this.askClient = askClient;
    this.clientPhoneNumberLayout = clientPhoneNumberLayout;
    this.clientPhoneNumber = clientPhoneNumber;
    this.clientPhoneNumberShowIcon = clientPhoneNumberShowIcon;
    this.clientProjectNameLayout = clientProjectNameLayout;
    this.clientProjectName = clientProjectName;
    this.topPagerTabTrip = topPagerTabTrip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityPersonalBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching and makes it return the layout root; parent,
    // if given, only supplies layout params at this step.
    View root = inflater.inflate(R.layout.activity_personal_business_card, parent, false);
    // When this is true, parent must be non-null, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalBusinessCardBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed. Example: if client_phone_number is absent,
    // the eight earlier lookups succeed and the exception names that id.
    missingId: {
      // Layout ids are snake_case while the fields are camelCase; renaming an id in the layout
      // means changing the matching R.id reference here.
      id = R.id.tool_bar;
      // findChildViewById searches below rootView, not rootView itself; a view of a different
      // class under this id fails with ClassCastException at this assignment.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_title_name;
      TextView tvTitleBarTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarTitleName == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_switch_project;
      TextView tvTitleBarSwitchProject = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarSwitchProject == null) {
        break missingId;
      }

      id = R.id.client_avatar_iv;
      ImageView clientAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (clientAvatarIv == null) {
        break missingId;
      }

      id = R.id.client_name_tv;
      TextView clientNameTv = ViewBindings.findChildViewById(rootView, id);
      if (clientNameTv == null) {
        break missingId;
      }

      id = R.id.client_level;
      TextView clientLevel = ViewBindings.findChildViewById(rootView, id);
      if (clientLevel == null) {
        break missingId;
      }

      id = R.id.ask_client;
      TextView askClient = ViewBindings.findChildViewById(rootView, id);
      if (askClient == null) {
        break missingId;
      }

      id = R.id.client_phone_number_layout;
      LinearLayout clientPhoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (clientPhoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.client_phone_number;
      TextView clientPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (clientPhoneNumber == null) {
        break missingId;
      }

      id = R.id.client_phone_number_show_icon;
      ImageView clientPhoneNumberShowIcon = ViewBindings.findChildViewById(rootView, id);
      if (clientPhoneNumberShowIcon == null) {
        break missingId;
      }

      id = R.id.client_project_name_layout;
      LinearLayout clientProjectNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (clientProjectNameLayout == null) {
        break missingId;
      }

      id = R.id.client_project_name;
      TextView clientProjectName = ViewBindings.findChildViewById(rootView, id);
      if (clientProjectName == null) {
        break missingId;
      }

      id = R.id.top_pager_tab_trip;
      CommonTabLayout topPagerTabTrip = ViewBindings.findChildViewById(rootView, id);
      if (topPagerTabTrip == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout at the layout root; any other type throws
      // ClassCastException even after every child was found.
      return new ActivityPersonalBusinessCardBinding((ConstraintLayout) rootView, toolBar, tvTitleBarTitleName, tvTitleBarSwitchProject, clientAvatarIv, clientNameTv, clientLevel, askClient, clientPhoneNumberLayout, clientPhoneNumber, clientPhoneNumberShowIcon, clientProjectNameLayout, clientProjectName, topPagerTabTrip);
    }
    // getResourceName yields the package:type/entry form, so the message names the absent view
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
