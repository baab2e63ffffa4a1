/*
 * Shows a strip of tab labels taken from tabNames, with exactly one index, selectedIndex,
 * highlighted. The selected tab gets a visible indicator and dark bold text, while the others get
 * an invisible indicator and lighter regular text at the same size. A click stores the new index,
 * reports it to the listener, then rebinds every item so both the old and the new tab redraw.
 */
package com.prisavex.fx.activity.mine.favorite.adapter;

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
 * 我的--收藏 tab列表适配器
 */
public class FavoriteTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<String> tabNames;

    public Activity activity;
    /**
     * Starts at 0, so the first tab is highlighted before any click; the value is not checked
     * against the tab count.
     */
    public int selectedIndex = 0;

    /**
     * Must be set before the first click, because onTabClick calls it without a null check.
     */
    public OnTabSelectedListener listener;

    public void setListener(OnTabSelectedListener listener) {
        this.listener =  listener;
    }

    //按钮点击事件 返回点击的selectedIndex
    public interface OnTabSelectedListener{
        void onTabSelected(int selectedIndex);
    }

    public FavoriteTabAdapter(Activity activity, List<String> tabNames) {
        this.activity = activity;
        this.tabNames = tabNames;
    }


    @Override
    public int getItemCount() {
        // A null name list counts as zero tabs.
        return tabNames != null ? tabNames.size() : 0 ;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_mine_favorite_tab, parent, false);
        return new TabViewHolder(view , activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TabViewHolder viewHolder = (TabViewHolder) holder;
        viewHolder.bindData(position);
    }

    public class TabViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tabName_TV)
        public TextView tabName_TV;
        @BindView(R.id.tabIndicator_IV)
        public ImageView tabIndicator_IV;

        public TabViewHolder( View itemView ,Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(final int position) {
            tabName_TV.setText(tabNames.get(position));
            tabIndicator_IV.setImageResource(R.drawable.text_line_indicator);
            // Both branches set size, color and typeface, because a recycled holder keeps whatever
            // style the last bind gave it.
            if (selectedIndex == position) {
                tabIndicator_IV.setVisibility(View.VISIBLE);
                // The dimension is read in pixels and turned into sp, since setTextSize(float)
                // takes sp units.
                tabName_TV.setTextSize(DisplayUtils.pxToSp(activity.getResources().getDimension(R.dimen.font_size_16px)));
                tabName_TV.setTextColor(Color.parseColor("#333333"));
                tabName_TV.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                // INVISIBLE, unlike GONE, keeps the indicator's space, so labels do not shift when
                // the selection moves.
                tabIndicator_IV.setVisibility(View.INVISIBLE);
                tabName_TV.setTextSize(DisplayUtils.pxToSp(activity.getResources().getDimension(R.dimen.font_size_16px)));
                tabName_TV.setTextColor(Color.parseColor("#666666"));
                tabName_TV.setTypeface(Typeface.DEFAULT);
            }
            // The captured position stays correct because each click calls notifyDataSetChanged,
            // which rebinds every item and replaces these listeners.
            itemView.setOnClickListener(v -> onTabClick(position,v));
        }

        @SensorsDataInstrumented
        private void onTabClick(int position ,View v){
            // The index is updated first, so both the listener and the rebind below see the new
            // selection.
            selectedIndex = position;
            listener.onTabSelected(selectedIndex);
            notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
