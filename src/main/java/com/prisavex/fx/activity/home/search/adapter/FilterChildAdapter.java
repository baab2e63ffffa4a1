/*
 * Shows the values of one filter category in a grid of toggle cells. A value's checked flag lives
 * on its FilterBean.ItemsBean, so it survives rebinding, and any holder of the same list sees it.
 * The number of cells shown comes from setVisibleCount rather than the list size, which lets the
 * parent collapse the grid to the leading entries. Several values may be checked at once, because
 * a tap changes only its own bean.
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
import com.prisavex.fx.activity.home.search.model.FilterBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class FilterChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<FilterBean.ItemsBean> items;

    public Activity activity;

    /**
     * Category code passed in by the parent. Only the code "b" changes the label, by appending the
     * suffix 天.
     */
    public String unit;

    public FilterChildAdapter(Activity activity, List<FilterBean.ItemsBean> items, String unit) {
        this.activity = activity;
        this.items = items;
        this.unit = unit;
    }

    /**
     * Number of leading items shown. It starts at 0, so the grid is empty until setVisibleCount is
     * called.
     */
    public int selectedCount;

    /**
     * The count must not exceed items.size(), because bind calls items.get(position) for every
     * position below it.
     */
    public void setVisibleCount(int countTmp) {
        selectedCount = countTmp;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows nothing whatever the count. Otherwise, with 12 items and a count of 9,
        // positions 0 to 8 are bound.
        return items != null ? selectedCount : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyDetailHolder myDetailHolder = (MyDetailHolder) holder;
        myDetailHolder.bind(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_filter_child, parent, false);
        return new MyDetailHolder(view, activity);
    }

    public class MyDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.filterChildName)
        public TextView filterChildName;

        @BindView(R.id.filterCloseIV)
        public ImageView filterCloseIV;

        public MyDetailHolder(@NonNull View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {
            FilterBean.ItemsBean bean = items.get(position);
            if ("b".equals(unit)) {
                filterChildName.setText(bean.getItem() + "天");
            } else {
                filterChildName.setText(bean.getItem());
            }

            // A checked value shows the close icon and blue text. GONE removes the icon's space
            // when the value is unchecked.
            if (bean.isCheck()) {
                filterCloseIV.setVisibility(View.VISIBLE);
                filterChildName.setTextColor(Color.parseColor("#3A86F3"));
            } else {
                filterCloseIV.setVisibility(View.GONE);
                filterChildName.setTextColor(Color.parseColor("#666666"));
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // Flips the flag on the shared bean, then redraws the grid; other beans keep
                    // their flags.
                    if (bean.isCheck()) {
                        bean.setCheck(false);
                    } else {
                        bean.setCheck(true);
                    }
                    notifyDataSetChanged();

                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }
}
