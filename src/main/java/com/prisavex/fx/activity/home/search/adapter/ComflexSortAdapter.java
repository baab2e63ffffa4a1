/*
 * Shows a single-choice list of sort labels in a RecyclerView. The selected row gets orange text
 * and a visible check icon, and all other rows are grey. Tapping a row makes it the selection,
 * redraws every row and posts a SortEvent with its index and label on the default EventBus.
 * setItems swaps the list and moves the selection back to the first entry.
 */
package com.prisavex.fx.activity.home.search.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.home.search.model.SortEvent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ComflexSortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<String> items;

    public Activity activity;

    /**
     * Position of the highlighted row; it starts at 0, so the first label looks chosen before any
     * tap. It is not checked against the list size.
     */
    public int selectedIndex = 0;

    public ComflexSortAdapter(Activity activity, List<String> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setItems(List<String> items) {
        this.items = items;
        // With an empty list no row matches index 0, so nothing is highlighted.
        selectedIndex = 0;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates BindViewHolder.
        BindViewHolder bindViewHolder = (BindViewHolder) holder;
        bindViewHolder.bind(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_comflx_sort, parent, false);
        return new BindViewHolder(view, activity);
    }

    public class BindViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sortNameTV)
        public TextView sortNameTV;

        @BindView(R.id.sortChooseIV)
        public ImageView sortChooseIV;

        public BindViewHolder(@NonNull View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {
            sortNameTV.setText(items.get(position));
            // INVISIBLE rather than GONE keeps the icon's space, so labels stay aligned whether or
            // not they are selected.
            if (selectedIndex == position) {
                sortNameTV.setTextColor(Color.parseColor("#FFAA00"));
                sortChooseIV.setVisibility(View.VISIBLE);
            } else {
                sortNameTV.setTextColor(Color.parseColor("#333333"));
                sortChooseIV.setVisibility(View.INVISIBLE);
            }
            // A new listener is set on each bind and captures that bind's position. For example,
            // tapping row 2 sets selectedIndex to 2 and rebinds all rows, so the old row turns
            // grey. It then posts SortEvent(2, items.get(2)).
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    selectedIndex = position;
                    notifyDataSetChanged();
                    EventBus.getDefault().post(new SortEvent(position, items.get(position)));

                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }
}
