/*
 * Renders text tabs in a RecyclerView and tracks which one is selected. Each bind colors the label
 * and shows the indicator only for the row at selectedPosition. A tap stores the new position,
 * reports it to the OnTabSelectedListener, and rebinds all rows so the highlight moves.
 */
package com.prisavex.fx.activity.articlecolumn.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ColumnTabAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<String> tabs;
    /**
     * Index of the highlighted tab; it starts at the first tab and is never range-checked against
     * tabs.
     */
    public int selectedPosition = 0;
    public Activity activity;
    public OnTabSelectedListener listener;

    public ColumnTabAdapter(Activity activity, List<String> tabs) {
        this.activity = activity;
        this.tabs = tabs;
    }

    @Override
    public int getItemCount() {
        return tabs != null ? tabs.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TabViewHolder myDetailHolder = (TabViewHolder) holder;
        myDetailHolder.bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_column_tab,
                parent, false);
        return new TabViewHolder(view, activity);
    }

    /**
     * Only stores the index; rows change on their next bind, so the caller must trigger a refresh.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public void setListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public class TabViewHolder
            extends RecyclerView.ViewHolder {
        @BindView(R.id.tab_name_TV) public TextView tabName_TV;
        @BindView(R.id.tab_indicator_IV) public ImageView tabIndicator_IV;

        public TabViewHolder(View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {
            tabName_TV.setText(tabs.get(position));

            if (selectedPosition == position) {
                tabName_TV.setTextColor(Color.parseColor("#333333"));
                tabIndicator_IV.setVisibility(View.VISIBLE);
            } else {
                tabName_TV.setTextColor(Color.parseColor("#666666"));
                // INVISIBLE rather than GONE keeps the indicator's space, so labels do not shift
                // between states.
                tabIndicator_IV.setVisibility(View.INVISIBLE);
            }

            // The lambda captures this bind's position; the full rebind after every click
            // refreshes it.
            itemView.setOnClickListener(v -> onItemClick(position, v));
        }

        @SensorsDataInstrumented
        private void onItemClick(int position, View v) {
            // Set before notifyDataSetChanged so the rebind sees it: with tab 0 selected, tapping
            // tab 2 turns tab 0 to #666666 with its indicator hidden, and tab 2 to #333333 with
            // its indicator shown.
            selectedPosition = position;
            // There is no null check here, so setListener must run before any tab is tapped.
            listener.onTabSelected(position);
            notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public interface OnTabSelectedListener {
        public void onTabSelected(int pos);
    }
}
