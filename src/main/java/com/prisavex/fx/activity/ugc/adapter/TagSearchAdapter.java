/*
 * Lists tag search results and forwards taps to a TagSearchListener. onCreateViewHolder wires two
 * click handlers per row: one on the whole row for selecting and one on the action label for
 * removing. Both look up the entity in the current items list by the holder's layout position at
 * tap time. setDatas swaps in a new list and redraws every row; the adapter never adds or removes
 * entries itself.
 */
package com.prisavex.fx.activity.ugc.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.ugc.entity.RelativeTagEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class TagSearchAdapter extends RecyclerView.Adapter<TagSearchAdapter.TagSearchViewHolder> {

    /**
     * Fixed at construction and applied to every title in bind.
     */
    public final int textColor;
    public TagSearchListener listener;
    /**
     * Replaced by the constructor and by setDatas; both listener callbacks receive entries from
     * this list.
     */
    public List<RelativeTagEntity> items = new ArrayList<>();

    public TagSearchAdapter(TagSearchListener listener, List<RelativeTagEntity> items) {
        this.items = items;
        this.listener = listener;
        Color.parseColor("#FF3A86F3");
        textColor = Color.parseColor("#FF333333");
    }

    @NonNull
    @Override
    public TagSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag_search, parent, false);
        final TagSearchViewHolder viewHolder = new TagSearchViewHolder(inflatedView);
        // Row taps and action taps go to separate handlers. With a null listener, both handlers
        // only report the click to the tracker.
        viewHolder.root.setOnClickListener((v) -> onItemClicked(viewHolder, v));
        viewHolder.action.setOnClickListener((v) -> onRemoveClicked(viewHolder, v));
        return viewHolder;
    }

    @SensorsDataInstrumented
    private void onItemClicked(TagSearchViewHolder viewHolder, View v) {
        int position = viewHolder.getLayoutPosition();
        if (listener != null)
            listener.onItemSelected(items.get(position), position);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onRemoveClicked(TagSearchViewHolder viewHolder, View v) {
        int position = viewHolder.getLayoutPosition();
        if (listener != null)
            listener.onItemRemoved(items.get(position), position);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onBindViewHolder(@NonNull TagSearchViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the reference rather than the contents, then rebinds every row, so positions from
     * then on index into the list passed in.
     */
    public void setDatas(List<RelativeTagEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public interface TagSearchListener {
        void onItemSelected(RelativeTagEntity entity, int position);

        void onItemRemoved(RelativeTagEntity entity, int position);
    }

    public class TagSearchViewHolder extends RecyclerView.ViewHolder {
        public TextView title, action;
        public RelativeLayout root;

        public TagSearchViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            action = itemView.findViewById(R.id.action);
            root = itemView.findViewById(R.id.container);
        }

        /**
         * The cancel-labelled action appears only for entities of type -99 and is hidden on every
         * other row, so onItemRemoved can only come from such rows.
         */
        public void bind(RelativeTagEntity entity, int position) {
            title.setText(entity.getTag());
            title.setTextColor(textColor);
            action.setText(R.string.label_cancel);
            action.setVisibility(entity.getType() == -99 ? View.VISIBLE : View.GONE);
        }
    }
}
