/*
 * Shows product blocks in a RecyclerView, at most the first two, each as an item_quality_travel
 * card with a square image, title, price, points and a row of promotion tags. onCreateViewHolder
 * inflates the card, and the holder sizes its image from the screen width. onBindViewHolder hands
 * the position to the holder, which reads the block at that position from blockList. A tap opens
 * the block URL through WebNavigator and records a CommodityClick_APP event tagged with
 * productType.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.quality.model.QualityProductEntity;
import com.prisavex.fx.widget.FlowTagLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.GlideImageLoader;
import unnamed.StringUtils;
import com.prisavex.fx.activity.home.search.adapter.ProductTagAdapter;
import unnamed.WebNavigator;

public class QualityProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    public List<QualityProductEntity.BlockListBean> blockList;
    /**
     * Sent as product_type with every click event; it plays no part in layout.
     */
    public String productType;

    public QualityProductAdapter(Activity activity, String productType, List<QualityProductEntity.BlockListBean> blockList) {
        this.activity = activity;
        this.productType = productType;
        this.blockList = blockList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_quality_travel, viewGroup, false);
        return new MyDetailHolder(view, activity);
    }

    /**
     * Only one view type is ever created, so the cast to MyDetailHolder always holds.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((MyDetailHolder) viewHolder).bindData(i);
    }

    /**
     * Caps the count at two. A null list gives 0, a list of 1 gives 1 and a list of 5 gives 2, so
     * positions past index 1 are never bound.
     */
    @Override
    public int getItemCount() {
        // 最多显示两个
        int data_size = 2;
        if (blockList != null) {
            if (blockList.size() <= data_size) {
                data_size = blockList.size();
            }
        } else {
            data_size = 0;
        }
        return data_size;
    }

    public class MyDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_travel_img_iv)
        public ImageView travelImg_IV;//商品图标
        @BindView(R.id.item_travel_title_tv)
        public TextView travelTitle_tv;//商品标题
        @BindView(R.id.item_travel_price_tv)
        public TextView travelPrice_tv;//商品价格
        @BindView(R.id.item_travel_points_tv)
        public TextView travelPoints_tv;//商品积分
        @BindView(R.id.item_travel_tag_layout)
        public FlowTagLayout tag_layout;
        public MyDetailHolder(View view, Activity mContext) {
            super(view);
            ButterKnife.bind(this, view);

            WindowManager wm = mContext.getWindowManager();
            LinearLayout.LayoutParams noticeTextParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Makes the image a square half as wide as the screen minus dimen_40. For example, a
            // 1080 px display with that dimension at 80 px gives 1000, so the image is 500 x 500.
            int swidth = (int) (wm.getDefaultDisplay().getWidth()-mContext.getResources().getDimension(R.dimen.dimen_40));
            noticeTextParams.width =  swidth / 2;
            noticeTextParams.height = swidth / 2;
            travelImg_IV.setLayoutParams(noticeTextParams);

        }

        public void bindData(final int position) {
            final QualityProductEntity.BlockListBean.BlockValueBean blockValueBean=blockList.get(position).getBlock_value();
            travelTitle_tv.setText(blockValueBean.getGoods_name());
            // A price of zero or less hides the price line and blanks its text, so a recycled card
            // does not show the previous block's price. The points line below follows the same
            // rule.
            if(blockValueBean.getGoods_price() > 0) {
                travelPrice_tv.setVisibility(View.VISIBLE);
                travelPrice_tv.setText("¥" + StringUtils.trimDecimalZeros(blockValueBean.getGoods_price()+""));
            } else {
                travelPrice_tv.setVisibility(View.GONE);
                travelPrice_tv.setText("");
            }
            if(blockValueBean.getExchange_point() > 0) {
                travelPoints_tv.setVisibility(View.VISIBLE);
                travelPoints_tv.setText(blockValueBean.getExchange_point() + "积分");
            } else {
                travelPoints_tv.setVisibility(View.GONE);
                travelPoints_tv.setText("");
            }
            // Promotion titles feed a fresh ProductTagAdapter shown on one tag row. When
            // promotions is null, the tag layout is left untouched.
            if(blockValueBean.getPromotions() != null) {
                ProductTagAdapter<String> tagAdapter = new ProductTagAdapter<>(activity);
                tag_layout.setTagCheckedMode(0);
                tag_layout.setAdapter(tagAdapter);
                tag_layout.setTagRows(1);
                List<String> statusList = new ArrayList<>();
                for (int i = 0; i < blockValueBean.getPromotions().size(); i++) {
                    statusList.add(blockValueBean.getPromotions().get(i).getTitle());
                }
                tagAdapter.clearAndAddAll(statusList);
            }

            GlideImageLoader.loadByMode(activity, true, blockValueBean.getGoods_image(), travelImg_IV);
            // The listener captures the position and block value from this bind, so a tap acts on
            // the block shown when the card was last bound.
            itemView.setOnClickListener(view -> onItemClick(position, blockValueBean, view));
        }

        @SensorsDataInstrumented
        private void onItemClick(final int position, final QualityProductEntity.BlockListBean.BlockValueBean blockValueBean, View view) {
            WebNavigator.navigate(activity, blockList.get(position).getBlock_url(), "商品详情");
            // Building the event properties can throw JSONException. It is caught and printed;
            // navigation has already happened, and the view click below is still tracked.
            try {
                JSONObject props = new JSONObject();
                props.put("product_type", productType)
                        .put("product_id", blockValueBean.getGoods_id())
                        .put("product_name", blockValueBean.getGoods_name());
                SensorsUtils.trackAppClick("CommodityClick_APP", props);
            } catch(Exception e){
                e.printStackTrace();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
