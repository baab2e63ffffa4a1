/*
 * Holds a vertical product list nested inside an outer list row. Each bindProducts call gives it a
 * new LinearLayoutManager and a new QualityBottomAdapter over the given list, so rebinding always
 * replaces the previous adapter.
 */
package com.prisavex.fx.activity.quality.adapter.qualityholder;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.quality.adapter.QualityBottomAdapter;
import com.prisavex.fx.activity.quality.model.QualityProductEntity;

import java.util.List;

public class QualityBottomViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.quality_bottom_rcv)
    public RecyclerView qualityBottom_RCV;
    public Activity activity;

    public QualityBottomViewHolder(Activity context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = context;
    }


    public void bindProducts(List<QualityProductEntity> datas) {
        // Null data returns before any setup, so an earlier adapter, if any, stays in place.
        if(datas == null) {
            return ;
        }
        qualityBottom_RCV.setLayoutManager(new LinearLayoutManager(activity));

        // setHasFixedSize tells RecyclerView that adapter content changes do not change this
        // view's own size.
        qualityBottom_RCV.setHasFixedSize(true);
        qualityBottom_RCV.setNestedScrollingEnabled(false);
        QualityBottomAdapter qualityBottomAdapter = new QualityBottomAdapter(activity, datas);
        qualityBottom_RCV.setAdapter(qualityBottomAdapter);
    }


}
