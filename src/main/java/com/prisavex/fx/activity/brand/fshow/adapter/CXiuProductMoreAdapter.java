/*
 * Lists product entries in a RecyclerView, filling in the subtitle, price and image for each row.
 * A price-unit suffix is chosen from the entry's type code. Every holder's image view is given the
 * same caller-supplied layout params when the holder is created. Clicks only report analytics
 * events.
 */
package com.prisavex.fx.activity.brand.fshow.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.brand.fshow.model.FunXiuDataEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.GlideImageLoader;

public class CXiuProductMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    public List<FunXiuDataEntity.ComponentsBean.ProductsBean> products;
    public RelativeLayout.LayoutParams layoutParams;

    public CXiuProductMoreAdapter(Activity activity, List<FunXiuDataEntity.ComponentsBean.ProductsBean> products, RelativeLayout.LayoutParams layoutParams) {
        this.activity = activity;
        this.products = products;
        this.layoutParams = layoutParams;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return products != null ? products.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyDetailHolder holder1 = (MyDetailHolder) holder;

        final FunXiuDataEntity.ComponentsBean.ProductsBean bean = products.get(position);

        holder1.tv_content.setText(bean.getSubTitle());
        holder1.tv_price.setText(bean.getPrice());
        GlideImageLoader.loadDefault(activity, bean.getImage(), holder1.iv_img);
        // The info text is cleared and the address hidden on every bind, so recycled rows keep
        // nothing from an earlier entry.
        holder1.tv_info.setText("");
        holder1.tv_address.setVisibility(View.GONE);
        // Type codes 60 and 22 get the per-person suffix, 64 gets the per-portion suffix, and all
        // others get the bare suffix. equals is called on the constant, so a null type falls
        // through to the last branch.
        if ("60".equals(bean.getType()) || "22".equals(bean.getType())) {
            holder1.tv_unit.setText("起/人");
        } else if ("64".equals(bean.getType())) {
            holder1.tv_unit.setText("起/份");
            holder1.tv_info.setText("");
        } else {
            holder1.tv_unit.setText("起");
        }
        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                AnalyticsTracker.create(activity)
                        .trackEvent("A1945");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(
                R.layout.item_more_cxiu_product, parent, false);
        MyDetailHolder holder = new MyDetailHolder(view, activity);
        // The same LayoutParams instance from the constructor is set on every holder's image, so
        // all rows share one size object.
        holder.iv_img.setLayoutParams(layoutParams);
        return holder;
    }

    public class MyDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        public TextView tv_content;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.tv_address)
        public TextView tv_address;
        @BindView(R.id.tv_unit)
        public TextView tv_unit;
        @BindView(R.id.iv_img)
        public ImageView iv_img;
        @BindView(R.id.tv_info)
        public TextView tv_info;

        public MyDetailHolder(View itemView, Activity activity) {
            super(itemView);
            // The fields must be bound here, because onCreateViewHolder sets the image's layout
            // params right after construction.
            ButterKnife.bind(this, itemView);
        }
    }


}
