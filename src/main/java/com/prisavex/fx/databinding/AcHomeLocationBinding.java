/*
 * Binds a LinearLayout-rooted layout containing a TextView, a FastIndexView and a RecyclerView.
 * inflate turns R.layout.ac_home_location into a view tree and passes it to bind. bind resolves
 * the three children by ID in a fixed order, casts the root to LinearLayout and builds the holder.
 * The first child not found aborts with a NullPointerException carrying its resource name.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.brand.hotel.view.FastIndexView;

public final class AcHomeLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FastIndexView fastIndexView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * The textView parameter comes first although its field is declared last, so positional callers
   * must follow this parameter order.
   */
  public AcHomeLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView, @NonNull FastIndexView fastIndexView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.textView = textView;
    this.fastIndexView = fastIndexView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcHomeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcHomeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only sets layout parameters; attachToParent true then
    // adds the root explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_home_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcHomeLocationBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The lookup uses the ID named TextView exactly as declared; a view carrying it must be
      // inside this layout or bind throws at this first step.
      id = R.id.TextView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.fastIndexView;
      FastIndexView fastIndexView = ViewBindings.findChildViewById(rootView, id);
      if (fastIndexView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new AcHomeLocationBinding((LinearLayout) rootView, textView, fastIndexView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
