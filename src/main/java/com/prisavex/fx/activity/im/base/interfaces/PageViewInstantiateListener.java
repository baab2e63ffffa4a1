package com.prisavex.fx.activity.im.base.interfaces;

import android.view.View;
import android.view.ViewGroup;

/**
 * Makes the view of one page of the emoticon pager.
 */
public interface PageViewInstantiateListener<T> {
    View instantiateItem(ViewGroup container, int position, T pageEntity);
}
