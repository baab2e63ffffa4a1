/*
 * Fills a RecyclerView with favorited products, one row per entity in the shared entities list.
 * setEntities swaps the list and rebinds every row. Each bind sets the image, price, type label,
 * corner mark, title, tags and click handler, and shows or hides each optional view for that
 * entity. The title can start with a small image that Glide loads asynchronously into a span. The
 * holder keeps the pending Glide target so a recycled row can cancel it before the next bind
 * starts its own. A click opens the product and sends one analytics click event.
 */
package com.prisavex.fx.activity.mine.favorite.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.mine.favorite.model.FavoriteProductEntity;
import com.prisavex.fx.widget.FlowTagLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.ContentJumpHelper;
import unnamed.DrawableSpan;
import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.GlideImageLoader;
import com.bumptech.glide.request.target.SimpleTarget;
import unnamed.StringUtils;
import com.prisavex.fx.activity.home.search.adapter.ProductTagAdapter;
import com.bumptech.glide.request.transition.Transition;

/**
 * 商品收藏 列表适配器
 */
public class FavoriteProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty rather than null, so the adapter can show zero rows before any data arrives.
     */
    public List<FavoriteProductEntity> entities = new ArrayList<>();
    /**
     * Used to inflate rows, to scope Glide requests and to read dimension resources.
     */
    public Activity activity;

    public FavoriteProductAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setEntities(List<FavoriteProductEntity> entities) {
        // The adapter stores the caller's list itself, so later changes to that list show up only
        // after the next notify call.
        this.entities = entities;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so bindData never runs against it.
        return entities != null ? entities.size() : 0 ;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves it to RecyclerView to add the row to the parent.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_favorite_product, parent, false);
        return new MyDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only MyDetailHolder.
        MyDetailHolder viewHolder = (MyDetailHolder) holder;
        viewHolder.bindData(position);
    }

    public class MyDetailHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemFavoriteProduct_nameTV)
        public TextView itemFavoriteProductNameTV;
        @BindView(R.id.itemFavoriteProduct_priceTV)
        public TextView itemFavoriteProductPriceTV;
        @BindView(R.id.itemFavoriteProduct_typeTV)
        public TextView itemFavoriteProductTypeTV;
        @BindView(R.id.product_tagLayout)
        public FlowTagLayout productTagLayout;
        @BindView(R.id.itemFavoriteProduct_imgIV)
        public ImageView itemFavoriteProductImgIV;
        @BindView(R.id.itemFavoriteProductMakerImg_IV)
        public ImageView itemFavoriteProductMakerImgIV;
        /**
         * The Glide target for the title's leading image that is still loading, or null when no
         * such load is pending.
         */
        private SimpleTarget<Drawable> cornerNameTarget;
        public MyDetailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(final int position) {
            FavoriteProductEntity entity = entities.get(position);
            GlideImageLoader.loadSizedOrGifInline(activity, entity.getImgurl(), 400, 400, 90, itemFavoriteProductImgIV);
            itemFavoriteProductPriceTV.setText(StringUtils.trimDecimalZeros(entity.getProductStartPrice() + ""));
            // TextUtils.isEmpty treats null like "", so a missing name hides the label. Both
            // branches set visibility because a recycled row may still hold the previous entity's
            // state.
            if (!TextUtils.isEmpty(entity.getParentProductTypeName())) {
                itemFavoriteProductTypeTV.setText(entity.getParentProductTypeName());
                itemFavoriteProductTypeTV.setVisibility(View.VISIBLE);
            } else {
                itemFavoriteProductTypeTV.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(entity.getCornerMarkImgUrl())) {
                itemFavoriteProductMakerImgIV.setVisibility(View.VISIBLE);
                GlideImageLoader.loadCenterCropBasic(activity, entity.getCornerMarkImgUrl(), itemFavoriteProductMakerImgIV);
            } else {
                itemFavoriteProductMakerImgIV.setVisibility(View.GONE);
            }

            final String title = entity.getProductTitle();
            // This cancels a load started for the row's earlier entity, so its late callback
            // cannot overwrite this entity's title.
            if (cornerNameTarget != null) {
                Glide.with(activity).clear(cornerNameTarget);
                cornerNameTarget = null;
            }
            if (!TextUtils.isEmpty(entity.getCornerNameImgUrl())) {
                try {
                    // The leading space is a one-character placeholder that the image span covers
                    // once the drawable arrives.
                    final SpannableString spannable = new SpannableString(" " + title);
                    cornerNameTarget = Glide.with(activity).asDrawable().load(entity.getCornerNameImgUrl()).into(
                            new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    // The image is scaled to a fixed height with its aspect ratio
                                    // kept. For example, with a 120×40 intrinsic size and heightPx
                                    // 48, the width is 48*120/40 = 144. Multiplying before
                                    // dividing keeps the integer result from losing precision.
                                    int heightPx = (int) activity.getResources().getDimension(R.dimen.margin_16dp);
                                    resource.setBounds(0, 0,heightPx*resource.getIntrinsicWidth()/resource.getIntrinsicHeight(), heightPx);
                                    DrawableSpan span = new DrawableSpan(resource);
                                    // The span covers only index 0, the placeholder space, and
                                    // leaves the title text itself unstyled.
                                    spannable.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                                    itemFavoriteProductNameTV.setText(spannable);
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    // If the image fails to load, the title is still shown,
                                    // starting with the placeholder space.
                                    itemFavoriteProductNameTV.setText(spannable);
                                }
                            }
                    );

                } catch (Exception e) {
                    // If starting the load throws, the error is only logged, and the title is not
                    // set during this bind.
                    e.printStackTrace();
                }
            }else {
                // With no corner image there is no placeholder, so the plain title is set at once.
                itemFavoriteProductNameTV.setText(title);
            }

            // Tags show only when the list is non-null and non-empty. A new ProductTagAdapter is built
            // on every bind.
            if (entity.getTags()!=null && entity.getTags().size()>0){
                ProductTagAdapter tagAdapter = new ProductTagAdapter<>(activity);
                productTagLayout.setTagRows(1);
                productTagLayout.setTagCheckedMode(0);
                productTagLayout.setAdapter(tagAdapter);
                tagAdapter.clearAndAddAll(entity.getTags());
                productTagLayout.setVisibility(View.VISIBLE);
            }else {
                productTagLayout.setVisibility(View.GONE);
            }

            // A new listener replaces the old one on each bind, so a recycled row always opens the
            // entity it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    //商品跳转规则
                    ContentJumpHelper.openSourceUrl(entity.getSystemSource(),entity.getProductCode(),entity.getProductUrl(),entity.getProductTitle());
                    // JSONObject.put declares the checked JSONException, which is why the event
                    // setup is wrapped here. like_type and tab_name are the fixed product label,
                    // while id and name come from the entity.
                    try{
                        JSONObject properties = new JSONObject();
                        properties.put("like_type","产品");
                        properties.put("like_id",entity.getProductCode());
                        properties.put("like_name",entity.getProductTitle());
                        properties.put("tab_name","产品");
                        SensorsUtils.trackAppClick("LikeListPageClick_TCAPP", properties);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // This runs after the custom event even when that event failed, because the
                    // catch above swallows the error.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
    }
}
