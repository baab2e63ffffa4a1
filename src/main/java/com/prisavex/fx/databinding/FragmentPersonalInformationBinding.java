/*
 * Holds the FrameLayout root of a layout and hands it out through getRoot; it looks up no child
 * views.
 */
package com.prisavex.fx.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * FragmentPersonalInformationBinding 类是个人信息页面布局的视图绑定类。
 * 该类实现了 ViewBinding 接口，只保留布局的根视图。
 */
public final class FragmentPersonalInformationBinding implements ViewBinding {

    // 布局的根视图
    @NonNull
    public FrameLayout rootView;

    /**
     * 重写父类方法，返回FrameLayout类型的根视图
     *
     * @return FrameLayout类型的根视图，表示当前UI组件的顶层容器
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
      // Reads the public, non-final field on every call, so reassigning rootView changes what
      // callers get.
      return rootView;
    }
}
