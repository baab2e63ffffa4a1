/*
 * Gives typed access to the ac_pay_web layout, whose LinearLayout root must hold a WebView with ID
 * web. inflate creates the tree and bind resolves that single child, throwing with the child's
 * resource name if it is absent.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

public final class AcPayWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WebView web;

  public AcPayWebBinding(@NonNull LinearLayout rootView, @NonNull WebView web) {
    this.rootView = rootView;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPayWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPayWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind gets the layout root, and it is added
    // afterwards only on request. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.ac_pay_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPayWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a different root type throws
      // ClassCastException here.
      return new AcPayWebBinding((LinearLayout) rootView, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
