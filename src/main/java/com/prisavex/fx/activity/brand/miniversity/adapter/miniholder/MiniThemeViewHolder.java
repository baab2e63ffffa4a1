/*
 * Sizes and fills a grid of six image tiles for a RecyclerView row, each tile tied by fixed
 * position to one entry of a component's article list. The constructor computes every tile's size
 * and margins once from the screen width. bindArticles then stores the list, loads an image into
 * each tile and wires the click handlers. Each handler reads the shared articles field at its own
 * index, so a click acts on the list from the latest bind that reached that field: it sends an
 * analytics event and passes that article's target and title to WebNavigator.open.
 */
package com.prisavex.fx.activity.brand.miniversity.adapter.miniholder;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.brand.miniversity.model.MiniDataEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.GlideImageLoader;
import unnamed.WebNavigator;

public class MiniThemeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.fiveImg_IV)
    public ImageView fiveImg_IV;
    @BindView(R.id.fourImg_IV)
    public ImageView fourImg_IV;
    @BindView(R.id.oneImg_IV)
    public ImageView oneImg_IV;
    @BindView(R.id.sixImg_IV)
    public ImageView sixImg_IV;
    @BindView(R.id.threeImg_IV)
    public ImageView threeImg_IV;
    @BindView(R.id.twoImg_IV)
    public ImageView twoImg_IV;

    /**
     * Starts empty and is replaced, not appended to, by bindArticles; the click handlers index
     * into it at positions 0 to 5.
     */
    public List<MiniDataEntity.ComponentsBean.ArticlesBean> articles = new ArrayList<>();

    /**
     * Host activity, used for display metrics, resources and image loading, and as the context
     * handed to WebNavigator.open.
     */
    public AppCompatActivity activity;

    public MiniThemeViewHolder(AppCompatActivity activity, View itemView) {
        super(itemView);
        // Must run before the sizing code below, since ButterKnife assigns the six ImageView
        // fields here and they are null until then.
        ButterKnife.bind(this, itemView);

        this.activity = activity;

        WindowManager wm = activity.getWindowManager();

        // Four small tiles per row with a 162:99 ratio, then two wide tiles per row with a 344:144 ratio
        LinearLayout.LayoutParams params0 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        // The cast applies to the difference before the integer division, so fractions are dropped
        // twice: with a 1080 px display and the dimension resolving to 40 px, (int) 1040.0 / 4
        // gives 260 px per small tile.
        params0.width = (int) (wm.getDefaultDisplay().getWidth() - activity.getResources().getDimension(R.dimen.dp_13_5)) / 4;
        // Continuing the example, 260 * 99 / 162 = 158.9, truncated to 158 px.
        params0.height = (int)(Double.valueOf(params0.width) * 99.0 / 162.0);
        // Only the first small tile gets the item margin on its left; the middle tiles use 3 dp on
        // both sides, and the fourth closes the row with 8 dp on its right.
        params0.leftMargin = (int) activity.getResources().getDimension(R.dimen.mini_theme_item_margin);
        params0.rightMargin=(int) activity.getResources().getDimension(R.dimen.dp_3);
        oneImg_IV.setLayoutParams(params0);

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        // Reuses the first tile's width so all four small tiles in the row match exactly.
        params1.width = params0.width;
        params1.height = (int)(Double.valueOf(params1.width) * 99.0 / 162.0);
        params1.rightMargin = (int) activity.getResources().getDimension(R.dimen.dp_3);
        params1.leftMargin = (int) activity.getResources().getDimension(R.dimen.dp_3);
        twoImg_IV.setLayoutParams(params1);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        params2.width = params0.width;
        params2.height = (int)(Double.valueOf(params2.width) * 99.0 / 162.0);
        params2.rightMargin = (int) activity.getResources().getDimension(R.dimen.dp_3);
        params2.leftMargin = (int) activity.getResources().getDimension(R.dimen.dp_3);
        threeImg_IV.setLayoutParams(params2);

        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        params3.width = params0.width;
        params3.height = (int)(Double.valueOf(params3.width) * 99.0 / 162.0);
        params3.rightMargin = (int) activity.getResources().getDimension(R.dimen.dp_8);
        params3.leftMargin = (int) activity.getResources().getDimension(R.dimen.dp_3);
        fourImg_IV.setLayoutParams(params3);

        LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        // Same pattern for the wide pair: with a 1080 px display and the margin dimension at 36
        // px, (1080 - 36) / 2 = 522 px wide, and 522 * 144 / 344 = 218.5 truncates to 218 px tall.
        params4.width = (int) (wm.getDefaultDisplay().getWidth() - activity.getResources().getDimension(R.dimen.two_column_margin)) / 2;
        params4.height = (int)(Double.valueOf(params4.width) * 144.0 / 344.0);
        params4.rightMargin = (int) activity.getResources().getDimension(R.dimen.dp_3);
        params4.leftMargin = (int) activity.getResources().getDimension(R.dimen.mini_theme_item_margin);
        fiveImg_IV.setLayoutParams(params4);

        LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        params5.width = params4.width;
        params5.height = (int)(Double.valueOf(params5.width) * 144.0 / 344.0);
        // Mirrors the first wide tile, with the item margin on the right instead of the left.
        params5.rightMargin = (int) activity.getResources().getDimension(R.dimen.mini_theme_item_margin);
        params5.leftMargin = (int) activity.getResources().getDimension(R.dimen.dp_3);
        sixImg_IV.setLayoutParams(params5);


    }

    /**
     * Expects at least six articles, one per tile in order. A null component or null list returns
     * without touching the tiles, leaving the images and listeners from any earlier bind in place.
     */
    public void bindArticles(MiniDataEntity.ComponentsBean componentsBean) {

        if(componentsBean!=null && componentsBean.getArticles()!=null){

            articles = componentsBean.getArticles();

            // Images load before any listener is set. If the list holds fewer than six entries,
            // get throws and the remaining loads and all six listener assignments are skipped for
            // this bind. The exception is printed and all six listeners are cleared, so no tile
            // opens an index the new list lacks.
            try {
                // Tile one shows article 0's resource; each following tile takes the next index,
                // all with a corner radius of 5.
                GlideImageLoader.loadRoundedRadius(activity, articles.get(0).getResource(), 5, oneImg_IV);
                GlideImageLoader.loadRoundedRadius(activity, articles.get(1).getResource(), 5, twoImg_IV);
                GlideImageLoader.loadRoundedRadius(activity, articles.get(2).getResource(), 5, threeImg_IV);
                GlideImageLoader.loadRoundedRadius(activity, articles.get(3).getResource(), 5, fourImg_IV);
                GlideImageLoader.loadRoundedRadius(activity, articles.get(4).getResource(), 5, fiveImg_IV);
                GlideImageLoader.loadRoundedRadius(activity, articles.get(5).getResource(), 5, sixImg_IV);

                // The listeners capture this holder rather than an article, so each handler
                // resolves its article only at click time from the current articles field.
                oneImg_IV.setOnClickListener(view -> {
                    onOneImageClick(view);
                });

                twoImg_IV.setOnClickListener(view -> {
                    onTwoImageClick(view);
                });

                threeImg_IV.setOnClickListener(view -> {
                    onThreeImageClick(view);
                });

                fourImg_IV.setOnClickListener(view -> {
                    onFourImageClick(view);
                });

                fiveImg_IV.setOnClickListener(view -> {
                    onFiveImageClick(view);
                });

                sixImg_IV.setOnClickListener(view -> {
                    onSixImageClick(view);
                });


            } catch (Exception e) {
                e.printStackTrace();
                oneImg_IV.setOnClickListener(null);
                twoImg_IV.setOnClickListener(null);
                threeImg_IV.setOnClickListener(null);
                fourImg_IV.setOnClickListener(null);
                fiveImg_IV.setOnClickListener(null);
                sixImg_IV.setOnClickListener(null);
            }
        }
    }

    /**
     * Tile one maps to index 0. Like the handlers below, it records the click under the article's
     * title, opens the article's target with that title, then reports the view click to the
     * Sensors SDK.
     */
    @SensorsDataInstrumented
    private void onOneImageClick(View view) {
        trackClick(articles.get(0).getTitle());
        WebNavigator.open(activity,articles.get(0).getTarget(),articles.get(0).getTitle());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onTwoImageClick(View view) {
        trackClick(articles.get(1).getTitle());
        WebNavigator.open(activity,articles.get(1).getTarget(),articles.get(1).getTitle());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onThreeImageClick(View view) {
        trackClick(articles.get(2).getTitle());
        WebNavigator.open(activity,articles.get(2).getTarget(),articles.get(2).getTitle());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onFourImageClick(View view) {
        trackClick(articles.get(3).getTitle());
        WebNavigator.open(activity,articles.get(3).getTarget(),articles.get(3).getTitle());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onFiveImageClick(View view) {
        trackClick(articles.get(4).getTitle());
        WebNavigator.open(activity,articles.get(4).getTarget(),articles.get(4).getTitle());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Unlike the other five handlers, this one opens the article before recording the click event.
     */
    @SensorsDataInstrumented
    private void onSixImageClick(View view) {
        WebNavigator.open(activity,articles.get(5).getTarget(),articles.get(5).getTitle());
        trackClick(articles.get(5).getTitle());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Sends the fixed module name and the clicked article's title as element_name under the
     * MiniversityClick_TCAPP event. Any exception while building or sending is printed and
     * swallowed, so the handler that called it still goes on to open the article.
     */
    public final void trackClick(String name) {
        try {
            JSONObject properties = new JSONObject();

            properties.put("module_name", "迷你营");
            properties.put("element_name", name);

            SensorsUtils.trackAppClick("MiniversityClick_TCAPP", properties);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
