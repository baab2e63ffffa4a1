/*
 * RecyclerView adapter that shows each DummyItem in the platform two-line row and sends taps to
 * the listener. It keeps the caller's list, not a copy, so edits to that list appear only after a
 * notify call. Each bind wires the row's click to the item now at that position.
 */
package com.tencent.qcloud.xiaozhibo.tc.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.xiaozhibo.tc.ui.dummy.DummyContent;

import java.util.List;

/**
 * Rows of the live list (title and details); a tap goes to the listener.
 */
public class LiveListItemAdapter extends RecyclerView.Adapter<LiveListItemAdapter.ViewHolder> {
    private final List<DummyContent.DummyItem> mValues;
    private final LiveListFragment.OnListFragmentInteractionListener mListener;

    public LiveListItemAdapter(List<DummyContent.DummyItem> items, LiveListFragment.OnListFragmentInteractionListener listener) {
        mValues = items;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // simple_list_item_2 supplies the text1 and text2 views that ViewHolder looks up.
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final DummyContent.DummyItem item = mValues.get(position);
        holder.mContentView.setText(item.content);
        holder.mDetailsView.setText(item.details);
        // A new listener is set on each bind, capturing the bound item, so a recycled row reports
        // its current item, not the previous one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, taps are ignored.
                if (mListener != null) {
                    mListener.onListFragmentInteraction(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mContentView;
        final TextView mDetailsView;

        ViewHolder(View view) {
            super(view);
            mContentView = view.findViewById(android.R.id.text1);
            mDetailsView = view.findViewById(android.R.id.text2);
        }
    }
}
