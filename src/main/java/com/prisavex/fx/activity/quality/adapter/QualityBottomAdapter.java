/*
 * Shows a list of product sections, each with a title, a show-all link and a nested two-column
 * grid of that section's blocks. onCreateViewHolder inflates one layout and wraps it in
 * MyDetailHolder. onBindViewHolder then hands the position to the holder, which reads the outer
 * products list and activity directly. Tapping show-all opens the section's URL in a web page
 * titled with the section's name.
 */
package com.prisavex.fx.activity.quality.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.quality.model.QualityProductEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.WebNavigator;

/**
 * 品质生活底部数据
 */
public class QualityBottomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<QualityProductEntity> products;
    public Activity activity;

    public QualityBottomAdapter(Activity activity, List<QualityProductEntity> products) {

        this.activity = activity;
        this.products = products;

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no holders are made or bound.
        return  products != null ? products.size(): 0 ;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder builds only MyDetailHolder.
        MyDetailHolder myHolder = (MyDetailHolder) holder;
        myHolder.bindData(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(activity).inflate(R.layout.holder_quality_bootom_layout, parent, false);
        return new MyDetailHolder(view, activity);
    }

    public class MyDetailHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.bootom_title)
        public TextView bottomTitle_tv;

        @BindView(R.id.bottom_show_all)
        public TextView showAll_TV;

        @BindView(R.id.bootom_goods_rcv)
        public RecyclerView product_RCV;

        public MyDetailHolder(View itemView, Activity activity) {

            super(itemView);

            // Fills the three @BindView fields through ButterKnife; this must run before bindData
            // touches them.
            ButterKnife.bind(this, itemView);

        }
        public void bindData(int position){

            QualityProductEntity entity = products.get(position);
            bottomTitle_tv.setText(entity.getName());

            // A fresh grid manager and inner adapter are made on every bind, so a recycled holder
            // shows only the current section's blocks.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2, LinearLayoutManager.VERTICAL, false);
            product_RCV.setLayoutManager(gridLayoutManager);
            product_RCV.setHasFixedSize(true);
            // The inner grid does not scroll by itself; it moves with the enclosing scroll
            // instead.
            product_RCV.setNestedScrollingEnabled(false);
            QualityProductAdapter  mAdapter = new QualityProductAdapter(activity, entity.getName(), products.get(position).getBlockList());
            product_RCV.setAdapter(mAdapter);
            // The listener is replaced on each bind, so it opens the entity captured for the
            // current position.
            showAll_TV.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {

                    WebNavigator.openUrl(activity, entity.getUrl(), entity.getName());
                    // Reports the click to Sensors analytics after the page has been opened.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

   }
}
