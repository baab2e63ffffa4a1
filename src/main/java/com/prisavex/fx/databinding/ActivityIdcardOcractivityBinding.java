/*
 * Wraps the view tree of R.layout.activity_idcard_ocractivity in typed references so callers skip
 * repeated lookups. Both inflate overloads build the tree and then call bind. bind resolves twenty
 * child views by id in a fixed order and passes them to the constructor, which only stores them.
 * The first absent view stops the search and becomes an exception, so a partly filled binding is
 * never returned. getRoot hands back the ConstraintLayout at the top of the tree.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;

public final class ActivityIdcardOcractivityBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind fills it by casting the very view it was given, so it is the
   * same object inflate created or the caller passed in.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView expiryDateValue;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPhoto2;

  @NonNull
  public final LinearLayout llExpiryDateKey;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView retypeCodeText;

  @NonNull
  public final TextView retypePasswordText;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final FrameLayout stateLayout;

  @NonNull
  public final LinearLayout stateLayout1;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final LinearLayout stateText1;

  @NonNull
  public final MTextView submitText;

  @NonNull
  public final TextView textLayout;

  @NonNull
  public final LinearLayout topStateText;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final ImageView upload;

  @NonNull
  public final TextView uploadedText;

  @NonNull
  public final MTextView usernameText;

  @NonNull
  public final ImageView wallet;

  /**
   * Only stores the given views and does no lookup or null check of its own, so code calling it
   * directly, not through bind, must supply non-null views in this exact parameter order.
   */
  public ActivityIdcardOcractivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView expiryDateValue, @NonNull ImageView ivPhoto, @NonNull ImageView ivPhoto2,
      @NonNull LinearLayout llExpiryDateKey, @NonNull ImageView logo,
      @NonNull TextView retypeCodeText, @NonNull TextView retypePasswordText,
      @NonNull TextView sendCodeText, @NonNull FrameLayout stateLayout,
      @NonNull LinearLayout stateLayout1, @NonNull TextView stateText,
      @NonNull LinearLayout stateText1, @NonNull MTextView submitText,
      @NonNull TextView textLayout, @NonNull LinearLayout topStateText,
      @NonNull TextView tvExpiryDate, @NonNull ImageView upload, @NonNull TextView uploadedText,
      @NonNull MTextView usernameText, @NonNull ImageView wallet) {
    this.rootView = rootView;
    this.expiryDateValue = expiryDateValue;
    this.ivPhoto = ivPhoto;
    this.ivPhoto2 = ivPhoto2;
    this.llExpiryDateKey = llExpiryDateKey;
    this.logo = logo;
    this.retypeCodeText = retypeCodeText;
    this.retypePasswordText = retypePasswordText;
    this.sendCodeText = sendCodeText;
    this.stateLayout = stateLayout;
    this.stateLayout1 = stateLayout1;
    this.stateText = stateText;
    this.stateText1 = stateText1;
    this.submitText = submitText;
    this.textLayout = textLayout;
    this.topStateText = topStateText;
    this.tvExpiryDate = tvExpiryDate;
    this.upload = upload;
    this.uploadedText = uploadedText;
    this.usernameText = usernameText;
    this.wallet = wallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent, so the root gets no container layout params and comes back detached.
   */
  @NonNull
  public static ActivityIdcardOcractivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdcardOcractivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching and makes it return the layout's own root
    // rather than parent; parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_idcard_ocractivity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing, the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityIdcardOcractivityBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its id.
    int id;
    // A break here skips the return and reaches the throw with id still holding the lookup that
    // failed. Example: if only wallet is missing, the first nineteen lookups succeed, id equals
    // R.id.wallet at the break, and the message names that id.
    missingId: {
      // Lookups follow the constructor's parameter order, and the search stops at the first
      // absence, so only one missing id is reported even when several are absent.
      id = R.id.expiryDateValue;
      // findChildViewById searches below rootView, not rootView itself; the result takes the
      // declared local's type, so a view of another class under this id throws ClassCastException
      // at this assignment.
      TextView expiryDateValue = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateValue == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPhoto2;
      ImageView ivPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto2 == null) {
        break missingId;
      }

      id = R.id.llExpiryDateKey;
      LinearLayout llExpiryDateKey = ViewBindings.findChildViewById(rootView, id);
      if (llExpiryDateKey == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.retypeCodeText;
      TextView retypeCodeText = ViewBindings.findChildViewById(rootView, id);
      if (retypeCodeText == null) {
        break missingId;
      }

      id = R.id.retypePasswordText;
      TextView retypePasswordText = ViewBindings.findChildViewById(rootView, id);
      if (retypePasswordText == null) {
        break missingId;
      }

      id = R.id.sendCodeText;
      TextView sendCodeText = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeText == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      FrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.stateLayout1;
      LinearLayout stateLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout1 == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.stateText1;
      LinearLayout stateText1 = ViewBindings.findChildViewById(rootView, id);
      if (stateText1 == null) {
        break missingId;
      }

      id = R.id.submitText;
      MTextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.textLayout;
      TextView textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.topStateText;
      LinearLayout topStateText = ViewBindings.findChildViewById(rootView, id);
      if (topStateText == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.upload;
      ImageView upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      id = R.id.uploadedText;
      TextView uploadedText = ViewBindings.findChildViewById(rootView, id);
      if (uploadedText == null) {
        break missingId;
      }

      id = R.id.usernameText;
      MTextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      id = R.id.wallet;
      ImageView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new ActivityIdcardOcractivityBinding((ConstraintLayout) rootView, expiryDateValue,
          ivPhoto, ivPhoto2, llExpiryDateKey, logo, retypeCodeText, retypePasswordText, sendCodeText,
          stateLayout, stateLayout1, stateText, stateText1, submitText, textLayout, topStateText,
          tvExpiryDate, upload, uploadedText, usernameText, wallet);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the absent view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every caller of bind or inflate either gets a fully
    // populated binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
