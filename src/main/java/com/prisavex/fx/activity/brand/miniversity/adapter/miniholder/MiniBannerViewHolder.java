/*
 * Shows the first banner image of a component in a full-width header image. Its height is fixed
 * from the screen width when the holder is created.
 */
package com.prisavex.fx.activity.brand.miniversity.adapter.miniholder;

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
import com.prisavex.fx.activity.brand.miniversity.model.MiniDataEntity;

import unnamed.GlideImageLoader;

public class MiniBannerViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.bannerImg_IV)
    public ImageView bannerImg_IV;
    @BindView(R.id.bannerPaly_IV)
    public ImageView bannerPaly_IV;
    public AppCompatActivity activity;
    public RelativeLayout.LayoutParams layoutParams;

    public MiniBannerViewHolder(AppCompatActivity activity, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        WindowManager windowManager = activity.getWindowManager();
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.width = windowManager.getDefaultDisplay().getWidth();
        // Keeps a 750:525 ratio. Worked: a 1080 px screen gives 1080 × 525 / 750 = 756 px tall.
        // The size is computed once per holder, not on each bind.
        layoutParams.height = (int) (Double.valueOf(layoutParams.width) * 525 / 750);
        bannerImg_IV.setLayoutParams(layoutParams);
    }

    public void bind(MiniDataEntity.ComponentsBean componentsBean) {
        // Only the first banner is shown. A null component or an empty or missing banner list
        // skips the load and leaves the image as it was.
        if (componentsBean != null && componentsBean.getBanners() != null && componentsBean.getBanners().size() > 0) {
            GlideImageLoader.loadDefault(activity, componentsBean.getBanners().get(0).getResource(), bannerImg_IV);
        }
    }
}
