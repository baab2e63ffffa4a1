/*
 * Shows a component's title and the first article's image with rounded corners. Tapping the image
 * opens that article's target as a web page and reports the click. The constructor sizes the image
 * from the screen width. bind stores the articles list, which onRecommClick reads at index 0, and
 * installs or removes the click listener depending on whether the list has any article.
 */
package com.prisavex.fx.activity.brand.fshow.adapter.funxiuholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.brand.fshow.model.FunXiuDataEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.GlideImageLoader;
import unnamed.WebNavigator;

public class FunxiuRecommViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.recommTitle_TV)
    public TextView recommTitle_TV;
    @BindView(R.id.recommImg_IV)
    public ImageView recommImg_IV;

    public AppCompatActivity activity;
    /**
     * Read by onRecommClick. Each bind that passes the null check replaces it.
     */
    public List<FunXiuDataEntity.ComponentsBean.ArticlesBean> articles = new ArrayList<>();
    public FunxiuRecommViewHolder(AppCompatActivity activity, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        WindowManager wm = activity.getWindowManager();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The screen width minus a dimension, as int pixels. For example, 1080 - 60 = 1020.
        layoutParams.width = (int) (wm.getDefaultDisplay().getWidth() - this.activity.getResources().getDimension(R.dimen.d_2_75_w));
        // Integer math truncates here: 1020 * 270 / 710 = 387.88 becomes 387.
        layoutParams.height = layoutParams.width * 270 / 710;

        // The same dimension is used as the margin on all four sides.
        layoutParams.leftMargin = (int) this.activity.getResources().getDimension(R.dimen.d_1_0_w);
        layoutParams.rightMargin = (int) this.activity.getResources().getDimension(R.dimen.d_1_0_w);
        layoutParams.topMargin = (int) this.activity.getResources().getDimension(R.dimen.d_1_0_w);
        layoutParams.bottomMargin = (int) this.activity.getResources().getDimension(R.dimen.d_1_0_w);

        recommImg_IV.setLayoutParams(layoutParams);
    }

    public void bind(FunXiuDataEntity.ComponentsBean dataBean) {
        if (dataBean == null || dataBean.getArticles() == null) {
            return;
        }
        articles = dataBean.getArticles();
        recommTitle_TV.setText(dataBean.getTitle());
        // With no articles the listener is cleared, so a recycled view cannot fire a click for a
        // previous component's article.
        if (articles.size() > 0) {
            GlideImageLoader.loadRoundedRadius(activity, articles.get(0).getResource(), 5, recommImg_IV);
            recommImg_IV.setOnClickListener((v) -> {
                onRecommClick(dataBean, v);
            });
        } else {
            recommImg_IV.setOnClickListener(null);
        }
    }

    @SensorsDataInstrumented
    private void onRecommClick(FunXiuDataEntity.ComponentsBean dataBean, View v) {
        // Only a non-empty target opens the page and reports the click. The auto-track call below
        // runs in either case.
        if (!TextUtils.isEmpty(articles.get(0).getTarget())) {
            WebNavigator.open(activity, articles.get(0).getTarget(), articles.get(0).getTitle());
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("module_name", dataBean.getTitle());
                jsonObject.put("element_name", articles.get(0).getTitle());
                SensorsUtils.trackAppClick("CshowClick_TCAPP", jsonObject);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
