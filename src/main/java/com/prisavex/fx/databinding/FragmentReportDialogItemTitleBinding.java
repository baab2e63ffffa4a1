/*
 * Keeps one LinearLayout root and returns it through getRoot, with no child lookups.
 */
package com.prisavex.fx.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Callers reach the root either through getRoot or through the public field.
 */
public final class FragmentReportDialogItemTitleBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  /**
 * 获取当前组件的根视图LinearLayout。
 * 
 * @return LinearLayout 当前组件的根视图。
 */
@Override
@NonNull
public LinearLayout getRoot() {
    // 返回组件的根视图对象，即LinearLayout实例。
    return rootView;
}
}
