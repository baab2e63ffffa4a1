/*
 * Pages through a section's goods blocks; each page shows image, name, points and price, and opens
 * the block's URL when tapped. instantiateItem takes a view from viewCache or inflates one, then
 * builds a LiveDataItemViewHolder that binds the block and sizes the image. It then adds the view
 * to the container and returns it as the page key. The fields are public and no constructor sets
 * them. viewCache must be set before any page is made, and inflater whenever the cache has no view
 * for a position.
 */
package com.prisavex.fx.activity.quality.adapter;

import android.app.Activity;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.quality.model.QualityProductEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONObject;

import unnamed.GlideImageLoader;
import unnamed.StringUtils;
import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.WebNavigator;

public class QualityGoodsPagerAdapter extends PagerAdapter {

    public Activity activity;
    public List<QualityProductEntity.BlockListBean> blockList;
    public LruCache<Integer, View> viewCache;
    public LayoutInflater inflater;

    @Override
    public int getCount() {
        // A null blockList means no pages.
        return blockList == null ? 0 : blockList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = obtainView(container, position);


        // The holder is not stored; building it is enough, since its constructor binds data, sets
        // the click listener and sizes the image.
        LiveDataItemViewHolder liveDataItemViewHolder = new LiveDataItemViewHolder(view,blockList.get(position));

        container.addView(view);
        return view;
    }

    public View obtainView(ViewGroup container, int position) {
        // Views are looked up by page position. A miss inflates a new item view without attaching
        // it, because addView follows in instantiateItem.
        View view = viewCache.get(position);
        if (view == null) {
            view = inflater.inflate(R.layout.item_quality_goods, container, false);
        }
        view.setTag(position);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Serves only to hold bound views and data; the pager does not recycle it.
     */
    public class LiveDataItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.goods_img)
        public ImageView goodsImg_IV;

        @BindView(R.id.goods_title)
        public TextView goodsTitle_TV;

        @BindView(R.id.goods_integtal)
        public TextView goodsIntegtal_TV;

        @BindView(R.id.goods_price)
        public TextView goodsPrice_TV;


        public LiveDataItemViewHolder(View itemView, QualityProductEntity.BlockListBean blockListBean) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            bindBlock(blockListBean);
            WindowManager wm = activity.getWindowManager();

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The image is half the display width and almost square. On a 1080-pixel-wide display
            // it is 540 by 538, since 540 * 279 / 280 = 538.07 is truncated.
            params.width = wm.getDefaultDisplay().getWidth() / 2;
            Double height = Double.valueOf(params.width) * 279 / 280;
            params.height = height.intValue();
            goodsImg_IV.setLayoutParams(params);

        }

        public void  bindBlock(QualityProductEntity.BlockListBean blockListBean){

            // With no bean or no block_value, nothing is bound and no click listener is set, so
            // such a page shows the layout's defaults and ignores taps.
            if (blockListBean != null) {
                QualityProductEntity.BlockListBean.BlockValueBean entity = blockListBean.getBlock_value();
                if (entity == null) {
                    return;
                }

                GlideImageLoader.loadDefault(activity, entity.getGoods_image(), goodsImg_IV);
                goodsTitle_TV.setText(String.valueOf(entity.getGoods_name()));

                // Points and price are hidden and emptied when zero or less, so only positive
                // values show; for example, 200 points reads 200积分.
                if (entity.getExchange_point() > 0) {
                    goodsIntegtal_TV.setVisibility(View.VISIBLE);
                    goodsIntegtal_TV.setText(String.valueOf(entity.getExchange_point() + "积分"));
                } else {
                    goodsIntegtal_TV.setVisibility(View.GONE);
                    goodsIntegtal_TV.setText("");
                }

                if (entity.getGoods_price() > 0) {
                    goodsPrice_TV.setVisibility(View.VISIBLE);
                    // The price gets a ¥ prefix after going through StringUtils.trimDecimalZeros.
                    goodsPrice_TV.setText("¥"+ StringUtils.trimDecimalZeros(entity.getGoods_price() + ""));
                } else {
                    goodsPrice_TV.setVisibility(View.GONE);
                    goodsPrice_TV.setText("");
                }
                itemView.setOnClickListener(v->{
                    onItemClick(blockListBean,entity,v);
                });
            }

        }


        @SensorsDataInstrumented
        private void onItemClick(QualityProductEntity.BlockListBean entity,QualityProductEntity.BlockListBean.BlockValueBean blockValueBean, View view) {
            WebNavigator.openUrl(activity, entity.getBlock_url(), "商品详情");
            // The page opens before tracking. Any exception from building the JSON or sending the
            // event is only printed, so the view-click tracking below still runs.
            try {
                JSONObject paras = new JSONObject();
                paras.put("content_id",blockValueBean.getGoods_id()).put("content_name",blockValueBean.getGoods_name());
                SensorsUtils.trackAppClick("BottomBannerCommodityClick_APP",paras);
            } catch (Exception e) {
                e.printStackTrace();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }


}
