package com.prisavex.fx.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * FragmentPoiTypeDialogListDialogItemBinding是一个用于绑定布局的类。
 * 它实现了ViewBinding接口，只保留布局的根视图。
 */
public final class FragmentPoiTypeDialogListDialogItemBinding implements ViewBinding {
    // rootView 是布局的根视图，所有其他视图都应该是它的子视图。
    @NonNull
    public LinearLayout rootView;

    /**
     * 重写的getRoot方法，返回当前线性布局根。
     *
     * @return LinearLayout 当前线性布局的根对象。
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        // 返回rootView，即线性布局的根对象。
        return rootView;
    }
}
