/*
 * Shows a two-column grid of album photos with pull-to-refresh and a network-error panel that has
 * a reload button. onCreate binds the views, then init reads the "title" and "type" extras, wires
 * the grid to a PhotosAdapter and calls loadPhotos. loadPhotos checks connectivity and asks the
 * presenter for data, choosing the call by type. The PhotoView callbacks take the banners of the
 * first component of the first entity and hand them to the adapter. Pull-to-refresh, the reload
 * button and reloadContent all lead back into loadPhotos.
 */
package com.prisavex.fx.activity.brand.album;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.brand.album.adapter.PhotosAdapter;
import com.prisavex.fx.activity.brand.album.model.PhotoDataEntity;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.widget.ProLoadingDialog;
import com.prisavex.fx.widget.SwipeRefreshLayoutCompat;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CommentApi;
import unnamed.NetworkUtils;
import unnamed.PhotoPresenter;
import unnamed.PhotoView;
import unnamed.ToastUtils;

/**
 * 相册列表界面
 */
public class PhotosActivity extends BaseActivity implements PhotoView,
    SwipeRefreshLayout.OnRefreshListener {

  @BindView(R.id.refresh_layout) public SwipeRefreshLayoutCompat refresh_layout;

  @BindView(R.id.photos_RCV) public RecyclerView photos_RCV;

  @BindView(R.id.ll_net_error) public LinearLayout ll_net_error;

  List<PhotoDataEntity.ComponentsBean.BannersBean> bannersList = new ArrayList<>();
  public PhotosAdapter photosAdapter;
  public CommentApi presenter;

  public Context context;
  public AppCompatActivity activity;

  /**
   * Both are overwritten in init by the intent extras and become null if an extra is absent; the
   * "mini".equals(type) check in loadPhotos still works with a null type.
   */
  public String title = "";
  public String type = "";

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentLayout(R.layout.activity_photos);
    // Binding must come after setContentLayout, because the @BindView fields are looked up in the
    // inflated layout and init uses them straight away.
    ButterKnife.bind(this);

    hideHeaderView();

    // Both fields point at this activity; loadPhotos uses context for the connectivity check and
    // toast, and init passes activity to the grid and the adapter.
    context = this;
    activity = this;

    new ProLoadingDialog(context);

    init();
  }

  public final void init() {

    refresh_layout.setOnRefreshListener(this);
    refresh_layout.setColorSchemeResources(R.color.pro_red_color);

    title = getIntent().getStringExtra("title");
    type = getIntent().getStringExtra("type");
    setTitleText(title);
    // The presenter is given this activity, which implements PhotoView, so it can deliver results
    // to onPhotosLoaded and onPhotosRefreshed.
    presenter = new PhotoPresenter(this);
    // With two spans in a vertical grid, item i sits in row i/2 and column i%2; for example, index
    // 4 lands in row 2, column 0.
    GridLayoutManager gridLayoutManager2 = new GridLayoutManager(activity, 2, LinearLayoutManager.VERTICAL, false);
    photos_RCV.setLayoutManager(gridLayoutManager2);
    photosAdapter = new PhotosAdapter(activity);
    photos_RCV.setAdapter(photosAdapter);

    // Loading runs last, so the presenter and adapter already exist when the request is made.
    loadPhotos();
  }


  @Override public void onPhotosLoaded(List<PhotoDataEntity> list) {


    // Only the banners of the first component of the first entity are shown, and any other
    // entities or components are ignored; a null banners list or an empty component list leaves
    // the grid as it was.
    if (list.size() > 0) {
      if (list.get(0).getComponents() != null && list.get(0).getComponents().size() > 0) {
        if (list.get(0).getComponents().get(0).getBanners() != null) {
          photosAdapter.setBanners(list.get(0).getComponents().get(0).getBanners());
        }
      }
    }
  }


  /**
   * Refreshed data is applied exactly as in onPhotosLoaded.
   */
  @Override public void onPhotosRefreshed(List<PhotoDataEntity> list) {


    if (list.size() > 0) {
      if (list.get(0).getComponents() != null && list.get(0).getComponents().size() > 0) {
        if (list.get(0).getComponents().get(0).getBanners() != null) {
          photosAdapter.setBanners(list.get(0).getComponents().get(0).getBanners());
        }
      }
    }
  }

  @Override public void onRefresh() {
    // The indicator is switched off on the next UI-loop pass rather than when data returns, and
    // finishRefresh then starts a new load.
    refresh_layout.post(this::finishRefresh);
  }

  private void finishRefresh() {

    refresh_layout.setRefreshing(false);
    loadPhotos();
  }

  public void loadPhotos() {
    // Without a connection, a toast saying the network is unavailable is shown and the error panel
    // with its reload button appears; no request is sent.
    if (!NetworkUtils.isNetworkAvailable(context)) {
      ToastUtils.showToast(context, "当前网络不可用,请检查你的网络设置");
      ll_net_error.setVisibility(View.VISIBLE);
    } else {
      ll_net_error.setVisibility(View.GONE);

      // A type of "mini" selects postComment, and any other value, including null, selects
      // likeComment; both are sent an empty parameter map.
      if ("mini".equals(type)){
        presenter.postComment(new HashMap<>());
      }else {
        presenter.likeComment(new HashMap<>());
      }
    }
  }

  /**
   * Runs the base class handling first, then reloads the photos.
   */
  @Override public void reloadContent() {
    super.reloadContent();
    loadPhotos();
  }


  /**
   * The reload button inside the error panel retries the load.
   */
  @OnClick({ R.id.ll_reLoad })
  @SensorsDataInstrumented
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ll_reLoad:

        loadPhotos();

        break;
    }
    // After the click is handled, it is reported to Sensors analytics.
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
