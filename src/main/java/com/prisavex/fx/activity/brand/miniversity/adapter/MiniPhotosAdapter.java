/*
 * Shows up to eight photos of a component as square grid tiles and opens a photo viewer when one
 * is tapped. The banner list is passed in once at construction and shared by reference with every
 * MyDetailHolder. Each holder sizes its image from the screen width when it is created. On bind it
 * loads the photo at its position and wires a click that sends the whole list, a title and the
 * tapped index to MiniPhotosActivity.
 */
package com.prisavex.fx.activity.brand.miniversity.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.brand.miniversity.MiniPhotosActivity;
import com.prisavex.fx.activity.brand.miniversity.model.MiniDataEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.ContentJumpHelper;
import unnamed.GlideImageLoader;

public class MiniPhotosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<MiniDataEntity.ComponentsBean.BannersBean> banners;
    public Activity activity;



    public MiniPhotosAdapter(Activity activity,List<MiniDataEntity.ComponentsBean.BannersBean> banners) {
        this.activity = activity;
        this.banners = banners;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_mini_photos, parent, false);
        return new MyDetailHolder(view, activity);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyDetailHolder myDetailHolder = (MyDetailHolder) holder;
        myDetailHolder.bindPhoto(position);
    }

    @Override
    public int getItemCount() {
        if (banners != null) {
            // Caps the grid at eight tiles, two rows of four: 12 photos show 8, and 5 photos show
            // 5. The list itself is not trimmed, so a click still passes every photo.
            return banners.size()>8?8:banners.size();
        } else {
            return 0;
        }
    }

    /**
     * Inner, non-static class so that bindPhoto can read the adapter's banners and activity.
     */
    public class MyDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.photosImg_IV)
        public ImageView photosImg_IV;

        public MyDetailHolder(@NonNull View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            WindowManager wManager = activity.getWindowManager();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // four square photos per row
            layoutParams.width =
                    (int) (wManager.getDefaultDisplay().getWidth() - activity.getResources().getDimension(R.dimen.mini_photos_margin)) / 4;
            // Height equals width to keep tiles square. The int cast applies before the division
            // by 4. Worked: a 1080 px screen minus a 61.5 px margin dimension casts to 1018, and
            // integer division gives 254 px each way.
            layoutParams.height = layoutParams.width;
            // The dp_10 right and bottom margins separate neighbouring tiles in the grid.
            layoutParams.rightMargin = (int) activity.getResources().getDimension(R.dimen.dp_10);
            layoutParams.bottomMargin = (int) activity.getResources().getDimension(R.dimen.dp_10);
            photosImg_IV.setLayoutParams(layoutParams);
        }

        public void bindPhoto(final int position) {
            final MiniDataEntity.ComponentsBean.BannersBean bannersBean = banners.get(position);
            // The position comes from onBindViewHolder and is below eight, so it always indexes
            // one of the first eight entries of banners.
            GlideImageLoader.loadRoundedWithPlaceholder(activity, bannersBean.getResource(), 5, photosImg_IV);
            // A new listener replaces the previous one on each bind, so a recycled row opens the
            // index it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    AnalyticsTracker.create(activity).trackEvent("A3147");
                    Intent intent = new Intent();
                    // The cast requires the list to be Serializable at runtime. The viewer
                    // receives the full list along with the fixed title string and the tapped
                    // index.
                    intent.putExtra("miniPhoto", (Serializable) banners);
                    intent.putExtra("title", "欢乐时刻");
                    intent.putExtra("index", position);
                    ContentJumpHelper.launchFromActivityWithIntent(activity, MiniPhotosActivity.class, intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }
}
