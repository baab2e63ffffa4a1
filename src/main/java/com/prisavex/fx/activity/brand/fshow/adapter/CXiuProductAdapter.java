/*
 * Shows product cards in a RecyclerView. Each card is half the screen width less a margin
 * dimension, and its image is held to a 345:219 width-to-height ratio. Each holder sizes its views
 * once, in its constructor. bindProduct then fills in the title, price and image for a position
 * and installs a click listener. A click opens the product URL through WebNavigator and then sends
 * an analytics event that names the product.
 */
package com.prisavex.fx.activity.brand.fshow.adapter;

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
import com.prisavex.fx.activity.common.model.ProductBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONObject;

import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.GlideImageLoader;
import unnamed.StringUtils;
import unnamed.WebNavigator;

public class CXiuProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    public List<ProductBean> products;

    public CXiuProductAdapter(Activity activity, List<ProductBean> products) {
        this.activity = activity;
        this.products = products;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return products != null ? products.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyDetailHolder) holder).bindProduct(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the item itself, while the
        // parent still supplies the layout params.
        View view = LayoutInflater.from(activity).inflate(
                R.layout.item_cxiu_product, parent, false);
        return new MyDetailHolder(view, activity);
    }

    public class MyDetailHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.productImg_IV)
        public ImageView productImg_IV;
        @BindView(R.id.productTitle_TV)
        public TextView productTitle_TV;
        @BindView(R.id.productPrice_tv)
        public TextView productPrice_tv;
        @BindView(R.id.productView_CV)
        public CardView productView_CV;

        public MyDetailHolder(View itemView, Activity activity) {
            super(itemView);
            // Binding must come first, because the sizing code below dereferences productView_CV
            // and productImg_IV.
            ButterKnife.bind(this, itemView);
            WindowManager wm = activity.getWindowManager();
            // The card width is half of the display width minus the cxiu_product_margin dimension.
            // For example, a 1080 px display with a 40 px margin gives (1080 - 40) / 2 = 520 px.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // 设置宽度
            params.width = (int) ((wm.getDefaultDisplay().getWidth() - activity.
                    getResources().getDimension(R.dimen.cxiu_product_margin)) / 2.0f);
            // Each margin is the dp_8 dimension cast to int, so any fractional pixel is truncated.
            params.leftMargin = (int) (activity.getResources().getDimension(R.dimen.dp_8));
            params.rightMargin = (int) (activity.getResources().getDimension(R.dimen.dp_8));
            params.topMargin = (int) (activity.getResources().getDimension(R.dimen.dp_8));
            params.bottomMargin = (int) (activity.getResources().getDimension(R.dimen.dp_8));
            productView_CV.setLayoutParams(params);

            LinearLayout.LayoutParams imgParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // The image takes the card width and a height of width × 219 / 345. For 520 px that is
            // 113880 / 345 ≈ 330.09, truncated to 330 px.
            imgParam.width = params.width;
            imgParam.height = (int) (Double.valueOf(params.width) * 219f / 345f);
            productImg_IV.setLayoutParams(imgParam);
        }

        public void bindProduct(int position) {
            // The bean is read by adapter position, so position must be within the current list.
            ProductBean product = products.get(position);
            productTitle_TV.setText(product.getProductTitle());
            // The start price is turned into a string by concatenation before it is passed to
            // StringUtils.trimDecimalZeros.
            productPrice_tv.setText(StringUtils.trimDecimalZeros(product.getProductStartPrice() + ""));
            GlideImageLoader.loadByMode(activity, true, product.getImgurl(), productImg_IV);
            // A new listener is set on every bind, so a recycled view opens its current product
            // and not the one it showed before.
            itemView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    onProductClick(product, v);
                    // The Sensors auto-track helper is told of the click after the product
                    // handling has run.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }

        private void onProductClick(ProductBean bean, View v) {
            WebNavigator.openUrl(activity, bean.getProductUrl(),"");
            // Any exception while building or sending the event is caught and printed. Navigation
            // was started before the try block, so it still happens.
            try {
                JSONObject properties = new JSONObject();
                properties.put("module_name", "C秀产品套餐");
                properties.put("element_name", bean.getProductTitle());
                SensorsUtils.trackAppClick("CshowClick_TCAPP", properties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
