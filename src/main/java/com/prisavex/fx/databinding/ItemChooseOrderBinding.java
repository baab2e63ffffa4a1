/*
 * Builds a typed holder for the item_choose_order layout. inflate expands the layout without
 * attaching it, adds it to a parent when asked, then passes the root to bind. bind resolves each
 * required child by ID and either constructs the holder or throws, naming the first ID it could
 * not find. Callers then read the final view fields and getRoot, which returns the
 * ConstraintLayout root.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;

public final class ItemChooseOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MTextView firstText;

  @NonNull
  public final MTextView secondText;

  @NonNull
  public final MTextView thirdText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  /**
   * Takes the root plus every resolved child; the root must already be a ConstraintLayout, since
   * bind casts it before calling.
   */
  public ItemChooseOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull MTextView firstText, @NonNull MTextView secondText,
      @NonNull MTextView thirdText, @NonNull TextView titleText,
      @NonNull ShapeableImageView image, @NonNull TextView subtitleText,
      @NonNull TextView labelText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.titleText = titleText;
    this.image = image;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // the parent, while a non-null parent still supplies layout parameters; attaching happens on
    // the next lines.
    View root = inflater.inflate(R.layout.item_choose_order, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseOrderBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The root itself serves as the item argument; a root of another type fails this cast with a
      // ClassCastException before any lookup runs.
      ConstraintLayout item = (ConstraintLayout) rootView;

      // Lookups run in this fixed order, so if both firstText and valueText are absent, the
      // exception names firstText.
      id = R.id.firstText;
      MTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      MTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      MTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ItemChooseOrderBinding((ConstraintLayout) rootView, item, firstText, secondText,
          thirdText, titleText, image, subtitleText, labelText, valueText);
    }
    // Reached only through a break, when id holds the ID of the view that came back null;
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
