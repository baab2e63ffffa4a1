/*
 * Wraps an already inflated view tree whose root is a RelativeLayout. Callers inflate the layout
 * themselves and pass its root to bind, which looks up seven required children by ID in a fixed
 * order. bind throws, naming the first absent child, or otherwise hands the views to the
 * constructor. The fields are final and set once.
 */
package com.prisavex.fx.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;

public final class DialogSalesFilterChildViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MTextView titleText;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final MTextView resetText;

  @NonNull
  public final MTextView confirmText;

  @NonNull
  public final RecyclerView optionList;

  public DialogSalesFilterChildViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout closeButton, @NonNull MTextView titleText,
      @NonNull LinearLayout filterContainer, @NonNull MTextView resetText,
      @NonNull MTextView confirmText, @NonNull RecyclerView optionList,
      @NonNull LinearLayout scrollContainer) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.filterContainer = filterContainer;
    this.resetText = resetText;
    this.confirmText = confirmText;
    this.optionList = optionList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in order from close_button to scroll_container, so when several are missing the
   * error names the earliest; for example, close_button is reported before option_list.
   */
  @NonNull
  public static DialogSalesFilterChildViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just tried, which
    // the code after the block reports.
    missingId: {
      id = R.id.close_button;
      LinearLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.filter_title_text;
      MTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.filter_container;
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.reset_text;
      MTextView resetText = ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      MTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.option_list;
      RecyclerView optionList = ViewBindings.findChildViewById(rootView, id);
      if (optionList == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after every child lookup has succeeded.
      return new DialogSalesFilterChildViewBinding((RelativeLayout) rootView, closeButton, titleText,
          filterContainer, resetText, confirmText, optionList, scrollContainer);
    }
    // Reached only through a break, so id names a missing view; getResourceName gives its
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
