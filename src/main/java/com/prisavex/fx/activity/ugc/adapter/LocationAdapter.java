/*
 * Shows POI entries as RecyclerView rows, each displaying the entity's name, and reports row taps
 * to an OnPoiClickListener with the tapped entity and its position. Row count, binding and the
 * click lookup all read the same poiList field, so after setDatas swaps that list every one of
 * them sees the new data. Click handlers are attached once per created holder and resolve the
 * position at tap time.
 */
package com.prisavex.fx.activity.ugc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavex.fx.R;

import com.prisavex.fx.activity.ugc.entity.PoiEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.PoiViewHolder> {

    /**
     * Must not be null once set: getItemCount and the click guard call size() on it directly.
     */
    public List<PoiEntity> poiList = new ArrayList<>();
    public OnPoiClickListener listener;

    public interface OnPoiClickListener {
        void onPoiClick(PoiEntity poi, int index);
    }

    /**
     * Holds the caller's list by reference, so later edits to it reach the rows only after a
     * notify call.
     */
    public LocationAdapter(OnPoiClickListener listener, List<PoiEntity> poiList) {
        this.poiList = poiList;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull PoiViewHolder holder, int position) {
        holder.bind(poiList.get(position));
    }

    @NonNull
    @Override
    public PoiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_poi_location_item, parent, false);
        PoiViewHolder holder = new PoiViewHolder(view);
        // Set once per holder rather than in bind, so a recycled holder keeps this handler and
        // must look up its current position when tapped.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Read at tap time because the holder may have been rebound to another row since
                // creation.
                int position = holder.getAdapterPosition();
                // With no listener, or a row no longer in the list, the tap is still tracked.
                if (listener != null && position != RecyclerView.NO_POSITION && position < poiList.size()) {
                    listener.onPoiClick(poiList.get(position), position);
                }
                // Runs after the callback, so the tap is recorded even when the callback throws
                // nothing but does no work.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return holder;
    }

    @Override
    public int getItemCount() {
        return poiList.size();
    }

    public class PoiViewHolder extends RecyclerView.ViewHolder {

        public TextView title;

        public RelativeLayout container;


        public PoiViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            container = itemView.findViewById(R.id.container);
        }

        /**
         * Only the title is filled; the rest of the layout is left as inflated.
         */
        public void bind(PoiEntity poiEntity) {
            title.setText(poiEntity.getName());

        }
    }

    /**
     * Replaces the reference and rebinds every row, with no per-item change information.
     */
    public void setDatas(List<PoiEntity> poiList) {
        this.poiList = poiList;
        notifyDataSetChanged();
    }
}
