/*
 * Holds typed references to the children of a location header layout whose root is a LinearLayout.
 * The static bind method looks up each required child by resource id under the given root, in a
 * fixed order, and passes them to the constructor. If any lookup returns null, bind throws a
 * NullPointerException naming that id rather than building a partial binding. Once built, every
 * public field is final, so the references cannot be swapped, and getRoot hands back the same root
 * view.
 */
package com.prisavex.fx.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;

public final class ItemLocationHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView hotCityList;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final MTextView titleLabel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Parameter order matches the lookup order in bind, so a change to one must be mirrored in the
   * other; only the views that have a matching field are kept on the instance.
   */
  public ItemLocationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout searchLayout, @NonNull LinearLayout tipLayout,
      @NonNull TextView tipText, @NonNull TextView hintText, @NonNull TextView titleText,
      @NonNull RelativeLayout headerLayout, @NonNull RecyclerView historyList,
      @NonNull MTextView titleLabel, @NonNull TextView subtitleText,
      @NonNull RecyclerView hotCityList, @NonNull View dividerTop,
      @NonNull View dividerBottom) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.historyList = historyList;
    this.titleLabel = titleLabel;
    this.subtitleText = subtitleText;
    this.hotCityList = hotCityList;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each step sets id before its lookup, so when the labeled block is left early id still names
   * the view that was not found; rootView itself must be a LinearLayout or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static ItemLocationHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Labeled block: break missingId jumps past the return to the error code below, which is
    // reached only when some lookup returned null.
    missingId: {
      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.title_label;
      MTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.hot_city_list;
      RecyclerView hotCityList = ViewBindings.findChildViewById(rootView, id);
      if (hotCityList == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded, so every argument is non-null; the cast
      // assumes the layout root is a LinearLayout.
      return new ItemLocationHeaderBinding((LinearLayout) rootView, searchLayout, tipLayout, tipText,
          hintText, titleText, headerLayout, historyList, titleLabel, subtitleText, hotCityList,
          dividerTop, dividerBottom);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view, for example one ending in id/history_list when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
