/*
 * Binds the views of the simple_ac_base_fragment layout to typed fields so callers can reach them
 * without repeated lookups. inflate builds the view tree from the layout, optionally adds it to a
 * parent, and then hands the root to bind. bind finds each required child by id and calls the
 * constructor only when every one is present; the constructor keeps the root and a set of children
 * as public final fields. The root must be a RelativeLayout, and getRoot returns it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;
import com.prisavex.fx.widget.dialog.loadingdialog.ProLoadingView;

public final class SimpleAcBaseFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutB;

  @NonNull
  public final LinearLayout linearLayoutC;

  @NonNull
  public final RelativeLayout relativeLayoutD;

  @NonNull
  public final ProLoadingView loadingView;

  @NonNull
  public final RelativeLayout relativeLayoutF;

  @NonNull
  public final MTextView textViewG;

  @NonNull
  public final TextView textViewH;

  @NonNull
  public final TextView textViewI;

  @NonNull
  public final View dividerView;

  /**
   * Arguments arrive in the same order bind looks them up; a caller building this directly must
   * pass non-null views, because the fields are marked NonNull and nothing here checks them.
   */
  public SimpleAcBaseFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionBarRight, @NonNull FrameLayout actionBarRightContainer,
      @NonNull ImageView actionbarAppLogo, @NonNull ImageView actionbarAppLogoContainer,
      @NonNull ImageView actionbarLikeIcon, @NonNull LinearLayout linearLayoutB,
      @NonNull LinearLayout linearLayoutC, @NonNull RelativeLayout relativeLayoutD,
      @NonNull ProLoadingView loadingView, @NonNull ImageView pullSearch,
      @NonNull RelativeLayout pullSearch1, @NonNull RelativeLayout relativeLayoutF,
      @NonNull MTextView textViewG, @NonNull TextView textViewH, @NonNull TextView textViewI,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.linearLayoutB = linearLayoutB;
    this.linearLayoutC = linearLayoutC;
    this.relativeLayoutD = relativeLayoutD;
    this.loadingView = loadingView;
    this.relativeLayoutF = relativeLayoutF;
    this.textViewG = textViewG;
    this.textViewH = textViewH;
    this.textViewI = textViewI;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so the parent still supplies layout params, then adds the
   * view itself when asked; attachToParent true with a null parent throws a NullPointerException
   * from addView.
   */
  @NonNull
  public static SimpleAcBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_ac_base_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up sixteen children below rootView in a fixed order and stops at the first one absent,
   * so this order decides which id the error reports.
   */
  @NonNull
  public static SimpleAcBaseFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block with break skips the constructor call and falls through to the
    // error path, with id still holding the id whose lookup just returned null.
    missingId: {
      // id is assigned before each lookup so the error path can name the view; for example, if
      // textView_h is missing, the break leaves id at R.id.textView_h and the message ends with
      // that resource's full name, ending in id/textView_h.
      id = R.id.action_bar_right;
      TextView actionBarRight = ViewBindings.findChildViewById(rootView, id);
      if (actionBarRight == null) {
        break missingId;
      }

      id = R.id.action_bar_right_container;
      FrameLayout actionBarRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionBarRightContainer == null) {
        break missingId;
      }

      id = R.id.actionbar_app_logo;
      ImageView actionbarAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (actionbarAppLogo == null) {
        break missingId;
      }

      id = R.id.actionbar_app_logo_container;
      ImageView actionbarAppLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionbarAppLogoContainer == null) {
        break missingId;
      }

      id = R.id.actionbar_like_icon;
      ImageView actionbarLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionbarLikeIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout_b;
      LinearLayout linearLayoutB = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutB == null) {
        break missingId;
      }

      id = R.id.linearLayout_c;
      LinearLayout linearLayoutC = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutC == null) {
        break missingId;
      }

      id = R.id.relativeLayout_d;
      RelativeLayout relativeLayoutD = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutD == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pull_search;
      ImageView pullSearch = ViewBindings.findChildViewById(rootView, id);
      if (pullSearch == null) {
        break missingId;
      }

      id = R.id.pull_search_1;
      RelativeLayout pullSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (pullSearch1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout_f;
      RelativeLayout relativeLayoutF = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutF == null) {
        break missingId;
      }

      id = R.id.textView_g;
      MTextView textViewG = ViewBindings.findChildViewById(rootView, id);
      if (textViewG == null) {
        break missingId;
      }

      id = R.id.textView_h;
      TextView textViewH = ViewBindings.findChildViewById(rootView, id);
      if (textViewH == null) {
        break missingId;
      }

      id = R.id.textView_i;
      TextView textViewI = ViewBindings.findChildViewById(rootView, id);
      if (textViewI == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the root
      // passed to bind is not a RelativeLayout.
      return new SimpleAcBaseFragmentBinding((RelativeLayout) rootView, actionBarRight,
          actionBarRightContainer, actionbarAppLogo, actionbarAppLogoContainer, actionbarLikeIcon,
          linearLayoutB, linearLayoutC, relativeLayoutD, loadingView, pullSearch, pullSearch1,
          relativeLayoutF, textViewG, textViewH, textViewI, dividerView);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
