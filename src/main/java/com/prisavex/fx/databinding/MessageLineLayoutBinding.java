/*
 * Binds a layout that is a single view with no looked-up children, so the binding keeps only its
 * root. inflate creates message_line_layout and delegates to bind, which checks for null and wraps
 * the view.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavex.fx.R;

public final class MessageLineLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public MessageLineLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageLineLayoutBinding bind(@NonNull View rootView) {
    // This is the only validation: a null root throws NullPointerException with the message
    // rootView, and any non-null View is accepted whatever its type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MessageLineLayoutBinding(rootView);
  }
}
