/*
 * Lists point-of-interest search results below a fixed first row and passes clicks to a
 * PoiSearchListener. Position 0 is the highlighted need_show_poi row, which has no entity, and
 * every later position p shows entities.get(p - 1), so getItemCount is one more than the list
 * size. Entities of type -99 show the tip view, and both their row click and their tip click go to
 * onPoiAction. Other rows go to onPoiSelected, which receives a null item for the fixed row.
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

import com.prisavex.fx.activity.ugc.entity.SearchPoiEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class PoiSearchAdapter extends RecyclerView.Adapter<PoiSearchAdapter.PoiViewHolder> {

    /**
     * Replaced by the constructor and by setDatas. It must not be null, because getItemCount calls
     * size on it directly.
     */
    public List<SearchPoiEntity> entities = new ArrayList<>();
    public PoiSearchListener listener;

    public final int highlightColor;
    public final int normalColor;

    public interface PoiSearchListener{
        void onPoiSelected(SearchPoiEntity item, int position);
        void onPoiAction(SearchPoiEntity item, int pos);
    }

    public PoiSearchAdapter(PoiSearchListener listener, List<SearchPoiEntity> entities){
        this.entities = entities;
        this.listener = listener;
        // Text colors for the fixed first row and for the result rows, parsed once here instead of
        // on every bind.
        highlightColor = Color.parseColor("#FF3A86F3");
        normalColor = Color.parseColor("#FF333333");
    }

    @Override
    public void onBindViewHolder(@NonNull PoiViewHolder holder, int position) {
        if (position == 0) {
            holder.bind(null, position);
        } else {
            holder.bind(entities.get(position - 1), position);
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the fixed first row, so an empty list still shows one row.
        return entities.size() + 1;
    }

    @NonNull
    @Override
    public PoiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.poi_search_item_layout, parent, false);
        PoiViewHolder holder = new PoiViewHolder(item);
        // Listeners are attached once per holder and read getLayoutPosition at click time, so they
        // follow whichever row the holder currently shows.
        holder.itemLayout.setOnClickListener(v -> onItemClick(holder, v));
        holder.tipTV.setOnClickListener(v -> onActionClick(holder, v));
        return holder;
    }

    @SensorsDataInstrumented
    private void onItemClick(PoiViewHolder holder, View view) {
        // For example, position 3 maps to entities.get(2), while position 0 has no entity and
        // reports null.
        int pos = holder.getLayoutPosition();
        if (listener != null) {
            if (pos == 0) {
                listener.onPoiSelected(null, pos);
            } else {
                SearchPoiEntity entity = entities.get(pos - 1);
                // Type -99 routes the row click to onPoiAction, matching the entries whose tip
                // view bind makes visible.
                if (entity.getType() == -99) {
                    listener.onPoiAction(entity, pos);
                } else {
                    listener.onPoiSelected(entity, pos);
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onActionClick(PoiViewHolder holder, View view) {
        int pos = holder.getLayoutPosition();
        // The fixed row has no entity, so its position is skipped.
        if (listener != null && pos !=0) {
            listener.onPoiAction(entities.get(pos - 1), pos);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Keeps the list by reference and redraws every row.
     */
    public void setDatas(List<SearchPoiEntity> entities) {
        this.entities = entities;
        notifyDataSetChanged();
    }

    public class PoiViewHolder extends RecyclerView.ViewHolder {
        public TextView titleTV;
        public TextView tipTV;
        public RelativeLayout itemLayout;

        public PoiViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTV = itemView.findViewById(R.id.title);
            tipTV = itemView.findViewById(R.id.tipTV);
            itemLayout = itemView.findViewById(R.id.itemLayoutPoiSearchAdapter);
        }

        public void bind(SearchPoiEntity item, int position) {
            // The fixed row ignores item, which onBindViewHolder passes as null for position 0.
            if (position == 0) {
                titleTV.setText(R.string.need_show_poi);
                titleTV.setTextColor(highlightColor);
                tipTV.setVisibility(View.GONE);
            } else {
                titleTV.setText(item.getPoiName());
                titleTV.setTextColor(normalColor);
                tipTV.setVisibility(item.getType() == -99 ? View.VISIBLE : View.GONE);
            }
        }
    }
}
