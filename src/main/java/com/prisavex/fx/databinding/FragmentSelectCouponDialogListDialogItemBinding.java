/*
 * Binding whose whole layout is a single TextView, exposed through getRoot with no child lookups.
 */
package com.prisavex.fx.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * FragmentSelectCouponDialogListDialogItemBinding类是FragmentSelectCouponDialogListDialogItem布局的视图绑定类。
 * 它只保留布局的根视图。
 */
public final class FragmentSelectCouponDialogListDialogItemBinding implements ViewBinding {
  @NonNull
  public TextView rootView; // 布局的根视图，一个TextView

  /**
 * 获取当前组件的根视图。
 * 
 * @return 返回组件内部维护的TextView对象。
 */
@Override
@NonNull
public TextView getRoot() {
    // Returns the public field itself, so any reassignment of rootView is visible to callers.
    return rootView;
}
}
