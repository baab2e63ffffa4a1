/*
 * Lists the products linked to an article in a RecyclerView and opens a product when its row is
 * tapped. setProducts swaps in the list and redraws. onCreateViewHolder inflates one product row
 * per holder, and onBindViewHolder hands the position to the holder's bind, which fills the name,
 * type tag, price or info text and a rounded image. A row tap opens the product's detail URI, then
 * notifies the optional ProductClickListener set with setListener, then reports the click to the
 * Sensors Data tracker.
 */
package com.prisavex.fx.activity.albion.details.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
     * Starts empty. setProducts stores the caller's list reference, and a null list yields zero
     * rows.
     */
    public List<ArticleProductEntity.ProductsBean> products;

    public Activity activity;

    /**
     * Stays null until setListener is called; until then, taps only open the product page.
     */
    public ProductClickListener listener;


    public ArticleProductAdapter(Activity activity) {
        this.products = new ArrayList<>();
        this.activity = activity;
    }

    public void setProducts(List<ArticleProductEntity.ProductsBean> products) {
        this.products = products;

        notifyDataSetChanged();
    }

    public void setListener(ProductClickListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {

        return products != null ? products.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder creates a MyDetailHolder for every view type.
        MyDetailHolder holder = (MyDetailHolder) viewHolder;
        holder.bind(i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_article_product, parent, false);

        return new MyDetailHolder(view, activity);
    }

    /**
     * Non-static, so it reads products, activity and listener straight from the adapter that
     * created it.
     */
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

        @SensorsDataInstrumented
        private void onProductClicked(ArticleProductEntity.ProductsBean productsBean, View view) {
            // The page opens before the listener is told, and it opens whether or not a listener
            // is set.
            WebNavigator.openUri(activity, productsBean.getProductDetailUri(), productsBean.getProductName());
            if (listener != null) {

                listener.onProductClick(productsBean.getProductId(), productsBean.getProductName());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public void bind(int position) {
            ArticleProductEntity.ProductsBean productsBean = products.get(position);
            articleProductNameTV.setText(productsBean.getProductName());
            // The stroke widths are reapplied on every bind, and the values are passed to ViewUtil
            // as they stand.
            ViewUtil.Companion.setTextStrokeWidth(articleProductNameTV, 0.7f);
            ViewUtil.Companion.setTextStrokeWidth(articleProductBookBtn, 1.5f);
            ViewUtil.Companion.setTextStrokeWidth(articleProductPriceTV, 1.5f);
            ViewUtil.Companion.setTextStrokeWidth(articleProductPriceTipTV, 1.5f);
            String parentProductTypeName = productsBean.getParentProductTypeName();
            // An empty or null parent type name hides the tag, so a recycled row does not keep an
            // earlier product's type.
            if (!TextUtils.isEmpty(parentProductTypeName)) {
                articleProductTypeTV.setText(parentProductTypeName);
                articleProductTypeTV.setVisibility(View.VISIBLE);
            } else {
                articleProductTypeTV.setVisibility(View.GONE);
            }

            // The price string is parsed with no guard: a null string throws NullPointerException
            // and a non-numeric one throws NumberFormatException, both out of bind. A price above
            // zero, such as "12.50", shows the price block; "0" or a negative value hides it and
            // shows the info text instead.
            if (Double.parseDouble(productsBean.getPrice()) > 0) {
                articleProductPriceTV.setText(StringUtils.trimDecimalZeros(productsBean.getPrice()));
                articleProductPriceLayout.setVisibility(View.VISIBLE);
                productInfoTV.setVisibility(View.GONE);
            } else {
                articleProductPriceLayout.setVisibility(View.GONE);
                productInfoTV.setVisibility(View.VISIBLE);
            }
            // Width and height both come from the same dimension resource, truncated to int, so
            // the image is requested square; 90 is passed as the corner value.
            GlideImageLoader.loadRoundedCornersImage(activity, productsBean.getImgUrl(),
                    (int) activity.getResources().getDimension(R.dimen.list_item_product_img_size),
                    (int) activity.getResources().getDimension(R.dimen.list_item_product_img_size),
                    90, articleProductImgIV);
            // Replaced on each bind, so a tap opens the product now bound, not the one a recycled
            // row showed before.
            itemView.setOnClickListener(v -> onProductClicked(productsBean, v));

        }
    }

}
