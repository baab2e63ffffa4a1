/*
 * Lists place search results beneath a fixed first row, so adapter position n shows poiList entry
 * n - 1. Row 0 shows the R.string.need_show_poi text in the highlight colour and reports a
 * selection with a null entity. Entries of type -99 show an add button and send taps to onPoiAdd,
 * while all other entries go to onPoiSelect. The list is replaced through setDatas, which redraws
 * every row.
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

import com.prisavex.fx.activity.ugc.entity.SearchPoiEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class PoiSearchAdapter extends RecyclerView.Adapter<PoiSearchAdapter.PoiViewHolder> {
    public final int selectedColor;
    public final int textColor;
    /**
     * Must not be null, because getItemCount calls size on it, and both the constructor and
     * setDatas store whatever list they are given.
     */
    public List<SearchPoiEntity> poiList = new ArrayList<>();
    public PoiSelectListener listener;

    public PoiSearchAdapter(PoiSelectListener listener, List<SearchPoiEntity> datas) {
        this.poiList = datas;
        this.listener = listener;
        selectedColor = Color.parseColor("#FF3A86F3");
        textColor = Color.parseColor("#FF333333");
    }

    @NonNull
    @Override
    public PoiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.poi_search_item_layout, parent, false);
        PoiViewHolder viewHolder = new PoiViewHolder(v);
        viewHolder.itemLayout.setOnClickListener(v1 -> onItemClick(viewHolder, v1));
        viewHolder.addButton.setOnClickListener(v12 -> onAddClick(viewHolder, v12));
        return viewHolder;
    }

    @SensorsDataInstrumented
    private void onItemClick(PoiViewHolder viewHolder, View view) {
        // The layout position counts the fixed first row, hence the minus one when indexing; the
        // position passed to the listener keeps that offset.
        final int position = viewHolder.getLayoutPosition();
        if (listener != null) {
            if (position == 0) {
                listener.onPoiSelect(null, position);
            } else {
                final SearchPoiEntity entity = poiList.get(position - 1);
                // 判断是不是手动新增
                if (entity.getType() == -99) {
                    listener.onPoiAdd(entity, position);
                } else {
                    listener.onPoiSelect(entity, position);
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onAddClick(PoiViewHolder viewHolder, View view) {
        final int position = viewHolder.getLayoutPosition();
        // Row 0 has no entity to add, so taps there are ignored; bind also hides its button.
        if (listener != null && position != 0) {
            listener.onPoiAdd(poiList.get(position - 1), position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PoiViewHolder holder, int position) {
        if (position == 0) {
            holder.bind(null, position);
        } else {
            holder.bind(poiList.get(position - 1), position);
        }
    }

    @Override
    public int getItemCount() {
        // One more than the list size for the fixed first row, so an empty list still shows that
        // row.
        return poiList.size() + 1;
    }

    public void setDatas(List<SearchPoiEntity> datas) {
        this.poiList = datas;
        notifyDataSetChanged();
    }


    public interface PoiSelectListener {
        void onPoiSelect(SearchPoiEntity entity, int position);

        /**
         * 新增POI
         *
         * @param position 位置
         */
        void onPoiAdd(SearchPoiEntity entity, int position);
    }

    public class PoiViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView addButton;
        public RelativeLayout itemLayout;

        public PoiViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            addButton = itemView.findViewById(R.id.tipTV);
            itemLayout = itemView.findViewById(R.id.itemLayoutPoiSearchAdapter);
        }

        /**
         * Text colour and add-button visibility are set on every bind, because a holder can move
         * between row 0 and a result row.
         */
        public void bind(SearchPoiEntity entity, int position) {
            if (position == 0) {
                titleView.setText(R.string.need_show_poi);
                titleView.setTextColor(selectedColor);
                addButton.setVisibility(View.GONE);
            } else {
                titleView.setText(entity.getPoiName());
                titleView.setTextColor(textColor);
                addButton.setVisibility(entity.getType() == -99
                        ? View.VISIBLE : View.GONE);
            }
        }
    }
}
