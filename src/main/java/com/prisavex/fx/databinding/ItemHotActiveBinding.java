/*
 * Binds a LinearLayout-rooted item view to its three child text views. Each view is found by
 * resource id, and bind fails with that id's resource name if any one cannot be found.
 */
package com.prisavex.fx.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;

public final class ItemHotActiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final MTextView titleText;

  @NonNull
  public final MTextView subtitleText;

  public ItemHotActiveBinding(@NonNull LinearLayout rootView, @NonNull TextView textLabel,
      @NonNull MTextView titleText, @NonNull MTextView subtitleText) {
    this.rootView = rootView;
    this.textLabel = textLabel;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotActiveBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to the one error path below while id still
    // holds the id that failed. Lookups run in the order shown, so the first absent view is the
    // one reported.
    missingId: {
      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.title_text;
      MTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      MTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemHotActiveBinding((LinearLayout) rootView, textLabel, titleText,
          subtitleText);
    }
    // Turns the failing numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
