/*
 * Keeps only the LinearLayout root of a layout and exposes it through getRoot.
 */
package com.prisavex.fx.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * FragmentSplashBinding类实现了ViewBinding接口，用于绑定布局中的视图。
 * 这个类只保留布局的根视图。
 */
public final class FragmentSplashBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView; // 布局的根视图，作为其他视图的父容器。

    /**
 * 获取根布局的线性布局对象
 * 该方法覆盖了接口的getRoot()方法，旨在提供对根布局视图的访问
 * 
 * @return LinearLayout 表示当前类的根布局视图
 */
@NonNull
@Override
public LinearLayout getRoot() {
    // No view lookup happens here; the value is whatever rootView currently holds.
    return rootView;
}
}
