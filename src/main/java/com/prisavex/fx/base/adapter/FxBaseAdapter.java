/*
 * A base RecyclerView adapter over a list of CodeValue items; each item's code serves as its view
 * type.
 */
package com.prisavex.fx.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CodeValue;

public class FxBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and mutable; setItems replaces its contents in place instead of swapping in a new
     * list.
     */
    public List<CodeValue> items = new ArrayList<>();
    public Context context;

    public FxBaseAdapter(Context context) {
        this.context = context;
        LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    public void setItems(List<CodeValue> data) {
        // data must not be null, because ArrayList.addAll throws NullPointerException on a null
        // collection.
        items.clear();
        items.addAll(data);

        if (items.size() - data.size() == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted((items.size() - data.size()), data.size());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Items that share a code share a view type.
        return items.get(position).getCode();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
