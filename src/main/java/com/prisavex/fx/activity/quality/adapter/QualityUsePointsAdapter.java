/*
 * Shows a list of category entries as image-and-name rows in a RecyclerView, and turns a tap on a
 * row into tracking events and a web page. The adapter inflates the same row layout for every
 * position. The inner holder fills a row from the entry at that index and installs its click
 * handler. The activity and list given to the constructor are shared by the adapter and every
 * holder, because the holder is a non-static inner class.
 */
package com.prisavex.fx.activity.quality.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.quality.model.QualitySortEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONObject;

import unnamed.AnalyticsTracker;
import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.GlideImageLoader;
import unnamed.WebNavigator;

public class QualityUsePointsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Context for inflating rows, and for image loading, tracking and navigation inside the
     * holders.
     */
    public Activity activity;
    /**
     * Stored as given and read on every count and bind; a null list shows zero rows.
     */
    public List<QualitySortEntity> entities;



    public QualityUsePointsAdapter(Activity context, List<QualitySortEntity> entities) {
        this.activity = context;
        this.entities = entities;
    }



    /**
     * Six fixed category titles each send their own event code, and any other title matches no
     * case and sends nothing. A null title makes the String switch throw NullPointerException.
     */
    public final void trackCategoryClick(String title) {

        switch (title) {
            case "好书推荐":
                AnalyticsTracker.create(activity).trackEvent("A3029");
                break;
            case "母婴亲子":
                AnalyticsTracker.create(activity).trackEvent("A3030");
                break;
            case "家居生活":
                AnalyticsTracker.create(activity).trackEvent("A3028");
                break;
            case "出游旅行":
                AnalyticsTracker.create(activity).trackEvent("A3027");
                break;
            case "樱花限定":
                AnalyticsTracker.create(activity).trackEvent("A3026");
                break;
            case "生活卡券":
                AnalyticsTracker.create(activity).trackEvent("A3031");
                break;
        }

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false so RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_quality_use_points_data, viewGroup, false);
        return new MenuDataItemViewHolder(view);

    }

    /**
     * The cast holds because onCreateViewHolder only ever returns MenuDataItemViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ((MenuDataItemViewHolder) viewHolder).bindData(entities.get(i));
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    /**
     * Inner, not static, so it can reach the adapter's activity and trackCategoryClick.
     */
    public class MenuDataItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.menu_img_image_view)
        public ImageView menuImg_IV;
        @BindView(R.id.menu_name_text_view)
        public TextView menuName_TV;
        @BindView(R.id.menu_view_line_ll)
        public LinearLayout menuView_LL;


        public MenuDataItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * A null entry returns early and leaves a recycled row showing its previous image, name
         * and click listener.
         */
        public void bindData(QualitySortEntity entity) {
            if (entity == null) {
                return;
            }
            GlideImageLoader.loadDefault(activity,entity.getImage(), menuImg_IV);
            menuName_TV.setText(entity.getNavigation_name());

            // The listener is replaced on each bind, so a recycled row opens the entry it
            // currently shows rather than an old one.
            itemView.setOnClickListener(v -> onItemClick(entity, v));

        }

        /**
         * Order on tap: the per-category event, then the entry's URL opened with its name as
         * title, then a ProductCategoryClick_APP event carrying id, name and sort position, and
         * last the auto-track view click.
         */
        @SensorsDataInstrumented
        private void onItemClick(QualitySortEntity entity, View view) {
            trackCategoryClick(entity.getNavigation_name());
            WebNavigator.openUrl(activity, entity.getUrl(), entity.getNavigation_name());
            // JSONObject.put can throw JSONException; catching it only drops this event, and
            // trackViewOnClick below still runs.
            try {
                SensorsUtils.trackAppClick("ProductCategoryClick_APP",
                        new JSONObject()
                                .put("category_id", entity.getNavigation_id())
                                .put("category_name", entity.getNavigation_name())
                                .put("rank_position", entity.getSort()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }


}
