/*
 * Binds the fm_use_integral layout: inflate inflates it without attaching, adds it to the parent
 * only on request, and passes the root to bind. bind finds six required children by ID in a fixed
 * order and throws a NullPointerException naming the first one absent; otherwise it builds a
 * binding that keeps the root and five of those views as public final fields.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

public final class FmUseIntegralBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final TextView btnUse;

  @NonNull
  public final TextView ponitString;

  @NonNull
  public final TextView ponitString1;

  @NonNull
  public final TextView title;

  // hintText is a required view that is not kept as a field.
  public FmUseIntegralBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView ponitString, @NonNull TextView ponitString1,
      @NonNull LinearLayout bottomLay, @NonNull TextView hintText, @NonNull TextView btnUse) {
    this.rootView = rootView;
    this.bottomLay = bottomLay;
    this.btnUse = btnUse;
    this.ponitString = ponitString;
    this.ponitString1 = ponitString1;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmUseIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot stays false so the returned view
    // is the layout root that bind expects, and a caller passing true must also pass a non-null
    // parent.
    View root = inflater.inflate(R.layout.fm_use_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmUseIntegralBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by name.
    int id;
    // A break leaves id set to the lookup that failed, and the code after the block reports that
    // ID; the return inside the block is the only successful exit.
    missingId: {
      // The view with ID titleFmUseIntegral is stored in the title field.
      id = R.id.titleFmUseIntegral;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ponitString;
      TextView ponitString = ViewBindings.findChildViewById(rootView, id);
      if (ponitString == null) {
        break missingId;
      }

      id = R.id.ponitString1;
      TextView ponitString1 = ViewBindings.findChildViewById(rootView, id);
      if (ponitString1 == null) {
        break missingId;
      }

      id = R.id.bottomLay;
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      // hintTextFmUseIntegral has to be present for binding to succeed, even though no field
      // exposes it.
      id = R.id.hintTextFmUseIntegral;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.btnUse;
      TextView btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a root of another type
      // surfaces as a ClassCastException instead of the missing-view message.
      return new FmUseIntegralBinding((LinearLayout) rootView, title, ponitString, ponitString1,
          bottomLay, hintText, btnUse);
    }
    // The numeric ID of the failed lookup is turned into its resource name so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
