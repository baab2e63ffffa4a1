/*
 * Binds a LinearLayout city row to its single name text view. The static bind finds itemCityName
 * under the given root and builds the binding from root and child. When the child is absent, it
 * throws a NullPointerException whose message carries that id's resource name.
 */
package com.prisavex.fx.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prisavex.fx.R;

public final class ItemStationCityAdapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameView;

  public ItemStationCityAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameView) {
    this.rootView = rootView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStationCityAdapterBinding bind(@NonNull View rootView) {
    // id holds the required child that is missing when the block is left early.
    int id;
    missingId: {
      // Only views below rootView are searched, so the name view must sit inside the row rather
      // than be the row itself.
      id = R.id.itemCityName;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      return new ItemStationCityAdapterBinding((LinearLayout) rootView, nameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
