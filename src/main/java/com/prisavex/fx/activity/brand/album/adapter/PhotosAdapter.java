/*
 * Serves as the RecyclerView adapter for the album grid. Each cell shows one banner's image and
 * its name, and tapping a cell opens PhotosDetailActivity on the whole list at that index.
 * PhotosActivity supplies the list through setBanners, which redraws every cell. Cells are sized
 * from the screen width so that two fit side by side.
 */
package com.prisavex.fx.activity.brand.album.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.brand.album.PhotosDetailActivity;
import com.prisavex.fx.activity.brand.album.model.PhotoDataEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.ContentJumpHelper;
import unnamed.GlideImageLoader;

public class PhotosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Starts empty, so the grid shows nothing until setBanners runs; setBanners stores the caller's
   * list by reference.
   */
  public List<PhotoDataEntity.ComponentsBean.BannersBean> banners = new ArrayList<>();

  public Activity activity;

  public void setBanners(List<PhotoDataEntity.ComponentsBean.BannersBean> banners) {
    this.banners = banners;
    notifyDataSetChanged();
  }

  public PhotosAdapter(Activity activity) {
    this.activity = activity;
  }

  @Override public int getItemCount() {
    return banners != null ? banners.size() : 0;
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    // There is only one view type, so every holder created here is a MyDetailHolder.
    MyDetailHolder myPhotoHolder = (MyDetailHolder) holder;

    myPhotoHolder.bindItem(position);
  }

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view;

    view = LayoutInflater.from(activity).inflate(R.layout.item_photo_item, parent, false);

    return new MyDetailHolder(view, activity);
  }

  public class MyDetailHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.photosImg_IV) public ImageView photosImg_IV;
    @BindView(R.id.photoDesc_TV) public TextView photoDesc_TV;

    public MyDetailHolder(View itemView, Activity activity) {
      super(itemView);

      ButterKnife.bind(this, itemView);

      RelativeLayout.LayoutParams params_item =
          new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT);
      WindowManager windowManager = activity.getWindowManager();
      // The cell width is the screen width minus the left_right_30dp dimension, halved for two
      // columns; for example, a 1080 px screen and a 90 px dimension give (1080 - 90) / 2 = 495
      // px.
      int lWidth = (int) (windowManager.getDefaultDisplay().getWidth() - activity.getResources()
          .getDimension(R.dimen.left_right_30dp)) / 2;

      params_item.width = lWidth;
      // The height keeps a 330:390 width-to-height ratio, multiplying before dividing; with width
      // 495, 495 * 390 / 330 = 585.
      params_item.height = lWidth * 390 / 330;

      photosImg_IV.setLayoutParams(params_item);
    }

    public void bindItem(final int position) {

      PhotoDataEntity.ComponentsBean.BannersBean bannersBean = banners.get(position);

      GlideImageLoader.loadRoundedWithPlaceholder(activity, bannersBean.getResource(), 5, photosImg_IV);

      photoDesc_TV.setText(bannersBean.getName());
      // The listener captures this bind's position, and rebinding replaces it, so a recycled cell
      // opens the banner it currently shows.
      itemView.setOnClickListener(v -> onItemClick(position,v));
    }

    @SensorsDataInstrumented
    private void onItemClick(int position,View view) {

      Intent intent = new Intent();
      // The whole list is put in the intent so the detail pager can move through every photo; the
      // cast requires the list instance to be Serializable.
      intent.putExtra("photos", (Serializable) banners);
      // The detail title is this fixed string, not the title shown by PhotosActivity.
      String title = "欢乐时刻";
      intent.putExtra("title", title);
      intent.putExtra("index", position);
      ContentJumpHelper.launchFromActivityWithIntent(activity, PhotosDetailActivity.class, intent);
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
  }
}
