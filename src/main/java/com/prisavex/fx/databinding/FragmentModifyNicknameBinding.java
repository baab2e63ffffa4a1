/*
 * Binds the nickname-change layout, rooted in a LinearLayout, to its clearable edit text. inflate
 * ends in bind, which requires both the edit text and the pushlayout container to exist. Only the
 * root and the edit text are kept as fields; a missing ID makes bind throw with its resource name.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.ClearEditText;

public final class FragmentModifyNicknameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClearEditText etNickname;

  /**
   * pushlayout is accepted but not assigned, so it is reachable only through the view tree, not
   * through this binding.
   */
  public FragmentModifyNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etNickname, @NonNull LinearLayout pushlayout) {
    this.rootView = rootView;
    this.etNickname = etNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_modify_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyNicknameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.et_nickname;
      ClearEditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      // pushlayout is checked second, so if both views are absent the error names et_nickname.
      id = R.id.pushlayout;
      LinearLayout pushlayout = ViewBindings.findChildViewById(rootView, id);
      if (pushlayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound tree's root is not a LinearLayout.
      return new FragmentModifyNicknameBinding((LinearLayout) rootView, etNickname, pushlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
