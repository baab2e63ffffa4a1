/*
 * Binding whose layout root is itself a RecyclerView, so getRoot returns the list directly and no
 * other views are held.
 */
package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * FragmentPoiTypeDialogListDialogBinding类实现了ViewBinding接口，用于绑定布局中的视图组件。
 * 布局的根视图是一个RecyclerView。
 */
public final class FragmentPoiTypeDialogListDialogBinding implements ViewBinding {
    // 根视图，即FragmentPoiTypeDialogListDialog的根视图容器。
    @NonNull
    public RecyclerView rootView;

    /**
     * 重写父类方法以获取RecyclerView根视图
     *
     * @return RecyclerView 类型的根视图对象
     */
    @Override
    @NonNull
    public RecyclerView getRoot() {
        // Reads the public field on every call, so reassigning rootView changes the result.
        return rootView;
    }
}
