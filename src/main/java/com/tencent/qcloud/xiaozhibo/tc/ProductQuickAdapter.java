/*
 * Binds ProductSectionEntity items to the section head and product item layouts of the product
 * sheet. The head shows its header text and registers the close target. Each item shows name,
 * price or sold-out state, a 1-based index and an image. The buy button is hidden when the type is
 * "good_type_push" and is registered as a clickable child otherwise.
 */
package com.tencent.qcloud.xiaozhibo.tc;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisavex.fx.R;
import com.tencent.qcloud.xiaozhibo.baseAdapter.BaseSectionQuickAdapter;
import com.tencent.qcloud.xiaozhibo.baseAdapter.BaseViewHolder;
import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;
import com.tencent.qcloud.xiaozhibo.entity.ProductSectionEntity;

import java.util.List;
import java.util.Locale;

public class ProductQuickAdapter extends BaseSectionQuickAdapter<ProductSectionEntity, BaseViewHolder> {
    private ClickItemListener listener;
    /**
     * Compared against "good_type_push" in convert; null or any other value shows the buy button.
     */
    private String mtype;

    public ProductQuickAdapter(int layoutResId, int sectionHeadResId, List<ProductSectionEntity> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    public ProductQuickAdapter(int layoutResId, int sectionHeadResId) {
        super(layoutResId, sectionHeadResId, null);
    }

    public ProductQuickAdapter(int layoutResId, int sectionHeadResId, String type) {
        super(layoutResId, sectionHeadResId, null);
        mtype = type;
    }

    public ProductQuickAdapter(int layoutResId, int sectionHeadResId, ClickItemListener listener) {
        super(layoutResId, sectionHeadResId, null);
        this.listener = listener;
    }


    public interface ClickItemListener {
        public void onItemClick(ProductSectionEntity section);
    }


    @Override
    protected void convertHead(BaseViewHolder helper, ProductSectionEntity item) {
        helper.setText(R.id.alivc_tv_title, item.header);
        // Registering push_product_heart as a child click sends header taps to the owner's
        // onItemChildClick.
        helper.addOnClickListener(R.id.push_product_heart);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductSectionEntity item) {

    }

    @Override
    protected void convert(BaseViewHolder helper, ProductSectionEntity item, int position) {
        ImageView productIv = (ImageView) helper.getView(R.id.product_iv);
        TextView name = (TextView) helper.getView(R.id.product_tv_name);
        TextView recomend = (TextView) helper.getView(R.id.product_tv_des_price_min);
        TextView rmb = (TextView) helper.getView(R.id.product_tv_des_min_price_unit);
        TextView sub = (TextView) helper.getView(R.id.push_product_subscript);
        TextView buy = (TextView) helper.getView(R.id.product_buy_btn);
        if (TextUtils.equals("good_type_push", mtype)) {
            buy.setVisibility(View.GONE);
        } else {
            buy.setVisibility(View.VISIBLE);
            buy.setText("抢购");
        }
        // A price of zero or less hides the currency unit and shows the sold-out text in grey
        // instead of a number.
        if (item.t.getPrice() <= 0) {
            recomend.setText("已售罄");
            rmb.setVisibility(View.GONE);
            recomend.setTextColor(Color.parseColor("#999999"));
        } else {
            // "%s" prints the price in its default string form, so the number is not rounded or
            // padded here.
            recomend.setText(String.format("%s", item.t.getPrice()));
            rmb.setVisibility(View.VISIBLE);
            recomend.setTextColor(Color.parseColor("#ffff6600"));
        }

        // Appending "" makes a null name display as the text "null" instead of throwing.
        name.setText(item.t.getProductName() + "");
        // The subscript is 1-based: position 0 shows "1", position 4 shows "5".
        sub.setText(String.format(Locale.CHINA, "%d", (position + 1)));
        // Registering the buy button routes its clicks to onItemChildClick with this row's
        // position.
        helper.addOnClickListener(R.id.product_buy_btn);
        TCUtils.displayRadiusImage(mContext, item.t.getImgUrl(), productIv, TCUtils.dp2pxConvertInt(mContext, 1.f));
    }

}
