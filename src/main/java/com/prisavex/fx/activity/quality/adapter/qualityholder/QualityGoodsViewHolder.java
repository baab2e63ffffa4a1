/*
 * Shows recommended goods as a horizontal card strip inside an outer list row. The holder keeps
 * one QualityRecommGoodsAdapter and one ScalableCardHelper across binds. The first bindGoods
 * creates and attaches both, and later binds pass the new list to the existing adapter. The holder
 * registers itself as the helper's page-change listener.
 */
package com.prisavex.fx.activity.quality.adapter.qualityholder;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.quality.adapter.QualityRecommGoodsAdapter;
import com.prisavex.fx.activity.quality.model.QualityProductEntity;
import com.prisavex.fx.widget.recycleview.ScalableCardHelper;

import java.util.List;

public class QualityGoodsViewHolder extends RecyclerView.ViewHolder implements ScalableCardHelper.OnPageChangeListener {
    @BindView(R.id.quality_live_view_pager)
    public ViewPager liveContent_VP;

    @BindView(R.id.quality_goods_recomm_rcv)
    public RecyclerView goodsRecomm_RCV;

    public Activity activity;
    public QualityRecommGoodsAdapter goodsAdapter;
    public ScalableCardHelper cardHelper;

    public QualityGoodsViewHolder(Activity context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = context;
    }

    /**
     * Layout manager and recycler flags are reset on every bind; only the adapter and helper are
     * reused.
     */
    public void bindGoods(List<QualityProductEntity.BlockListBean> datas) {
        if (datas == null) {
            return;
        }
        goodsRecomm_RCV.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

        goodsRecomm_RCV.setHasFixedSize(true);
        goodsRecomm_RCV.setNestedScrollingEnabled(false);
        if (goodsAdapter == null){
            goodsAdapter = new QualityRecommGoodsAdapter(activity, datas);
            goodsRecomm_RCV.setAdapter(goodsAdapter);
        }else {
            goodsAdapter.setGoodsList(datas);
        }


        // Runs on every bind, before the helper is created and attached on the first bind below.
        goodsRecomm_RCV.setOnFlingListener(null);
        if (cardHelper == null) {
            cardHelper = new ScalableCardHelper(this);
            cardHelper.attachToRecyclerView(goodsRecomm_RCV);
        }

        // With three or more items the strip scrolls smoothly to the second card. With one or two
        // it stays at the first.
        if (datas.size() > 2) {
            goodsRecomm_RCV.smoothScrollToPosition(1);
        }

    }

    /**
     * Page changes reported by the card helper are received but not acted on.
     */
    @Override
    public void onPageSelected(int position) {

    }
}
