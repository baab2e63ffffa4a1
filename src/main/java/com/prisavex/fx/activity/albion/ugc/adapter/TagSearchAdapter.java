/*
 * Lists tag entities as rows with a title and a delete action, and reports both kinds of tap to
 * one listener. The listener and the first list come in through the constructor, and setDatas
 * swaps in a new list and redraws every row. Click handlers are attached once per holder and find
 * the tapped entity by the holder's layout position at tap time. The adapter changes no data
 * itself: selecting or removing is left to the listener, and a row stays until its list is changed
 * and the adapter notified.
 */
package com.prisavex.fx.activity.albion.ugc.adapter;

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

    public final int textColor;
    /**
     * Whatever list was given last, held by reference; getItemCount, bind and both handlers read
     * it, so it must not be null.
     */
    public        List<RelativeTagEntity>      tags;
    public        TagSearchAdapter.OnTagSearchListener listener;


    public TagSearchAdapter(OnTagSearchListener listener, List<RelativeTagEntity> checked) {
        tags = new ArrayList<>();
        this.tags = checked;
        this.listener = listener;
        // The one color every title is drawn in.
        textColor = Color.parseColor("#FF333333");
        final int selectedColor = Color.parseColor("#FF3A86F3");
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TagSearchAdapter.TagSearchViewHolder holder, int position) {
        holder.bind(tags.get(position), position);
    }

    @NonNull
    @Override
    public TagSearchAdapter.TagSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TagSearchAdapter.TagSearchViewHolder holder = new TagSearchAdapter.TagSearchViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_tag, parent, false));
        holder.itemLayout.setOnClickListener(v -> this.onItemClick(holder, v));
        // Taps on the action text go to onItemAction and report a removal; row taps go to
        // onItemClick and report a selection.
        holder.actionText.setOnClickListener(v -> this.onItemAction(holder, v));
        return holder;
    }


    /**
     * Replaces the list by reference, not as a copy, and rebinds every row.
     */
    public void setDatas(List<RelativeTagEntity> entityList) {
        this.tags = entityList;
        notifyDataSetChanged();
    }


    @SensorsDataInstrumented
    private void onItemAction(TagSearchAdapter.TagSearchViewHolder holder, View v) {
        // Read at tap time so it matches the row's current place in the list.
        int                   position     = holder.getLayoutPosition();
        if (listener != null) {
            // Nothing is removed here; the row stays until the listener changes the list and
            // notifies the adapter.
            listener.onTagRemoved(tags.get(position), position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onItemClick(TagSearchAdapter.TagSearchViewHolder holder, View v) {
        int                   position = holder.getLayoutPosition();
        if (listener != null) {
            listener.onTagSelected(tags.get(position), position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnTagSearchListener {
        void onTagSelected(RelativeTagEntity entity, int position);

        void onTagRemoved(RelativeTagEntity entity, int position);
    }


    public class TagSearchViewHolder extends RecyclerView.ViewHolder {

        public TextView     titleText;
        public TextView     actionText;
        public RelativeLayout itemLayout;

        public TagSearchViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.title);
            actionText = itemView.findViewById(R.id.action);
            itemLayout = itemView.findViewById(R.id.item_layout);

        }

        public void bind(RelativeTagEntity model, int position) {
            titleText.setText(model.getTag());
            titleText.setTextColor(textColor);
            // The label comes from a string resource and is set on every bind.
            actionText.setText(R.string.app_delete);
            // Only type -99 entries show the delete action; visibility is set in both cases so a
            // reused row does not keep the old state.
            actionText.setVisibility(model.getType() == -99 ? View.VISIBLE : View.GONE);
        }
    }

}
