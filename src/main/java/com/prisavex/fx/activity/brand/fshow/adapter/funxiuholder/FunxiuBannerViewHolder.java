/*
 * Shows the first banner of a component as a full-width image. When that banner has a target, a
 * play button is shown that starts the video player with the target as the video url. The
 * constructor sizes the image once, from the screen width. bindBanners loads the image, chooses
 * the button's visibility and installs a click lambda that captures the banner from that same
 * call. A later click therefore acts on the banner from the latest bindBanners call that passed
 * the null check.
 */
package com.prisavex.fx.activity.brand.fshow.adapter.funxiuholder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.brand.fshow.model.FunXiuDataEntity;
import com.prisavex.fx.activity.player.VideoPlayerActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONObject;

import unnamed.AnalyticsTracker;
import unnamed.ContentJumpHelper;
import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.GlideImageLoader;

public class FunxiuBannerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.bannerImg_IV)
    public ImageView bannerImg_IV;
    @BindView(R.id.bannerPaly_IV)
    public ImageView bannerPaly_IV;
    public AppCompatActivity activity;
    public RelativeLayout.LayoutParams layoutParams;

    public FunxiuBannerViewHolder(AppCompatActivity activity, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        WindowManager wm = activity.getWindowManager();
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.width = wm.getDefaultDisplay().getWidth();
        // Keeps a 751:531 aspect on the full screen width: 1080 * 531 / 751 = 763.62, cast to 763.
        layoutParams.height = (int) ((Double.valueOf(layoutParams.width) * 531) / 751);
        bannerImg_IV.setLayoutParams(layoutParams);
    }

    public void bindBanners(FunXiuDataEntity.ComponentsBean dataBean) {
        // A null component or banner list returns before touching any view, so the button keeps
        // its previous visibility and listener.
        if (dataBean == null || dataBean.getBanners() == null) {
            return;
        }
        FunXiuDataEntity.ComponentsBean.BannersBean _data = null;
        // Only the first banner is used. An empty list hides the button and leaves _data null.
        if (dataBean.getBanners().size() > 0) {
            _data = dataBean.getBanners().get(0);
            GlideImageLoader.loadDefault(activity, _data.getResource(), bannerImg_IV);
            if (!TextUtils.isEmpty(_data.getTarget())) {
                bannerPaly_IV.setVisibility(View.VISIBLE);
            } else {
                bannerPaly_IV.setVisibility(View.GONE);
            }
        } else {
            bannerPaly_IV.setVisibility(View.GONE);
        }

        // The lambda needs an effectively final copy of _data. A null value here is handled in
        // onBannerClick.
        final FunXiuDataEntity.ComponentsBean.BannersBean finalData = _data;
        bannerPaly_IV.setOnClickListener((v) -> {
            onBannerClick(finalData, v);
        });
    }

    @SensorsDataInstrumented
    private void onBannerClick(FunXiuDataEntity.ComponentsBean.BannersBean _data, View v) {
        //埋点事件
        if (null != _data && !TextUtils.isEmpty(_data.getTarget())) {
            // Reached only for a non-null banner with a non-empty target. It fires a fixed event
            // code, opens the player with the target as videoUrl and the resource as img, then
            // reports the click with the banner name.
            AnalyticsTracker.create(activity).trackEvent("A3133");

            Bundle bundle = new Bundle();
            bundle.putString("videoUrl", _data.getTarget());
            bundle.putString("img", _data.getResource());
            ContentJumpHelper.launchFromActivityWithBundle(activity, VideoPlayerActivity.class, bundle);
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("module_name", "Banner");
                jsonObject.put("element_name", _data.getName());
                SensorsUtils.trackAppClick("CshowClick_TCAPP", jsonObject);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        // Runs whether or not the banner had a target, so every call is passed to the auto-track
        // helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
