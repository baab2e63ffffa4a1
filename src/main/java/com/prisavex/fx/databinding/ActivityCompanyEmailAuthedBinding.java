/*
 * Wraps activity_company_email_authed, whose layout needs no child lookups: bind only checks and
 * casts the root, and the binding exposes that root alone.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prisavex.fx.R;

public final class ActivityCompanyEmailAuthedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The second argument is the same root passed again by bind, and it is not stored.
   */
  public ActivityCompanyEmailAuthedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyEmailAuthedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyEmailAuthedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_company_email_authed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyEmailAuthedBinding bind(@NonNull View rootView) {
    // This explicit check makes a null rootView fail with a NullPointerException whose message is
    // the word rootView, before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout root = (ConstraintLayout) rootView;

    return new ActivityCompanyEmailAuthedBinding((ConstraintLayout) rootView, root);
  }
}
