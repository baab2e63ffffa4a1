/*
 * Binds the simple_ac_base layout: a RelativeLayout root holding nested layouts plus text, image
 * and loading views. Both inflate overloads build the tree and pass it to bind, which checks
 * twenty-one child ids one after another and throws on the first absent id. The constructor runs
 * only once every lookup has succeeded, and stores the views this class exposes in final public
 * fields that are never reassigned.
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

public final class SimpleAcBaseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  /**
   * Typed as ProLoadingView, so the view with id loading_view must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ProLoadingView loadingView;

  @NonNull
  public final RelativeLayout thirdLayout;

  /**
   * The view with id message_view must be an MTextView or a subclass; any other class makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MTextView messageView;

  @NonNull
  public final RelativeLayout fourthLayout;

  /**
   * Declared as a plain View, so any view class carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout fifthLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView footerView;

  /**
   * Receives every view bind found, in the same order they were looked up, and assigns the ones
   * this class exposes; it does no lookups or null checks of its own.
   */
  public SimpleAcBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull TextView captionView, @NonNull FrameLayout contentLayout,
      @NonNull ProLoadingView loadingView, @NonNull RelativeLayout thirdLayout,
      @NonNull MTextView messageView, @NonNull RelativeLayout fourthLayout, @NonNull View divider,
      @NonNull TextView titleView, @NonNull LinearLayout contentRow,
      @NonNull TextView detailView, @NonNull MTextView detailText,
      @NonNull ImageView badgeView, @NonNull RelativeLayout bottomLayout,
      @NonNull ImageView iconView, @NonNull LinearLayout fifthLayout,
      @NonNull ImageView accentView, @NonNull TextView subtitleView,
      @NonNull ImageView arrowView, @NonNull TextView footerView) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.loadingView = loadingView;
    this.thirdLayout = thirdLayout;
    this.messageView = messageView;
    this.fourthLayout = fourthLayout;
    this.divider = divider;
    this.titleView = titleView;
    this.iconView = iconView;
    this.fifthLayout = fifthLayout;
    this.subtitleView = subtitleView;
    this.arrowView = arrowView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleAcBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a container: with a null parent the inflater has nothing to derive the
    // root's layout params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleAcBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent;
    // addView attaches it afterwards only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.simple_ac_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleAcBaseBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order the constructor takes its arguments; if caption_view and
    // footer_view were both missing, the block exits at caption_view and the message names only
    // that id.
    missingId: {
      id = R.id.first_layout;
      // findChildViewById is generic, so each assignment casts to the declared type; a view of an
      // incompatible class under the right id throws ClassCastException instead of the
      // missing-view exception.
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.caption_view;
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.third_layout;
      RelativeLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.message_view;
      MTextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.fourth_layout;
      RelativeLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.content_row;
      LinearLayout contentRow = ViewBindings.findChildViewById(rootView, id);
      if (contentRow == null) {
        break missingId;
      }

      id = R.id.detail_view;
      TextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.detail_text;
      MTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.badge_view;
      ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.fifth_layout;
      LinearLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) {
        break missingId;
      }

      id = R.id.accent_view;
      ImageView accentView = ViewBindings.findChildViewById(rootView, id);
      if (accentView == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.arrow_view;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.footer_view;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The root cast is the last check: the root must be a RelativeLayout, or a
      // ClassCastException follows even though every child was found.
      return new SimpleAcBaseBinding((RelativeLayout) rootView, firstLayout, secondLayout,
          captionView, contentLayout, loadingView, thirdLayout, messageView, fourthLayout, divider,
          titleView, contentRow, detailView, detailText, badgeView, bottomLayout, iconView,
          fifthLayout, accentView, subtitleView, arrowView, footerView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads as
    // package:id/name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
