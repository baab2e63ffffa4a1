/*
 * Binding that exposes only a LinearLayout root; it resolves no child views and offers no inflate
 * or bind factory.
 */
package com.prisavex.fx.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * FragmentReportDialogItemBinding类是报告对话框项布局的视图绑定类。
 * 它实现了ViewBinding接口，只保留布局的根视图。
 */
public final class FragmentReportDialogItemBinding implements ViewBinding {
    // 根视图是LinearLayout类型，用于容纳报告对话框项的内容。
    @NonNull
    public LinearLayout rootView;

    /**
 * 获取根布局的线性布局视图。
 * 
 * @return LinearLayout 返回的是当前类中定义的rootView。
 */
@Override
@NonNull
public LinearLayout getRoot() {
    // Returns the public field unchanged.
    return rootView;
}
}
