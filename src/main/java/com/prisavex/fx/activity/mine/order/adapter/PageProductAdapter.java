/*
 * Shows recommended products as cards in a RecyclerView and opens a product's content when its
 * card is tapped; each card has an image, an optional corner mark, a price, points and tags. The
 * constructor computes one square image size from the screen width, and every holder applies it to
 * its image and corner mark. The caller assigns products directly (null means an empty list) and
 * must call notifyDataSetChanged afterwards. bindItem fills one card, hides the price or points
 * row when that value is not positive, and sends an analytics click event after the content jump.
 */
package com.prisavex.fx.activity.mine.order.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.common.model.PageProductEntity;
import com.prisavex.fx.widget.FlowTagLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.ContentJumpHelper;
import unnamed.GlideImageLoader;
import unnamed.StringUtils;
import com.prisavex.fx.util.sensors.SensorsUtils;
import com.prisavex.fx.activity.home.search.adapter.ProductTagAdapter;

/**
 * 推荐商品
 */
public class PageProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    /**
     * Assigned from outside without a copy. getItemCount treats null as zero rows, so bindItem
     * only runs when it is non-null.
     */
    public List<PageProductEntity> products;
    public RelativeLayout.LayoutParams imageLayoutParams;  //图片布局大小
    /**
     * Every holder constructor overwrites this with its own mark view's params, so it ends up
     * holding the last created holder's object.
     */
    public RelativeLayout.LayoutParams markLayoutParams;   //角标布局大小

    public PageProductAdapter(Activity activity) {
        this.activity = activity;
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        imageLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Half of the screen width minus the view_size_30 dimension, for two columns. The
        // difference is cast to int before the integer division: a 1080px screen with a 90px
        // dimension gives (1080-90)/2 = 495.
        imageLayoutParams.width = (int) (dm.widthPixels - activity.getResources().getDimension(R.dimen.view_size_30)) / 2;
        // The same value is used for the height, so the image area is square.
        imageLayoutParams.height = imageLayoutParams.width;
    }

    @Override
    public int getItemCount() {
        return products != null ? products.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyDetailHolder) holder).bindItem(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent only
        // supplies the layout params.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_page_product, parent, false);
        return new MyDetailHolder(view, activity);
    }


    /**
     * Inner rather than static so it can read the adapter's products, activity and shared layout
     * params.
     */
    public class MyDetailHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shop_product_img_iv)
        public ImageView shopProductImgIV;
        @BindView(R.id.shop_product_mark_img_iv)
        public ImageView shopProductMarkImgIV;
        @BindView(R.id.shop_product_points_tv)
        public TextView shopProductPointsTV;
        @BindView(R.id.shop_product_name_tv)
        public TextView shopProductNameTV;
        @BindView(R.id.shop_product_price_tv)
        public TextView shopProductPriceTV;
        @BindView(R.id.tag_layout)
        public FlowTagLayout tag_layout;
        @BindView(R.id.shop_product_price_layout)
        public LinearLayout shopProductPriceLayout;
        @BindView(R.id.shop_product_points_layout)
        public LinearLayout shopProductPointsLayout;

        public MyDetailHolder(View view, Activity activity) {
            super(view);
            // Must run before any field below is used, because it fills them through the generated
            // _ViewBinding class.
            ButterKnife.bind(this, view);
            // Every holder's image shares the one LayoutParams object built in the adapter
            // constructor.
            shopProductImgIV.setLayoutParams(imageLayoutParams);
            // The cast requires the mark's parent in the item layout to be a RelativeLayout. The
            // mark is then sized to the image's square, so it covers the whole image area.
            markLayoutParams = (RelativeLayout.LayoutParams) shopProductMarkImgIV.getLayoutParams();
            markLayoutParams.width = imageLayoutParams.height;
            markLayoutParams.height = imageLayoutParams.height;
            shopProductMarkImgIV.setLayoutParams(markLayoutParams);
        }

        public void bindItem(int pos) {
            // pos comes from the RecyclerView and is below getItemCount, so it is within products.
            PageProductEntity entity = products.get(pos);
            shopProductNameTV.setText(entity.getProductTitle());

            // The text is cleared in the else branch as well as hidden, so a recycled holder does
            // not keep the previous product's price.
            if (entity.getProductStartPrice()> 0){
                shopProductPriceLayout.setVisibility(View.VISIBLE);
                shopProductPriceTV.setText(StringUtils.trimDecimalZeros(entity.getProductStartPrice() +""));
            }else{
                shopProductPriceLayout.setVisibility(View.GONE);
                shopProductPriceTV.setText("");
            }

            // When there is no URL the mark is only hidden. Its old image stays in the view but
            // cannot be seen.
            if (!TextUtils.isEmpty(entity.getCornerMarkImgUrl())) {
                shopProductMarkImgIV.setVisibility(View.VISIBLE);
                GlideImageLoader.loadCenterCropBasic(activity, entity.getCornerMarkImgUrl(), shopProductMarkImgIV);
            } else {
                shopProductMarkImgIV.setVisibility(View.GONE);
            }

            // Works like the price row: the row is shown only for a positive integral value, which
            // is turned into text by concatenation.
            if (entity.getIntegral() > 0){
                shopProductPointsLayout.setVisibility(View.VISIBLE);
                shopProductPointsTV.setText(entity.getIntegral() +"");
            }else{
                shopProductPointsLayout.setVisibility(View.GONE);
                shopProductPointsTV.setText("");
            }

            // Any non-null tag list shows the tag layout, even an empty one. A fresh
            // ProductTagAdapter is built on every bind and given a copy of the tags, limited to
            // one row.
            if (entity.getTags() != null) {
                tag_layout.setVisibility(View.VISIBLE);
                ProductTagAdapter<String> mTagAdapter = new ProductTagAdapter(activity);
                tag_layout.setTagRows(1);
                tag_layout.setTagCheckedMode(0);
                tag_layout.setAdapter(mTagAdapter);
                List<String> datas = new ArrayList<>();
                for (int i=0; i<entity.getTags().size(); i++){
                    datas.add(entity.getTags().get(i));
                }
                mTagAdapter.clearAndAddAll(datas);
            } else {
                tag_layout.setVisibility(View.GONE);
            }

            // The request is sized to the shared square computed in the adapter constructor, so
            // the decoded image matches the view.
            GlideImageLoader.loadSizedOrGifInline(activity,
                    entity.getImgurl(),
                    imageLayoutParams.width,
                    imageLayoutParams.height,
                    90, shopProductImgIV);


            // The listener is set again on every bind so that it captures this position's entity.
            // The jump runs first. The analytics JSON is built inside try, so a failure there is
            // only printed and does not undo the jump, and the view-click tracking call still runs
            // afterwards.
            itemView.setOnClickListener(v -> {
                //内容跳转
                ContentJumpHelper.openSourceUrl(
                        entity.getSystemSource(),
                        entity.getProductCode(),
                        entity.getProductUrl(),
                        entity.getProductTitle());
                try {
                    JSONObject object = new JSONObject();
                    object.put("module_name", "精选推荐");
                    object.put("element_name", entity.getProductTitle());
                    SensorsUtils.trackAppClick("MyPageClick_TCAPP", object);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

}
