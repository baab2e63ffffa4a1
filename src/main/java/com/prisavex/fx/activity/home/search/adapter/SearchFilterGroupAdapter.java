/*
 * Shows filter group names as a RecyclerView list in which at most one entry is selected at a
 * time, tracked by selectedPosition. setFilterEntities supplies the rows and
 * setCheckFilterListener supplies the callback. onCreateViewHolder inflates each row and
 * MyDetailHolder.bind paints it from the shared list and selection. A tap toggles the selection,
 * redraws every row, then hands the tapped entity to the listener, so the listener has to be set
 * before any row can be tapped.
 */
package com.prisavex.fx.activity.home.search.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.home.search.model.SearchFilterEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * Description: 组合搜索筛选列表
 */
public class SearchFilterGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;

    public List<SearchFilterEntity> filterEntities;

    public FilterSelectListener listener;

    /**
     * -1 means no row is selected; any other value is an index into filterEntities.
     * setSelectedPosition lets the host change it from outside.
     */
    public int selectedPosition = -1;

    public interface FilterSelectListener {
        void onFilterSelected(SearchFilterEntity filter);
    }

    public SearchFilterGroupAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setFilterEntities(List<SearchFilterEntity> filterEntities) {
        this.filterEntities = filterEntities;

        // A full refresh, since no per-item change set is worked out.
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        // A null list, as before setFilterEntities is first called, shows zero rows.
        return filterEntities != null ? filterEntities.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MyDetailHolder.
        MyDetailHolder detailHolder = (MyDetailHolder) holder;
        detailHolder.bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(activity).inflate(R.layout.item_search_filter_name, parent, false);

        return new MyDetailHolder(view, activity);
    }

    public class MyDetailHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_search_filter_name_TV)
        public TextView itemSearchFilterNameTV;

        public MyDetailHolder(View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final int position){



            final SearchFilterEntity item = filterEntities.get(position);
            itemSearchFilterNameTV.setText(item.getName());

            // The selected state is written on every bind because holders are recycled; otherwise
            // a previous row's selection would carry over into this one.
            if (selectedPosition == position)
                itemSearchFilterNameTV.setSelected(true);
            else
                itemSearchFilterNameTV.setSelected(false);

            // A row is highlighted with orange text and the selected arrow when it is the current
            // selection. It is also highlighted when its entity's getChildIsNotNull returns true,
            // even while another row is selected.
            if (item.getChildIsNotNull() || selectedPosition == position) {

                itemSearchFilterNameTV.setTextColor(Color.parseColor("#FF6600"));

                Drawable drawablePic = activity.getResources().getDrawable(R.mipmap.icon_search_filter_arrow_down_selected);
                // setCompoundDrawables draws nothing without bounds, so the arrow is first sized
                // to its minimum width and height.
                drawablePic.setBounds(0, 0, drawablePic.getMinimumWidth(), drawablePic.getMinimumHeight());
                itemSearchFilterNameTV.setCompoundDrawables(null, null, drawablePic, null);

            } else {

                itemSearchFilterNameTV.setTextColor(Color.parseColor("#333333"));

                Drawable drawablePic = activity.getResources().getDrawable(R.mipmap.icon_search_filter_arrow_down);
                drawablePic.setBounds(0, 0, drawablePic.getMinimumWidth(), drawablePic.getMinimumHeight());
                itemSearchFilterNameTV.setCompoundDrawables(null, null, drawablePic, null);
            }

            // A new listener is set on each bind so the click captures this bind's position and
            // entity.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    onItemClicked(position, item, v);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }

        @SensorsDataInstrumented
        private void onItemClicked(int position, SearchFilterEntity item, View v) {

            // Tapping the selected row clears the selection, and tapping another row moves it
            // there. For example, with 2 selected, tapping 2 gives -1 and tapping 4 gives 4. The
            // listener receives the item in both cases.
            if (selectedPosition == position)
                selectedPosition = -1;
            else
                selectedPosition = position;

            // Every row is refreshed so the old selection loses its highlight as the new one gains
            // it.
            notifyDataSetChanged();

            listener.onFilterSelected(item);
        }

    }

    public void setCheckFilterListener(FilterSelectListener listener) {
        this.listener = listener;
    }
}
