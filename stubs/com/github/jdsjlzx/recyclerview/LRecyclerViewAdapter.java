// Stand-in for LRecyclerView's wrapping adapter (not on Maven Central): shows the wrapped
// adapter's items and follows its data changes.
package com.github.jdsjlzx.recyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings({"rawtypes", "unchecked"})
public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView.Adapter inner;

    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        inner = innerAdapter;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() { notifyDataSetChanged(); }

            @Override
            public void onItemRangeChanged(int start, int count) { notifyItemRangeChanged(start, count); }

            @Override
            public void onItemRangeInserted(int start, int count) { notifyItemRangeInserted(start, count); }

            @Override
            public void onItemRangeRemoved(int start, int count) { notifyItemRangeRemoved(start, count); }
        });
    }

    public RecyclerView.Adapter getInnerAdapter() { return inner; }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        inner.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) { return inner.getItemViewType(position); }

    // Counts only the inner adapter's items, so positions pass through unchanged; the library's
    // adapter also counts its refresh header, headers and footers.
    @Override
    public int getItemCount() { return inner.getItemCount(); }
}
