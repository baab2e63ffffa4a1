/*
 * Holds a ConstraintLayout root and returns it through getRoot without resolving any children.
 */
package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 用于绑定 FragmentTiktokVideo fragment 的视图。
 * 此类实现了ViewBinding接口，只保留布局的根视图。
 */
public final class FragmentTiktokVideoBinding implements ViewBinding {
  // rootView是对fragment布局中根约束布局的引用。
  @NonNull
  public ConstraintLayout rootView;

// 重写ViewBinding接口中的getRoot方法，提供对根约束布局的访问。
@Override
@NonNull
public ConstraintLayout getRoot() {
    // The return type narrows ViewBinding's View to ConstraintLayout.
    return rootView;
}
}
