/*
 * Builds the product page header from an inflated layout holding a title text, a description text
 * and two images. Each constructor calls initView, which binds the views and then runs bindData.
 * bindData hides both texts and loads the image at appLogoUrl into mDesTitleIV. It also loads a
 * price-description image whose address comes from BoolPrefs under the key "productPriceDescImg".
 * bindData takes no arguments, so calling it again repeats the same steps.
 */
package com.prisavex.fx.activity.hotel.detail.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisavex.fx.R;

import unnamed.BoolPrefs;
import unnamed.GlideImageLoader;

/**
 * 产品 主页面，主标题，产品标题，和价格说明
 *
 */

public class MainTitleView extends FrameLayout{

    private ImageView mDesTitleIV;

    private TextView mTitleView;

    private TextView mDesTv;

    private Context mContext;

    private ImageView mPriceDescIV;

    /**
     * Fixed image address loaded into mDesTitleIV on every bindData call.
     */
    private String appLogoUrl = "https://image.hotel-app.example/common/water-mark.png";

    public MainTitleView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public MainTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MainTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_product_main_title_view,this,true);
        mTitleView = view.findViewById(R.id.main_title_tv);
        mDesTitleIV = view.findViewById(R.id.des_title_iv);
        mDesTv = view.findViewById(R.id.des_title_tv);
        mPriceDescIV = view.findViewById(R.id.price_desc_iv);

        bindData();
    }

    /**
     * 数据填充， 价格说明图片
     */
    public void bindData(){
        mDesTv.setVisibility(GONE);
        mTitleView.setVisibility(GONE);

        GlideImageLoader.loadHighPriorityOrGif(mContext,appLogoUrl,mDesTitleIV);
        // The empty default makes a missing key skip the load, leaving mPriceDescIV with whatever
        // the layout gives it.
        String priceDescUrl = BoolPrefs.getString("productPriceDescImg", "");
        if(!TextUtils.isEmpty(priceDescUrl)) {
            GlideImageLoader.loadHighPriorityOrGif(mContext, priceDescUrl, mPriceDescIV);
        }
    }
}
