/*
 * Binds a history row whose LinearLayout root must contain a TextView with id history_text; bind
 * casts the root, looks up that one child, and either builds the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.prisavex.fx.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

public final class ItemLocationHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView historyText;

  /**
   * When called from bind, itemLayout is the same object as rootView; only rootView and
   * historyText are stored.
   */
  public ItemLocationHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull TextView historyText) {
    this.rootView = rootView;
    this.historyText = historyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationHistoryBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any child is checked.
    LinearLayout itemLayout = (LinearLayout) rootView;
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.history_text;
      TextView historyText = ViewBindings.findChildViewById(rootView, id);
      if (historyText == null) {
        break missingId;
      }

      return new ItemLocationHistoryBinding(itemLayout, itemLayout, historyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
