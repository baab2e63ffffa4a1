/*
 * Draws the order-type tabs from tabNames. The selected row gets a larger, darker, bold label and
 * a visible indicator. Clicks update selectedIndex, notify the listener and redraw all rows. No
 * constructor here assigns activity or tabNames, so the owner must set both public fields before
 * the list is laid out, because onCreateViewHolder and bind read them. The listener must also be
 * set before any click.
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

import unnamed.DisplayUtils;

/**
 * 订单类型的TAB
 */
public class MyOrderTypeTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 选中接口
     */
    public interface OnTypeSelectListener {
        /**
         * 选中
         *
         * @param index 选中tabindex
         */
        void onTypeSelected(int index);
    }

    /**
     * Used for inflating rows and for reading text dimensions.
     */
    public Activity activity;
    public List<String> tabNames;
    /**
     * Called on every click without a null check.
     */
    public OnTypeSelectListener listener;
    //当前选中的Index
    public int selectedIndex;

    @Override
    public int getItemCount() {
        // A null list shows no tabs.
        return tabNames != null ? tabNames.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder myViewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates TabViewHolder.
        TabViewHolder viewHolder = (TabViewHolder) myViewHolder;
        viewHolder.bind(i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated without attaching it, so the parent supplies layout params.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_fragment_my_order_type, viewGroup, false);
        return new TabViewHolder(view, activity);
    }


    public void setListener(OnTypeSelectListener listener) {
        this.listener = listener;
    }

    public class TabViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tabName_TV)
        public TextView tabName_TV;
        @BindView(R.id.tabIndicator_IV)
        public ImageView tabIndicator_IV;

        public TabViewHolder(View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void bind(int index) {
            tabName_TV.setText(tabNames.get(index));
            // The indicator image is set again on every bind. Only its visibility depends on the
            // selection.
            tabIndicator_IV.setImageResource(R.drawable.icon_tab_indicator);
            if (selectedIndex == index) {
                tabIndicator_IV.setVisibility(View.VISIBLE);
                // getDimension returns pixels. pxToSp converts them back, because setTextSize with
                // one argument expects sp. The selected row uses sp15 and the others sp13.
                tabName_TV.setTextSize(DisplayUtils.pxToSp(activity.getResources().getDimension(R.dimen.sp15)));
                tabName_TV.setTextColor(Color.parseColor("#2D2D2D"));
                tabName_TV.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tabIndicator_IV.setVisibility(View.INVISIBLE);
                tabName_TV.setTextSize(DisplayUtils.pxToSp(activity.getResources().getDimension(R.dimen.sp13)));
                tabName_TV.setTextColor(Color.parseColor("#8F8F8F"));
                tabName_TV.setTypeface(Typeface.DEFAULT);
            }
            // Rebound each time so a recycled row reports the index it now shows.
            itemView.setOnClickListener(view -> onTabClicked(index, view));
        }

        @SensorsDataInstrumented
        private void onTabClicked(int position, View view) {
            // selectedIndex changes before the listener runs, and notifyDataSetChanged then
            // redraws every row with the new selection.
            selectedIndex = position;
            listener.onTypeSelected(position);
            notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
