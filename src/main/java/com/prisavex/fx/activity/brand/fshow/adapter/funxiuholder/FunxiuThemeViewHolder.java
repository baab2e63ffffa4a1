/*
 * Shows the first two articles of a component side by side as two equal-size rounded images. The
 * left image opens the first article's target as a web page. The right image opens the photo album
 * screen with the second article's title and a fixed type, and does not use the target. Both
 * handlers read the articles list stored by bind, so indices 0 and 1 match the images loaded
 * there. Each handler fires its own event code before reporting the click.
 */
package com.prisavex.fx.activity.brand.fshow.adapter.funxiuholder;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.brand.album.PhotosActivity;
import com.prisavex.fx.activity.brand.fshow.model.FunXiuDataEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.AnalyticsTracker;
import unnamed.ContentJumpHelper;
import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.GlideImageLoader;
import unnamed.WebNavigator;

public class FunxiuThemeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.topLeftImg_IV)
    public ImageView topLeftImg_IV;
    @BindView(R.id.topRightImg_IV)
    public ImageView topRightImg_IV;
    public AppCompatActivity activity;
    /**
     * Both click handlers read this list at fixed indices. Each bind that passes the null check
     * replaces it.
     */
    public List<FunXiuDataEntity.ComponentsBean.ArticlesBean> articles = new ArrayList<>();

    public FunxiuThemeViewHolder(AppCompatActivity activity, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        WindowManager wm = activity.getWindowManager();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The cast applies to the difference, then int division halves it: 1080 - 60 gives 1020,
        // and 1020 / 2 = 510.
        layoutParams.width = (int) (wm.getDefaultDisplay().getWidth() - this.activity.getResources().getDimension(R.dimen.d_3_25_w)) / 2;
        // Keeps a 346:144 aspect: 510 * 144 / 346 = 212.25, cast to 212.
        layoutParams.height = (int) ((Double.valueOf(layoutParams.width) * 144) / 346);
        // The left image gets a right margin and the right image a left margin of the same
        // dimension, so the gap between them is twice that value.
        layoutParams.rightMargin = (int) this.activity.getResources().getDimension(R.dimen.d_4_25_w);
        topLeftImg_IV.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Copies the left width and repeats the left height formula, so both images come out the
        // same size, 510 by 212 in the example.
        layoutParams2.width = layoutParams.width;
        layoutParams2.height = (int) ((Double.valueOf(layoutParams.width) * 144) / 346);
        layoutParams2.leftMargin = (int) this.activity.getResources().getDimension(R.dimen.d_4_25_w);
        topRightImg_IV.setLayoutParams(layoutParams2);
    }

    public void bind(FunXiuDataEntity.ComponentsBean dataBean) {
        if (dataBean == null || dataBean.getArticles() == null) {
            return;
        }
        // The list is stored before loading, so the handlers index the same list the images came
        // from.
        articles = dataBean.getArticles();
        // Each image is loaded and given a listener only if its article exists. With one article,
        // the right image's listener is removed.
        if (articles.size() > 0) {
            GlideImageLoader.loadRoundedRadius(activity, articles.get(0).getResource(), 5, topLeftImg_IV);
            topLeftImg_IV.setOnClickListener((v) -> {
                onTopLeftClick(dataBean, v);
            });
        }
        if (articles.size() > 1) {
            GlideImageLoader.loadRoundedRadius(activity, articles.get(1).getResource(), 5, topRightImg_IV);
            topRightImg_IV.setOnClickListener((v) -> {
                onTopRightClick(dataBean, v);
            });
        } else {
            topRightImg_IV.setOnClickListener(null);
        }
    }

    @SensorsDataInstrumented
    private void onTopLeftClick(FunXiuDataEntity.ComponentsBean dataBean, View v) {
        //埋点事件
        AnalyticsTracker.create(activity).trackEvent("A3134");

        // This path uses the first article's target and title directly, with no check that the
        // target is non-empty.
        WebNavigator.open(activity, articles.get(0).getTarget(), articles.get(0).getTitle());
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("module_name", dataBean.getTitle());
            jsonObject.put("element_name", articles.get(0).getTitle());
            SensorsUtils.trackAppClick("CshowClick_TCAPP", jsonObject);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Runs after the page has been requested, on every call of this handler.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onTopRightClick(FunXiuDataEntity.ComponentsBean dataBean, View v) {
        //埋点事件
        AnalyticsTracker.create(activity).trackEvent("A3135");

        Intent intent = new Intent();
        // The album screen gets only the second article's title and the fixed type "funxiu". The
        // article's target and resource are not passed.
        intent.putExtra("title", articles.get(1).getTitle());
        intent.putExtra("type", "funxiu");
        ContentJumpHelper.launchFromActivityWithIntent(activity, PhotosActivity.class, intent);
        // The click report is sent after navigation is requested. An error while building it is
        // printed and swallowed, and the view click below is still reported.
        try {
            JSONObject jsons = new JSONObject();
            jsons.put("module_name", dataBean.getTitle());
            jsons.put("element_name", articles.get(1).getTitle());
            SensorsUtils.trackAppClick("CshowClick_TCAPP", jsons);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
