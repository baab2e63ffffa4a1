/*
 * Lists PoiEntity names in a RecyclerView and reports a tapped row to a PoiSelectListener. The
 * list is held by reference, and setDatas swaps it and redraws every row. Click handlers are
 * attached once per holder in onCreateViewHolder and look up the row only at tap time.
 */
package com.prisavex.fx.activity.albion.ugc.adapter;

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

/**
 * List of POIs. A click reports the entity and its adapter position to the listener.
 */
public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.PoiViewHolder> {
    /**
     * Replaced by the caller's list in the constructor; changes made to that list outside setDatas
     * need the caller to notify the adapter itself.
     */
    public List<PoiEntity> items = new ArrayList<>();
    /**
     * May be null; clicks are then only tracked.
     */
    public PoiSelectListener listener;
    public LocationAdapter(PoiSelectListener listener, List<PoiEntity> datas) {
        items = datas;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull PoiViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public PoiViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                            int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(com.prisavex.fx.R.layout.item_location, parent, false);
        final PoiViewHolder holder = new PoiViewHolder(view);
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The position is read at click time, so it matches the current data rather than
                // the one at creation.
                int position = holder.getAdapterPosition();
                // NO_POSITION comes back while adapter updates are pending; the size check guards
                // against a shorter list set since the row was laid out.
                if(listener != null && position != RecyclerView.NO_POSITION && position < items.size()){
                    listener.onPoiSelected(items.get(position), position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface PoiSelectListener{
        void onPoiSelected(PoiEntity poiEntity, int index);
    }

    public class PoiViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public RelativeLayout itemLayout;
        public PoiViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.title);
            itemLayout = itemView.findViewById(com.prisavex.fx.R.id.item_root);
        }

        /**
         * Only the name is shown.
         */
        public void bind(PoiEntity entity){
            titleText.setText(entity.getName());
        }
    }

    /**
     * Redraws every row, since no per-item change is computed.
     */
    public void setDatas(List<PoiEntity> datas){
        items = datas;
        notifyDataSetChanged();
    }
}
