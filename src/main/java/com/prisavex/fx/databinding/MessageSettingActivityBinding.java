/*
 * Binds the message_setting_activity layout, whose root is a ConstraintLayout and from which no
 * children are looked up. Both inflate overloads end in bind, which checks the root for null,
 * casts it and wraps it.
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

public final class MessageSettingActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MessageSettingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageSettingActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException; the same object is then
    // passed twice to the constructor.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    return new MessageSettingActivityBinding((ConstraintLayout) rootView, contentLayout);
  }
}
