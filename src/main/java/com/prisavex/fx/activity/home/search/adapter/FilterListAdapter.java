/*
 * Shows filter categories in a RecyclerView, each row with its name and a nested 3-column grid of
 * values. A FilterChildAdapter drives each grid. A category with more than 9 values starts
 * collapsed to its first 9, which is three grid rows, and shows an arrow. Tapping the arrow area
 * switches between all values and the first 9, and the arrow image's selected state records which
 * view is shown. Checked flags live on the value beans, so collapsing, expanding or rebinding
 * keeps them.
 */
package com.prisavex.fx.activity.home.search.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.home.search.model.FilterBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class FilterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<FilterBean> items;

    public Activity activity;

    public FilterListAdapter(Activity activity, List<FilterBean> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Replaces the list reference and redraws all rows.
     */
    public void setItems(List<FilterBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyDetailHolder myDetailHolder = (MyDetailHolder) holder;
        myDetailHolder.bind(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_filter_list, parent, false);
        return new MyDetailHolder(view, activity);
    }

    public class MyDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.filterName)
        public TextView filterName;

        @BindView(R.id.filterChildRcv)
        public RecyclerView filterChildRcv;

        @BindView(R.id.filterArrowLayout)
        public LinearLayout filterArrowLayout;

        @BindView(R.id.filterArrowIV)
        public ImageView filterArrowIV;

        public MyDetailHolder(@NonNull View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {
            FilterBean bean = items.get(position);
            filterName.setText(bean.getCategory());

            // The arrow appears only when there is more to reveal. INVISIBLE keeps its space, so
            // row layouts match.
            if (bean.getItems() != null && bean.getItems().size() > 9) {
                filterArrowIV.setVisibility(View.VISIBLE);
            } else {
                filterArrowIV.setVisibility(View.INVISIBLE);
            }

            // A new grid manager and child adapter are built on every bind, so the grid's count is
            // reset by the lines below.
            GridLayoutManager layoutManager = new GridLayoutManager(FilterListAdapter.this.activity, 3, GridLayoutManager.VERTICAL, false);
            filterChildRcv.setLayoutManager(layoutManager);
            // The category code becomes the child's unit, which decides whether labels get a
            // suffix.
            FilterChildAdapter childAdapter = new FilterChildAdapter(FilterListAdapter.this.activity, bean.getItems(), bean.getCode());
            // For example, 14 values start at 9 visible cells, while 5 values show all 5.
            if (bean.getItems() != null && bean.getItems().size() > 9) {
                childAdapter.setVisibleCount(9);
            } else {
                // Null values give 0, matching the child's own null handling.
                childAdapter.setVisibleCount(bean.getItems() != null ? bean.getItems().size() : 0);
            }
            filterChildRcv.setAdapter(childAdapter);

            filterArrowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // With no values the tap does nothing, and it is not tracked either.
                    if (bean.getItems() == null) return;
                    // Selected means expanded. Collapsing 14 values returns to 9 cells, and for 9
                    // or fewer values both branches show the full list, so a tap changes nothing
                    // visible.
                    if (filterArrowIV.isSelected()) {
                        filterArrowIV.setSelected(false);
                        // never show more rows than there are items
                        childAdapter.setVisibleCount(Math.min(9, bean.getItems().size()));
                    } else {
                        filterArrowIV.setSelected(true);
                        // Expanding shows every value, for example all 14.
                        childAdapter.setVisibleCount(bean.getItems().size());
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }
}
