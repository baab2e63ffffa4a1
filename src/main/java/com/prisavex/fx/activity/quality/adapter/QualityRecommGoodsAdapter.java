/*
 * Lists linked goods blocks in a RecyclerView, one item_quality_recomm_goods card per block, with
 * no cap on the count. Each holder sizes its image and card from the screen width when it is
 * created. bindData then fills the image, title, points and price from the block value at its
 * position. setGoodsList swaps the whole list and redraws, and a tap opens the block URL through
 * WebNavigator and records a BottomBannerCommodityClick_APP event.
 */
package com.prisavex.fx.activity.quality.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.quality.model.QualityProductEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONObject;

import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.GlideImageLoader;
import unnamed.StringUtils;
import unnamed.WebNavigator;

public class QualityRecommGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null, in which case the adapter shows nothing. setGoodsList replaces it as a whole.
     */
    public List<QualityProductEntity.BlockListBean> goodsList;//联动商品列表
    public Activity activity;

    public QualityRecommGoodsAdapter(Activity activity, List<QualityProductEntity.BlockListBean> goodsList) {
        this.activity = activity;
        this.goodsList = goodsList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_quality_recomm_goods, viewGroup, false);
        return new MyDetailHolder(view, activity);
    }

    /**
     * Every holder comes from onCreateViewHolder, so the cast to MyDetailHolder holds.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((MyDetailHolder) viewHolder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return goodsList != null ? goodsList.size() : 0;
    }

    /**
     * The new list is used by reference. notifyDataSetChanged rebinds every visible card, since no
     * per-item change is reported.
     */
    public void setGoodsList(List<QualityProductEntity.BlockListBean> goodsList) {
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }

    public class MyDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_quality_img_iv)
        public ImageView goodsImg_IV;//商品图标
        @BindView(R.id.item_quality_title_tv)
        public TextView goodsTitle_TV;//商品标题
        @BindView(R.id.item_quality_integtal_tv)
        public TextView goodsIntegtal_TV;//商品积分
        @BindView(R.id.item_quality_price_tv)
        public TextView goodsPrice_TV;//商品价格

        @BindView(R.id.main_tab_card_view)
        public CardView goodsView_CV;

        public MyDetailHolder(View view, Activity activity) {
            super(view);
            ButterKnife.bind(this, view);
            //动态绑定宽度
            WindowManager wm = activity.getWindowManager();

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The image is a square half the screen wide, for example 540 x 540 on a 1080 px
            // display.
            layoutParams.width = wm.getDefaultDisplay().getWidth() / 2;
            layoutParams.height = wm.getDefaultDisplay().getWidth() / 2;

            goodsImg_IV.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams cardviewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            cardviewParams.width = wm.getDefaultDisplay().getWidth() / 2;
            // Card height keeps a 454:337 ratio to the half-screen width, plus dp_20. With a width
            // of 540, 540*454/337 = 727.48, which truncates to 727; dp_20 is then added and the
            // sum truncated again.
            cardviewParams.height =  (int) ((int) (Double.valueOf(cardviewParams.width)*454/337)+activity.getResources().getDimension(R.dimen.dp_20));
            cardviewParams.topMargin = (int) activity.getResources().getDimension(R.dimen.dp_20);
            cardviewParams.bottomMargin = (int) activity.getResources().getDimension(R.dimen.dp_10);
            goodsView_CV.setLayoutParams(cardviewParams);
            }

        public void bindData(final int position) {

            final QualityProductEntity.BlockListBean.BlockValueBean linkListBean = goodsList.get(position).getBlock_value();
            // A block without a value is skipped before any view or click listener is set.
            if(null == linkListBean)
                return;
            GlideImageLoader.loadDefault(activity, linkListBean.getGoods_image(), goodsImg_IV);
            goodsTitle_TV.setText(String.valueOf(linkListBean.getGoods_name()));

            // Zero or negative points hide the points line and clear its text. The price below
            // uses the same test, and its string form goes through StringUtils.trimDecimalZeros
            // before the ¥ prefix is added.
            if(linkListBean.getExchange_point() > 0) {
                goodsIntegtal_TV.setVisibility(View.VISIBLE);
                goodsIntegtal_TV.setText(String.valueOf(linkListBean.getExchange_point() + "积分"));
            } else {
                goodsIntegtal_TV.setVisibility(View.GONE);
                goodsIntegtal_TV.setText("");
            }

            if(linkListBean.getGoods_price() > 0) {
                goodsPrice_TV.setVisibility(View.VISIBLE);
                goodsPrice_TV.setText("¥" + StringUtils.trimDecimalZeros(linkListBean.getGoods_price()+""));
            } else {
                goodsPrice_TV.setVisibility(View.GONE);
                goodsPrice_TV.setText("");
            }
            // The position and block value are fixed at bind time and used again in onItemClick to
            // read the block URL.
            itemView.setOnClickListener(view -> onItemClick(position, linkListBean, view));
        }

        @SensorsDataInstrumented
        private void onItemClick(final int position, final QualityProductEntity.BlockListBean.BlockValueBean link, View view) {
            WebNavigator.navigate(activity, goodsList.get(position).getBlock_url(), "商品详情");
            // Event keys here are content_id and content_name. A JSON failure is printed and does
            // not stop the Sensors view-click tracking after it.
            try {
                JSONObject props = new JSONObject();
                props.put("content_id", link.getGoods_id())
                        .put("content_name", link.getGoods_name());
                SensorsUtils.trackAppClick("BottomBannerCommodityClick_APP", props);
            } catch(Exception e){
                e.printStackTrace();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
