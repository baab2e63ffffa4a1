/*
 * Runs an auto-scrolling banner carousel and turns a banner tap into a tracking event plus
 * navigation. The constructor sizes items from the screen width. bindBanners collects the image
 * URLs, sets the click listener and starts the gallery with the dot indicator layout.
 * startAutoPlay and stopAutoPlay only switch the gallery's timer, so they depend on bindBanners
 * having run. The banners field holds the last bound list, which the click handler reads.
 */
package com.prisavex.fx.activity.quality.adapter.qualityholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.quality.model.QualityBannerEntity;
import com.prisavex.fx.widget.MyAdGallery;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.WebNavigator;

public class QualityBannerViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.quality_banner_gallery)
    public MyAdGallery adgallery;
    @BindView(R.id.quality_banner_layout)
    public LinearLayout ovalLayout;

    public AppCompatActivity activity;
    public RelativeLayout.LayoutParams layoutParams;
    public Gallery.LayoutParams galleryParams;
    /**
     * Starts as an empty list rather than null; bindBanners replaces it with the list it receives.
     */
    public List<QualityBannerEntity> banners = new ArrayList<>();

    public QualityBannerViewHolder(AppCompatActivity activity, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;


        WindowManager wm = activity.getWindowManager();
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.width = wm.getDefaultDisplay().getWidth();
        // Height keeps a 469:750 ratio to width. For a 1080 px wide display, 1080 * 469 / 750 =
        // 675.36, which the int cast truncates to 675.
        layoutParams.height = (int) (Double.valueOf(layoutParams.width) * 469 / 750);


        // These are the params handed to the gallery in bindBanners, sized with the same ratio.
        galleryParams = new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        galleryParams.width = wm.getDefaultDisplay().getWidth();
        galleryParams.height = (int) (Double.valueOf(galleryParams.width) * 469 / 750);

    }

    public void bindBanners(List<QualityBannerEntity> datas) {
        // Null keeps the previous banners and gallery state. An empty list still reaches start,
        // with a zero-length URL array.
        if (datas == null) {
            return;
        }
        this.banners = datas;
        String[] picUrls = new String[datas.size()];

        for (int i = 0; i < datas.size(); i++) {
            picUrls[i] = datas.get(i).getPic_url();
        }
        // The lambda captures this call's datas, so taps use the list from the most recent bind.
        adgallery.setMyOnItemClickListener(position -> onBannerClick(datas, position));
        adgallery.start(activity, picUrls, null, 5000, ovalLayout, R.drawable.ic_gallery_dot_focused, R.drawable.ic_gallery_dot_normal, galleryParams);
    }

    private void onBannerClick(List<QualityBannerEntity> datas, int index) {
        // A banner whose operation parameter is null or empty does nothing on tap: no event and no
        // navigation.
        if (TextUtils.isEmpty(datas.get(index).getOperation_param())) {
            return;
        }


        // After bindBanners, banners and datas are the same list. A JSONException only skips the
        // event, and navigation below still runs.
        try {
            SensorsUtils.trackAppClick("HomeBannerClick_APP",
                    new JSONObject()
                            .put("banner_id", banners.get(index).getId())
                            .put("banner_name", banners.get(index).getOperation_param())
                            .put("rank_position", index));
        } catch (Exception e) {
            e.printStackTrace();
        }
        WebNavigator.openOperation(activity, datas.get(index).getOperation_param(), "品质商城");
    }

    public void startAutoPlay() {
        adgallery.startTimer();
    }

    public void stopAutoPlay() {
        adgallery.stopTimer();
    }

}
