package com.prisavex.fx.activity.im.base.interfaces;

import android.view.ViewGroup;

import com.prisavex.fx.activity.im.base.adpater.EmoticonsAdapter;

/**
 * Binds one cell of an emoticon page: its emoticon (null for an empty cell) or the delete button.
 */
public interface EmoticonDisplayListener<T> {
    void onBindView(int position, ViewGroup parent, EmoticonsAdapter.ViewHolder viewHolder, T t, boolean isDelBtn);
}
