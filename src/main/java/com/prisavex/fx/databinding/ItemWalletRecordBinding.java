/*
 * Binds a ConstraintLayout wallet record row to six children: a label, a detail LinearLayout with
 * its text, an amount and a status in MTextViews, and a time. The static bind looks each one up by
 * id in a fixed order and throws a NullPointerException naming the first absent one. When all six
 * exist, it casts the root and passes everything to the constructor, which stores the views in
 * final fields.
 */
package com.prisavex.fx.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;

public final class ItemWalletRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MTextView amountView;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final MTextView statusView;

  @NonNull
  public final TextView timeView;

  public ItemWalletRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelView, @NonNull LinearLayout detailLayout,
      @NonNull TextView detailText, @NonNull MTextView amountView, @NonNull TextView timeView,
      @NonNull MTextView statusView) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.detailLayout = detailLayout;
    this.detailText = detailText;
    this.labelView = labelView;
    this.statusView = statusView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletRecordBinding bind(@NonNull View rootView) {
    // id holds the required child that is missing when the block is left early.
    int id;
    missingId: {
      // Search order is label, detail layout, detail text, amount, time, status. For example, with
      // only timeView absent, the four earlier lookups succeed, the status lookup is skipped, and
      // the message names timeView.
      id = R.id.labelViewItemWalletRecord;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.detailLayoutItemWalletRecord;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.detailTextItemWalletRecord;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // The amount comes from the view with id itemWalletRecordDivider, which must be an MTextView
      // for this assignment to succeed.
      id = R.id.itemWalletRecordDivider;
      MTextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.statusView;
      MTextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with a ClassCastException.
      return new ItemWalletRecordBinding((ConstraintLayout) rootView, labelView, detailLayout,
          detailText, amountView, timeView, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
