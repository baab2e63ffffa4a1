/*
 * Shows a list of tab labels and marks one as selected with darker text and a visible indicator
 * image. The caller assigns activity, tabNames, selectedIndex and listener directly. Each bind
 * redraws a row from tabNames and selectedIndex. A tap stores the new index, reports it to the
 * listener, and then rebinds every row so that only one row stays highlighted.
 */
package com.prisavex.fx.fragment.adapter;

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

public class HomeRecommTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public List<String> tabNames;
    /**
     * Position of the highlighted tab. It starts at 0, so the first tab is highlighted until a tap
     * or the caller changes it.
     */
    public int selectedIndex;
    /**
     * Must be set before the user taps a row, because the click handler calls it without a check.
     */
    public OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return tabNames != null ? tabNames.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TabViewHolder) holder).bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // activity must be assigned before the first row is created, since inflation uses it.
        View view = LayoutInflater.from(activity).inflate(R.layout.rv_item_home_recommend_tab, parent, false);
        return new TabViewHolder(view, activity);
    }

    public class TabViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tabName_TV)
        public TextView tabName_TV;
        @BindView(R.id.tabIndicator_IV)
        public ImageView tabIndicator_IV;

        public TabViewHolder(View view, Activity activity) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Both branches set the text color and the indicator, because holders are recycled. For
         * example, with selectedIndex 2, row 2 gets #333333 and a visible indicator. A row reused
         * at position 0 gets #666666, and its indicator becomes INVISIBLE, so it still keeps its
         * space.
         */
        public void bind(final int position) {
            tabName_TV.setText(tabNames.get(position));
            if (selectedIndex == position) {
                tabIndicator_IV.setVisibility(View.VISIBLE);
                tabName_TV.setTextColor(Color.parseColor("#333333"));
            } else {
                tabName_TV.setTextColor(Color.parseColor("#666666"));
                tabIndicator_IV.setVisibility(View.INVISIBLE);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // position is captured when the row is bound. notifyDataSetChanged then
                    // rebinds all rows so the previously selected row loses its highlight.
                    selectedIndex = position;
                    listener.onItemClick(selectedIndex);
                    notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }
}
