/*
 * Shows a list of favorited goods in a RecyclerView, one row per DataBean in dataList, and passes
 * row taps to an OnGoodsClickListener. onCreateViewHolder inflates the row layout and builds a
 * MyDetailHolder, whose constructor binds its view fields through ButterKnife. onBindViewHolder
 * then has that holder fill itself from the list entry at its position. The holder is an inner
 * class and reads the adapter's dataList, activity and listener directly, so activity must be set
 * before rows are created and listener before any row is tapped.
 */
package com.prisavex.fx.activity.mine.favorite.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.mine.favorite.model.GoodsFavoriteEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.GlideImageLoader;
import unnamed.StringUtils;

public class MyGoodsFavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows to show; getItemCount treats a null list as empty, so no rows are asked for until a
     * list is assigned.
     */
    public List<GoodsFavoriteEntity.DataBean> dataList;
    public Activity activity;
    public OnGoodsClickListener listener;

    public interface OnGoodsClickListener {
        void onGoodsClick(GoodsFavoriteEntity.DataBean dataBean);
    }


    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ((MyDetailHolder) viewHolder).bindData(i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params while leaving RecyclerView to attach it.
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_item_my_goods_favorite,
                viewGroup, false);
        return new MyDetailHolder(view, activity);
    }


    public class MyDetailHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.goodsName_TV)
        public TextView goodsName_TV;

        @BindView(R.id.goodsNum_TV)
        public TextView goodsNum_TV;

        @BindView(R.id.goodsPoint_LL)
        public LinearLayout goodsPoint_LL;

        @BindView(R.id.goodsPoint_TV)
        public TextView goodsPoint_TV;

        @BindView(R.id.goodsPrice_LL)
        public LinearLayout goodsPrice_LL;

        @BindView(R.id.goodsPrice_TV)
        public TextView goodsPrice_TV;

        @BindView(R.id.goodsImg_IV)
        public ImageView goodsImg_IV;

        public MyDetailHolder(@NonNull View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(int position) {
            final GoodsFavoriteEntity.DataBean dataBean = dataList.get(position);
            // Loads the goods image into goodsImg_IV with a corner radius of 5.
            GlideImageLoader.loadRoundedRadius(activity, dataBean.getGoods_img(), 5, goodsImg_IV);
            goodsName_TV.setText(dataBean.getGoods_name());
            goodsNum_TV.setText(dataBean.getNum() + "收藏");

            //价格
            if (dataBean.getGoods_price() > 0) {
                // A price of zero or less hides the whole price block rather than showing an empty
                // amount.
                goodsPrice_LL.setVisibility(View.VISIBLE);
                goodsPrice_TV.setText(StringUtils.formatAmount(dataBean.getGoods_price()) + "");
            }else {
                goodsPrice_LL.setVisibility(View.GONE);
            }

            //积分
            if (dataBean.getExchange_point() > 0) {
                // Points follow the same rule: a bean with price 12 and points 0 shows only the
                // price block, and one with both above zero shows both.
                goodsPoint_LL.setVisibility(View.VISIBLE);
                goodsPoint_TV.setText(dataBean.getExchange_point() + "");
            }else {
                goodsPoint_LL.setVisibility(View.GONE);
            }

            // The click handler is set on every bind so a recycled row reports the bean it now
            // shows, not the one it showed before.
            itemView.setOnClickListener(v -> onGoodsClicked(dataBean, v));
        }

        @SensorsDataInstrumented
        private void onGoodsClicked(GoodsFavoriteEntity.DataBean dataBean, View v) {
            // listener is called with no null check, so setListener has to run before a row can be
            // tapped.
            listener.onGoodsClick(dataBean);
            // Passes the clicked view to the Sensors Data tracker after the listener has handled
            // the tap.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    }

    public void setListener(OnGoodsClickListener listener){
        this.listener = listener;
    }
}
