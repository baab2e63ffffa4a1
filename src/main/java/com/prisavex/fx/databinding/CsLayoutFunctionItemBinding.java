/*
 * Binds the cs_layout_function_item layout to a holder with one GridView under a LinearLayout
 * root. The inflate overloads create the root and pass it to bind. bind throws a
 * NullPointerException naming gv_apps when that child is absent.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

public final class CsLayoutFunctionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvApps;

  private CsLayoutFunctionItemBinding(@NonNull LinearLayout rootView, @NonNull GridView gvApps) {
    this.rootView = rootView;
    this.gvApps = gvApps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsLayoutFunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsLayoutFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. Attaching happens below only
    // on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.cs_layout_function_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsLayoutFunctionItemBinding bind(@NonNull View rootView) {
    int id;
    // When gv_apps is not found, its id is stored and control breaks to the throw after this
    // block.
    missingId: {
      GridView gvApps = ViewBindings.findChildViewById(rootView, R.id.gv_apps);
      if (gvApps == null) {
        id = R.id.gv_apps;
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new CsLayoutFunctionItemBinding((LinearLayout) rootView, gvApps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
