/*
 * Adapter for a RecyclerView of product search results, one QSearchResultEntity.DataBean per row.
 * Each row shows a square image, a title, and price and points sections that appear only when
 * their values are positive. Binding is done by MyDetailHolder.bindItem. Tapping a row opens the
 * product's detail URL as a web page titled "商品详情". setItems swaps the list and refreshes
 * everything.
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
import com.prisavex.fx.activity.quality.model.QSearchResultEntity;
import com.prisavex.fx.widget.FlowTagLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.GlideImageLoader;
import unnamed.StringUtils;
import unnamed.WebNavigator;

public class QSearchProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    /**
     * Starts as an empty list, so no rows show before setItems; setItems may also pass null, which
     * getItemCount reports as zero.
     */
    public List<QSearchResultEntity.DataBean> items = new ArrayList<>();
    public QSearchProductAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setItems(List<QSearchResultEntity.DataBean> items) {
        this.items = items;
        // Redraws all rows for the new result list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Delegates to bindItem; the cast holds because onCreateViewHolder only creates
     * MyDetailHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyDetailHolder)holder).bindItem(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_item_search_product, parent, false);
        return new MyDetailHolder(view, activity);
    }

    public class MyDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.productTitle_TV)
        public TextView productTitle_tv;  //商品标题

        @BindView(R.id.productPrice_TV)
        public TextView productPrice_tv;  //商品售价

        @BindView(R.id.productPrice_LL)
        public LinearLayout productPrice_LL;

        @BindView(R.id.productPoints_TV)
        public TextView productPoints_tv;  //商品积分

        @BindView(R.id.productPoints_LL)
        public LinearLayout productPoints_LL;

        @BindView(R.id.tag_layout)
        public FlowTagLayout tag_layout;

        @BindView(R.id.productImg_IV)
        public ImageView productImg_IV;

        public MyDetailHolder(View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The image is sized once per holder from the screen width, not per bind.
            WindowManager wm = activity.getWindowManager();
            LinearLayout.LayoutParams productImg_lp= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The cast applies to the difference before integer division. With a 1080 px screen
            // and a 32 px activity_double_space, the width is (1080 − 32) / 2 = 524. A fractional
            // dimension such as 31.5 gives 1048.5, which is truncated to 1048 and then gives 524.
            productImg_lp.width = (int) (wm.getDefaultDisplay().getWidth() - activity.getResources().getDimension(R.dimen.activity_double_space)) / 2;
            // Height equals width, making the image square, e.g. 524×524.
            productImg_lp.height = productImg_lp.width;
            productImg_IV.setLayoutParams(productImg_lp);
        }

        @SensorsDataInstrumented
        private void onItemClicked(int position, View v) {
            // The item is looked up in the adapter's current list at click time, using the
            // position captured when the row was bound.
            WebNavigator.openWebPage(activity, QSearchProductAdapter.this.items.get(position).getGoods_detail_url(), "商品详情");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public void bindItem(int position) {
            QSearchResultEntity.DataBean dataBean = items.get(position);
            productTitle_tv.setText(dataBean.getName());
            // A price of zero or below hides the price section. The text is also cleared, so a
            // recycled row never keeps an earlier product's price. A positive price is shown as
            // its string form passed through StringUtils.trimDecimalZeros.
            if (dataBean.getPrice() > 0) {
                productPrice_LL.setVisibility(View.VISIBLE);
                productPrice_tv.setText(StringUtils.trimDecimalZeros("" + dataBean.getPrice()));
            } else {
                productPrice_LL.setVisibility(View.GONE);
                productPrice_tv.setText("");
            }
            // Points follow the same rule as price: shown only when above zero, otherwise hidden
            // and emptied.
            if (dataBean.getExchange_point() > 0) {
                productPoints_LL.setVisibility(View.VISIBLE);
                productPoints_tv.setText(String.valueOf(dataBean.getExchange_point()));
            } else {
                productPoints_LL.setVisibility(View.GONE);
                productPoints_tv.setText("");
            }
            // Loads the thumbnail into the square image view sized in the constructor.
            GlideImageLoader.loadByMode(activity, true, dataBean.getThumbnail(), productImg_IV);
            // Replaces any earlier listener on this recycled view, so a tap uses this bind's
            // position.
            itemView.setOnClickListener(v -> onItemClicked(position, v));
        }
    }
}
