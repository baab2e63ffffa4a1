/*
 * Shows the products attached to an article as RecyclerView rows, one per
 * ArticleProductEntity.ProductsBean. The host supplies the list through setProducts and can set a
 * ProductClickListener. Each bind fills the name, an optional type tag, either the price or an
 * info text, and a rounded image. Tapping a row opens the product's detail URI through
 * WebNavigator and then reports the product id and name to the listener if one is set.
 */
package com.prisavex.fx.activity.life.adapter;

import android.app.Activity;
import android.text.TextUtils;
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
import com.prisavex.fx.activity.life.model.ArticleProductEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.GlideImageLoader;
import unnamed.StringUtils;
import unnamed.ProductClickListener;
import com.prisavex.fx.util.ViewUtil;
import unnamed.WebNavigator;

public class ArticleProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by position in bind. setProducts may set it to null, and getItemCount then reports
     * zero.
     */
    public List<ArticleProductEntity.ProductsBean> products = new ArrayList<>();
    public Activity activity;
    /**
     * Optional; it stays null until setClickListener is called, and clicks then only navigate.
     */
    public ProductClickListener clickListener;

    public ArticleProductAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Stores the caller's list reference and redraws every row, so edits to that list later need
     * another notify call to show.
     */
    public void setProducts(List<ArticleProductEntity.ProductsBean> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    public void setClickListener(ProductClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so bind is never reached with it.
        return products != null ? products.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // There is only one view type, so the cast to MyDetailHolder always holds.
        MyDetailHolder myDetailHolder = (MyDetailHolder) holder;
        myDetailHolder.bind(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_article_product, parent, false);
        return new MyDetailHolder(itemView, activity);
    }

    public class MyDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.article_product_img_iv)
        public ImageView articleProductImgIV;
        @BindView(R.id.article_product_name_tv)
        public TextView articleProductNameTV;
        @BindView(R.id.article_product_price_tip_tv)
        public TextView articleProductPriceTipTV;
        @BindView(R.id.article_product_price_tv)
        public TextView articleProductPriceTV;
        @BindView(R.id.article_product_book_btn)
        public TextView articleProductBookBtn;
        @BindView(R.id.article_product_type_tv)
        public TextView articleProductTypeTV;
        @BindView(R.id.article_product_price_layout)
        public LinearLayout articleProductPriceLayout;
        @BindView(R.id.product_info_tv)
        public TextView productInfoTV;

        public MyDetailHolder(View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {
            // Every field below is reset on each bind because the holder may be recycled from
            // another product.
            final ArticleProductEntity.ProductsBean product = products.get(position);
            articleProductNameTV.setText(product.getProductName());
            // The name uses a thinner stroke (0.7) than the button and the two price texts (1.5).
            ViewUtil.Companion.setTextStrokeWidth(articleProductNameTV, 0.7F);
            ViewUtil.Companion.setTextStrokeWidth(articleProductBookBtn, 1.5F);
            ViewUtil.Companion.setTextStrokeWidth(articleProductPriceTV, 1.5F);
            ViewUtil.Companion.setTextStrokeWidth(articleProductPriceTipTV, 1.5F);
            // An empty or null type name hides the tag, so a recycled row cannot show the previous
            // product's type.
            if (!TextUtils.isEmpty(product.getParentProductTypeName())) {
                articleProductTypeTV.setText(product.getParentProductTypeName());
                articleProductTypeTV.setVisibility(View.VISIBLE);
            } else {
                articleProductTypeTV.setVisibility(View.GONE);
            }

            // The price string must parse as a number; a null or non-numeric value throws out of
            // bind. A price above zero shows the trimmed price and hides the info text. Zero or a
            // negative price shows the info text instead.
            if (Double.parseDouble(product.getPrice()) > 0) {
                articleProductPriceTV.setText(StringUtils.trimDecimalZeros(product.getPrice()));
                articleProductPriceLayout.setVisibility(View.VISIBLE);
                productInfoTV.setVisibility(View.GONE);
            } else {
                articleProductPriceLayout.setVisibility(View.GONE);
                productInfoTV.setVisibility(View.VISIBLE);
            }

            // Width and height both come from the same dimension resource and are converted to
            // whole pixels by truncation.
            GlideImageLoader.loadRoundedCornersImage(activity, product.getImgUrl(), (int) activity.getResources().getDimension(R.dimen.d22), (int) activity.getResources().getDimension(R.dimen.d22), 90, articleProductImgIV);
            //商品点击跳转
            itemView.setOnClickListener(v -> onProductClick(product, v));
        }

        @SensorsDataInstrumented
        private void onProductClick(ArticleProductEntity.ProductsBean product, View v) {
            // Navigation comes first, so it happens even when no listener is set.
            WebNavigator.navigate(activity, product.getProductDetailUri(), product.getProductName());
            // The listener receives only the id and name, not the whole product.
            if (clickListener != null) {
                clickListener.onProductClick(product.getProductId(), product.getProductName());
            }
            // Analytics tracking runs last, after navigation and the optional callback.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
