/*
 * Draws the order-status tabs, one row per name in tabNames. selectedIndex decides which row is
 * bold, dark and shows its indicator. A click sets selectedIndex, passes the index to the
 * listener, then redraws every row so only the new tab stays highlighted. setListener must be
 * called before any tab can be clicked, because onTabClicked calls the listener without a null
 * check.
 */
package com.prisavex.fx.activity.mine.order.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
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

/**
 * 我的订单内的 订单状态TAB
 */
public class MyOrderStatusTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 选中接口
     */
    public interface OnStatusSelectListener {
        /**
         * 选中
         *
         * @param index 选中tabindex
         */
        void onStatusSelected(int index);
    }

    public Activity activity;
    /**
     * The caller's list is kept by reference, not copied.
     */
    public List<String> tabNames;
    /**
     * Must be set before any click, or onTabClicked fails on a null listener.
     */
    public OnStatusSelectListener listener;
    //当前选中的Index
    public int selectedIndex = 0;

    /**
     * Only stores the index. The caller must notify the adapter for rows to be redrawn.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public MyOrderStatusTabAdapter(Activity activity, List<String> tabNames) {
        this.activity = activity;
        this.tabNames = tabNames;
    }

    @Override
    public int getItemCount() {
        // A null list shows no tabs.
        return tabNames != null ? tabNames.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder myViewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates TabViewHolder.
        TabViewHolder viewHolder = (TabViewHolder) myViewHolder;
        viewHolder.bind(i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false lets the parent supply layout params without attaching the row twice.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_fragment_my_order_status, viewGroup, false);
        return new TabViewHolder(view, activity);
    }


    public void setListener(OnStatusSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Not static, so it can read tabNames, selectedIndex and listener from the adapter.
     */
    public class TabViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tabName_TV)
        public TextView tabName_TV;
        @BindView(R.id.tabIndicator_IV)
        public ImageView tabIndicator_IV;

        public TabViewHolder(View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void bind(final int index) {
            tabName_TV.setText(tabNames.get(index));
            // Selected rows get dark bold text and a visible indicator. The others get grey text
            // and an INVISIBLE indicator, which still takes up space.
            if (selectedIndex == index) {
                tabName_TV.setTextColor(Color.parseColor("#333333"));
                tabIndicator_IV.setVisibility(View.VISIBLE);
                tabName_TV.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tabName_TV.setTextColor(Color.parseColor("#666666"));
                tabIndicator_IV.setVisibility(View.INVISIBLE);
                tabName_TV.setTypeface(Typeface.DEFAULT);
            }
            // Set on every bind so a recycled row reports its current index.
            itemView.setOnClickListener(view -> onTabClicked(index, view));
        }

        @SensorsDataInstrumented
        private void onTabClicked(int position, View view) {
            // Example: with tab 0 selected, a click on tab 2 sets 2 and tells the listener 2. The
            // full redraw then makes row 2 bold and row 0 grey.
            selectedIndex = position;
            listener.onStatusSelected(position);
            notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
