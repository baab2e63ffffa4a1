/*
 * Binding for a layout whose root is a RecyclerView, handed out through getRoot.
 */
package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 视图绑定类用于处理FragmentTiktokVideoList片段的视图绑定。
 */
public final class FragmentTiktokVideoListBinding implements ViewBinding {

    // rootView 是作为布局根视图的RecyclerView实例。
    @NonNull
    public RecyclerView rootView;

    /**
 * 重写了接口的方法，返回一个RecyclerView对象。
 *
 * @return RecyclerView 类型的根视图对象。
 */
@Override
@NonNull
public RecyclerView getRoot() {
    // The covariant return lets callers use the list without casting from View.
    return rootView;
}
}
