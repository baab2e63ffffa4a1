/*
 * Renders a photo component as a titled section with a show-all link and a four-column grid of the
 * component's banner images. Each bind sets the title and installs a click handler that opens the
 * album screen with type "mini" and logs the click. It then builds a fresh grid layout manager and
 * MiniPhotosAdapter over the component's banners.
 */
package com.prisavex.fx.activity.brand.miniversity.adapter.miniholder;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.brand.album.PhotosActivity;
import com.prisavex.fx.activity.brand.miniversity.adapter.MiniPhotosAdapter;
import com.prisavex.fx.activity.brand.miniversity.model.MiniDataEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.json.JSONObject;

import unnamed.ContentJumpHelper;
import com.prisavex.fx.util.sensors.SensorsUtils;

public class MiniFhotosViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.miniTitle_TV)
    public TextView miniTitle_TV;
    @BindView(R.id.miniShowAll_TV)
    public TextView miniShowAll_TV;
    @BindView(R.id.photos_RCV)
    public RecyclerView photos_RCV;
    public AppCompatActivity activity;

    public MiniFhotosViewHolder(AppCompatActivity activity, @NonNull View itemView) {
        super(itemView);
        new ArrayList<>();
        ButterKnife.bind(this, itemView);
        this.activity = activity;
    }

    public void bind(MiniDataEntity.ComponentsBean componentsBean){
        if (componentsBean != null) {
            componentsBean.getArticles();
            miniTitle_TV.setText(componentsBean.getTitle());
            // The lambda captures this bind's component, so a recycled holder's link uses the
            // title of the row it currently shows. The title goes into both the intent and the
            // analytics payload.
            miniShowAll_TV.setOnClickListener(v -> {
                Intent photoIntent = new Intent();
                photoIntent.putExtra("title", componentsBean.getTitle());
                photoIntent.putExtra("type", "mini");
                ContentJumpHelper.launchFromActivityWithIntent(activity, PhotosActivity.class, photoIntent);
                // JSONObject.put throws the checked JSONException. The screen is launched before
                // tracking runs, so a failure only loses the analytics event.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("module_name", componentsBean.getTitle());
                    jsonObject.put("element_name", "查看更多");
                    SensorsUtils.trackAppClick("MiniversityClick_TCAPP", jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Four columns match MyDetailHolder, which sizes each tile as a quarter of the usable
            // width. Replacing the manager and adapter on every bind resets the inner grid to the
            // new component's photos.
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false);
            photos_RCV.setLayoutManager(layoutManager);
            MiniPhotosAdapter commendAdapter = new MiniPhotosAdapter(activity, componentsBean.getBanners());
            photos_RCV.setAdapter(commendAdapter);
        }
    }
}
