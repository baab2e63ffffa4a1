package com.prisavex.fx.widget.expandablerecycleradapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Supplies a row that is not a group or child, e.g. the one shown while the list is empty.
 */
public interface ViewProducer {
    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup);

    void onBindViewHolder(RecyclerView.ViewHolder holder);
}
