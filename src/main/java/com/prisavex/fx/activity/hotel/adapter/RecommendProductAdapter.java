/*
 * Fills a RecyclerView with product cards from a list of products. setProducts swaps in a new list
 * and redraws. onCreateViewHolder inflates the same card layout for every row, and
 * onBindViewHolder passes the position to the holder. The holder reads the product from the
 * adapter's shared list and fills the image, price, type, corner images, name, tags and click
 * handler. A click opens the product's source link, stamps the row position on the product and
 * posts the product on the default EventBus.
 */
package com.prisavex.fx.activity.hotel.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.hotel.model.ProductEntity;
import com.prisavex.fx.widget.FlowTagLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.ContentJumpHelper;
import unnamed.GlideImageLoader;
import unnamed.StringUtils;
import unnamed.DrawableSpan;
import com.bumptech.glide.request.transition.Transition;
import com.prisavex.fx.activity.home.search.adapter.ProductTagAdapter;
import com.bumptech.glide.request.target.SimpleTarget;

public class RecommendProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    /**
     * Replaced wholesale by setProducts and may become null; getItemCount treats null as zero
     * rows.
     */
    public List<ProductEntity.ProductsBean> products = new ArrayList<>();
    /**
     * Returned as the view type of every row; onCreateViewHolder ignores it and always inflates
     * one layout.
     */
    public int viewType = 0;

    /**
     * Read once in the constructor; its pixel width is passed as the target width of each product
     * image.
     */
    public DisplayMetrics displayMetrics;

    public RecommendProductAdapter(Activity activity) {
        this.activity = activity;
        this.displayMetrics = activity.getResources().getDisplayMetrics();
    }

    public void setProducts(List<ProductEntity.ProductsBean> data) {
        // The list is stored by reference, so later changes the caller makes show up at the next
        // bind, not at once.
        products = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return products != null ? products.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyDetailHolder) holder).bindData(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached; RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.fragment_public_hotel_recommend_product, parent, false);
        return new MyDetailHolder(view, activity);
    }

    public class MyDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.product_name_tv)
        public TextView productNameTV;
        @BindView(R.id.product_price_tv)
        public TextView productPriceTV;
        @BindView(R.id.tv_unit)
        public TextView tv_unit;
        @BindView(R.id.product_type_tv)
        public TextView productTypeTV;
        @BindView(R.id.product_tag_layout)
        public FlowTagLayout productTagLayout;
        @BindView(R.id.product_img_src_iv)
        public ImageView productImgIV;
        @BindView(R.id.product_maker_src_iv)
        public ImageView productMakerImgIV;
        @BindView(R.id.price_layout)
        public LinearLayout productPriceLayout;
        @BindView(R.id.product_info_tv)
        public TextView productInfoTV;

        public MyDetailHolder(View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(int position) {
            // Reads from the adapter's current list, so position must be valid for that list at
            // bind time.
            ProductEntity.ProductsBean bean = products.get(position);
            // Loads the main image sized to the screen width and the b22_163 dimension, with 90
            // passed through to the loader.
            GlideImageLoader.loadSizedOrGifInline(activity, bean.getImgUrl(), displayMetrics.widthPixels, (int) activity.getResources().getDimension(R.dimen.b22_163), 90, productImgIV);
            // The price string is parsed as a decimal. A positive price shows the price block,
            // formatted by StringUtils.trimDecimalZeros; zero or below shows the info text
            // instead. Both branches set both visibilities because recycled holders would
            // otherwise keep the previous row's state.
            if (Double.parseDouble(bean.getPrice()) > 0) {
                productPriceTV.setText(StringUtils.trimDecimalZeros(bean.getPrice()));
                productPriceLayout.setVisibility(View.VISIBLE);
                productInfoTV.setVisibility(View.GONE);
            } else {
                productPriceLayout.setVisibility(View.GONE);
                productInfoTV.setVisibility(View.VISIBLE);
            }
            // TextUtils.isEmpty counts null as empty, so a missing type name hides the label.
            if (!TextUtils.isEmpty(bean.getParentProductTypeName())) {
                productTypeTV.setText(bean.getParentProductTypeName());
                productTypeTV.setVisibility(View.VISIBLE);
            } else {
                productTypeTV.setVisibility(View.GONE);
            }
            // Like the type label, the corner mark is shown and loaded only when its URL is
            // non-empty, and hidden otherwise so a recycled row drops the old mark.
            if (!TextUtils.isEmpty(bean.getCornerMarkImgUrl())) {
                productMakerImgIV.setVisibility(View.VISIBLE);
                GlideImageLoader.loadCenterCropBasic(activity, bean.getCornerMarkImgUrl(), productMakerImgIV);
            } else {
                productMakerImgIV.setVisibility(View.GONE);
            }
            String productName = bean.getProductName();
            // With a corner name image, the name is shown with its leading space at once and set
            // again from the Glide callback. On success the image is drawn in front of the name;
            // on failure the name stays with its leading space.
            if (!TextUtils.isEmpty(bean.getCornerNameImgUrl())) {
                try {
                    // The leading space is replaced by the corner image once it is loaded
                    final SpannableString spannable = new SpannableString(" " + productName);
                    // The tag records which bind owns this TextView. Because holders are recycled,
                    // a late Glide callback for an earlier product compares the tag with its own
                    // spannable and drops its result if the view has been rebound since.
                    productNameTV.setTag(spannable);
                    productNameTV.setText(spannable);
                    Glide.with(activity).asDrawable()
                            .load(bean.getCornerNameImgUrl())
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    if (productNameTV.getTag() != spannable) {
                                        return;
                                    }
                                    final int height = (int) activity.getResources().getDimension(R.dimen.b26_14);
                                    // Scales the width to keep the image's aspect ratio at the
                                    // fixed b26_14 height. For example, a 60x30 image with a
                                    // height of 28 px gets a width of 56.
                                    int width = resource.getIntrinsicWidth() * height / resource.getIntrinsicHeight();
                                    resource.setBounds(0, 0, width, height);
                                    DrawableSpan drawableSpan = new DrawableSpan(resource);
                                    // The span covers only index 0 to 1, the leading space, so the
                                    // image stands in for it and the name follows.
                                    spannable.setSpan(drawableSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    // Text is set again so the TextView draws the span added to
                                    // the spannable after the first setText.
                                    productNameTV.setText(spannable);
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    if (productNameTV.getTag() != spannable) {
                                        return;
                                    }
                                    productNameTV.setText(spannable);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A null tag makes any pending image callback from an earlier bind see a mismatch
                // and do nothing.
                productNameTV.setTag(null);
                productNameTV.setText(productName);
            }
            // A new tag adapter is made on each bind and limited to one row of tags with check
            // mode 0.
            ProductTagAdapter<String> adapter = new ProductTagAdapter<>(activity);
            productTagLayout.setTagRows(1);
            productTagLayout.setTagCheckedMode(0);
            productTagLayout.setAdapter(adapter);
            adapter.clearAndAddAll(bean.getTags());
            tv_unit.setText("起");
            // Replaced on each bind, so the listener always captures this row's bean and position.
            itemView.setOnClickListener(view -> onItemClick(bean, position, view));
        }

        @SensorsDataInstrumented
        private void onItemClick(ProductEntity.ProductsBean bean, int position, View view) {
            // Opens the link first, then sets the position on the bean before posting it, so
            // subscribers receive the position. The analytics click is recorded last.
            ContentJumpHelper.openSourceUrl(bean.getSystemSource(), bean.getProductId(), bean.getProductDetailUri(), bean.getProductName());
            bean.setPosition(position);
            EventBus.getDefault().post(bean);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
