/*
 * Lists shop products, each row showing an image, an optional corner marker, the title, the price
 * and points when they are positive, and a row of tags. The caller assigns activity, entities and
 * imageParams. The same imageParams size every product image and the square marker. Each bind
 * redraws the row from its LifeShopEntity and sets a click handler. The click handler opens the
 * product and records an analytics click.
 */
package com.prisavex.fx.fragment.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.fragment.model.LifeShopEntity;
import com.prisavex.fx.widget.FlowTagLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.ContentJumpHelper;
import unnamed.GlideImageLoader;
import unnamed.StringUtils;
import com.prisavex.fx.activity.home.search.adapter.ProductTagAdapter;
import com.prisavex.fx.util.sensors.SensorsUtils;

public class LifeShopsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public List<LifeShopEntity> entities;
    /**
     * Shared size for every product image. It must be set before the first row is created, because
     * the holder constructor reads its width and height.
     */
    public RelativeLayout.LayoutParams imageParams;
    /**
     * Overwritten by every new holder with that holder's own marker params. It therefore only
     * reflects the most recently created row.
     */
    public RelativeLayout.LayoutParams markerParams;

    @Override
    public int getItemCount() {
        // A null entity list counts as zero rows.
        return entities != null ? entities.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((MyDetailHolder)holder).bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.rv_item_home_life_shop_layout, parent, false);
        return new MyDetailHolder(view, activity);
    }

    public class MyDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shopProductImgIV)
        public ImageView shopProductImgIV;
        @BindView(R.id.shopProductMarkerIV)
        public ImageView shopProductMarkerIV;
         @BindView(R.id.shopProductNameTV)
        public TextView shopProductNameTV;
         @BindView(R.id.shopProductPriceTV)
        public TextView shopProductPriceTV;
         @BindView(R.id.shopProductPointsTV)
        public TextView shopProductPointsTV;
         @BindView(R.id.tag_layout)
        public FlowTagLayout tag_layout;
         @BindView(R.id.shopProductPriceLayout)
        public LinearLayout shopProductPriceLayout;
         @BindView(R.id.shopProductPointsLayout)
        public LinearLayout shopProductPointsLayout;

        public MyDetailHolder(View view, Activity activity) {
            super(view);
            ButterKnife.bind(this, view);
            // Every row's image takes the same layout params object, so all product images share
            // one size.
            shopProductImgIV.setLayoutParams(imageParams);
            // The corner marker is a square as tall as the product image
            markerParams = (RelativeLayout.LayoutParams) shopProductMarkerIV.getLayoutParams();
            markerParams.width = imageParams.height;
            markerParams.height = imageParams.height;
            shopProductMarkerIV.setLayoutParams(markerParams);
        }

        /**
         * Every optional part is either shown and filled or hidden and cleared. This stops a
         * recycled row from keeping the previous product's marker, price, points or tags.
         */
        public void bind(final int position) {
            final LifeShopEntity lifeShopEntity = entities.get(position);
            String images = lifeShopEntity.getImgurl();
            // The image is requested at the shared imageParams width and height. The constant 90
            // is passed to the loader unchanged.
            GlideImageLoader.loadSizedOrGifInline(activity, images, imageParams.width, imageParams.height, 90, shopProductImgIV);
            if (!TextUtils.isEmpty(lifeShopEntity.getCornerMarkImgUrl())) {
                shopProductMarkerIV.setVisibility(View.VISIBLE);
                GlideImageLoader.loadCenterCropBasic(activity, lifeShopEntity.getCornerMarkImgUrl(), shopProductMarkerIV);
            }else {
                // GONE means the marker takes no space when the product has no marker URL.
                shopProductMarkerIV.setVisibility(View.GONE);
            }
            shopProductNameTV.setText(lifeShopEntity.getProductTitle());
            // A start price of zero or less hides the whole price container. The text is also
            // emptied so no stale value stays in the view.
            if (lifeShopEntity.getProductStartPrice() > 0) {
                shopProductPriceLayout.setVisibility(View.VISIBLE);
                shopProductPriceTV.setText(StringUtils.trimDecimalZeros(lifeShopEntity.getProductStartPrice()+""));
            } else {
                shopProductPriceLayout.setVisibility(View.GONE);
                shopProductPriceTV.setText("");
            }
            // Points follow the same rule as the price. Only a positive integral shows its
            // container, and any other value hides it.
            if (lifeShopEntity.getIntegral() > 0) {
                shopProductPointsLayout.setVisibility(View.VISIBLE);
                shopProductPointsTV.setText(lifeShopEntity.getIntegral() + "");
            }else {
                shopProductPointsLayout.setVisibility(View.GONE);
                shopProductPointsTV.setText("");
            }

            // A fresh tag adapter is built on each bind, limited to one row of tags with checked
            // mode 0. The product's tags are copied into a new list before being handed to it.
            if (lifeShopEntity.getTags() != null) {
                ProductTagAdapter<String> taskTagAdapter = new ProductTagAdapter<>(activity);
                tag_layout.setTagRows(1);
                tag_layout.setTagCheckedMode(0);
                tag_layout.setAdapter(taskTagAdapter);
                List<String> tagList = new ArrayList<>();
                for(int i = 0; i < lifeShopEntity.getTags().size(); i++) {
                    tagList.add(lifeShopEntity.getTags().get(i));
                }
                taskTagAdapter.clearAndAddAll(tagList);
            } else {
                // A null tag list removes the adapter, so the row shows none of the tags of the
                // product it showed earlier.
                tag_layout.setAdapter(null);
            }

            // The handler is replaced on each bind, so a click always uses the entity at the row's
            // current position.
            itemView.setOnClickListener(v -> onProductClick(lifeShopEntity, v));
        }

        @SensorsDataInstrumented
        private void onProductClick(LifeShopEntity lifeShopEntity, View v) {
            // Opens the product from its system source, code, URL and title. It then sends a click
            // event with the module name and the product title. A failure while building or
            // sending that event is printed and does not stop the automatic view-click tracking
            // below.
            ContentJumpHelper.openSourceUrl(lifeShopEntity.getSystemSource(), lifeShopEntity.getProductCode(), lifeShopEntity.getProductUrl(), lifeShopEntity.getProductTitle());

            try {
                JSONObject attr = new JSONObject();
                attr.put("module_name", "精选推荐");
                attr.put("element_name", lifeShopEntity.getProductTitle());
                SensorsUtils.trackAppClick("MyPageClick_TCAPP", attr);
            } catch (Exception e) {
                e.printStackTrace();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

}
