/*
 * Feeds page component beans into a banner carousel from the youth banner library. Each bean's
 * theme picture is shown in a full-size, center-cropped ImageView built in code. The click
 * listener is taken from the context at construction, and only when that context implements
 * BannerClickListener. A click looks up the bean by position in the base class's data list, passes
 * it to that listener, and then reports the click to Sensors analytics.
 */
package com.prisavex.fx.activity.hotelbrand.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavex.fx.bean.PageComponentContentBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import unnamed.GlideImageLoader;
import unnamed.BannerClickListener;

public class HotelBrandBannerAdapter extends BannerAdapter<PageComponentContentBean, HotelBrandBannerAdapter.BannerHolder> {

    public final Context context;

    /**
     * This stays null when the context is not a BannerClickListener. Clicks are then only tracked.
     */
    public BannerClickListener listener = null;

    public HotelBrandBannerAdapter(List<PageComponentContentBean> datas, Context context) {
        super(datas);
        this.context = context;
        if (context instanceof BannerClickListener) {
            listener = (BannerClickListener) context;
        }
    }

    @Override
    public void onBindView(HotelBrandBannerAdapter.BannerHolder holder, PageComponentContentBean data, int position, int size) {
        String url = data.getThemePicUri();
        GlideImageLoader.loadGifAwareFallback(context, url, 1500, 800, 90, holder.imageView);
        // The listener is replaced on each bind so a recycled view reports the position it was
        // last bound to.
        holder.imageView.setOnClickListener(view -> onItemClicked(position, view));
    }

    @Override
    public HotelBrandBannerAdapter.BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new HotelBrandBannerAdapter.BannerHolder(imageView);
    }

    @SensorsDataInstrumented
    private void onItemClicked(int position, View view) {
        if (listener != null) {
            // mDatas is the base adapter's list, so the position must index the same list that was
            // passed to the constructor.
            listener.onBannerClick(mDatas.get(position));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public class BannerHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }

}
