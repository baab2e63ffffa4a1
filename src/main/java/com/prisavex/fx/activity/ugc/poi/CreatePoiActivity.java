/*
 * Screen for defining a new place entry. The POI name arrives in the launching intent. A location
 * comes from PoiSelectFragment and a category from PoiTypeDialogFragment, both as PoiSelectEvent
 * delivered on the main thread. Confirming needs a location and a nonzero category, then returns
 * the chosen SearchPoiEntity as extra "poi" with RESULT_OK. The back key also leaves through
 * finishWithResult.
 */
package com.prisavex.fx.activity.ugc.poi;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.articlecolumn.model.PoiSelectEvent;
import com.prisavex.fx.activity.ugc.entity.SearchPoiEntity;
import com.prisavex.fx.base.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppUtils;

public class CreatePoiActivity extends BaseActivity {

  @BindView(R.id.tv_location_name)
  public TextView mLocationNameTV;
  @BindView(R.id.tv_poi_name)
  public TextView mPOINameTV;
  @BindView(R.id.tv_category)
  public TextView mCategoryTV;
  @BindView(R.id.toolbarCreatePoiActivity)
  public Toolbar mToolbar;
  
  /**
   * Stays null until a location event arrives. It carries the category and name when it is
   * returned to the caller.
   */
  public SearchPoiEntity selectedPoi;
  public int contentType;
  
  public String poiName;
  /**
   * 0 means no category has been chosen yet, and the tv_ok branch refuses to finish while it is 0.
   */
  public int poiType;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_create_poi);
    ButterKnife.bind(this);
    initToolbarPadding();
    initPoiName();
  }

  public final void initPoiName() {
    poiName = getIntent().getStringExtra("poiName");
    mPOINameTV.setText(poiName);
    if (getIntent() != null) {
      // If the extra is absent, contentType keeps its current value, which is 0 on first creation.
      contentType = getIntent().getIntExtra("contentType", contentType);
      getIntent().getStringExtra("mArticleId");
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  public void onCancel(View v) {
    finish();
  }

  @SensorsDataInstrumented
  public void onClick(View v) {
    switch (v.getId()){
      case R.id.createPoiLocationLayout:
        PoiSelectFragment.newInstance(0, "").show(getSupportFragmentManager(), "LocationSelectFragment");
        break;
      case R.id.tv_ok:
        // Location is checked before category, so with neither chosen only the location message
        // shows.
        if (selectedPoi == null) {
          showToast("您还没有选择地区");
        } else if (poiType == 0) {
          showToast("您还没有选择所属类别");
        } else {
          this.finishWithResult();
        }
        break;
      case R.id.createPoiTypeLayout:
        PoiTypeDialogFragment.newInstance(6).show(getSupportFragmentManager(), "typeDialogFragment");
        break;
    }
    // Tracking runs after every click, including clicks that only show a toast.
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back leaves through finishWithResult instead of the default handling, so a chosen location
    // is still returned to the caller.
    if (keyCode == KeyEvent.KEYCODE_BACK || event.getAction() == KeyEvent.KEYCODE_BACK) {
      finishWithResult();
      return false;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }
  
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPoiSelectEvent(PoiSelectEvent event) {
    // Events with isType false carry a location. Events with isType true carry a category.
    if (event != null && !event.isType()) {
      mLocationNameTV.setText(event.getLocationName());
      selectedPoi = event.getEntity();
      // Copies any category already chosen onto the new entity, so choosing a category before the
      // location is not lost.
      selectedPoi.setType(poiType);
    } else if (event != null && event.isType()) {
      mCategoryTV.setText(event.getPoiTypeName());
      poiType = event.getType();
      if (selectedPoi!=null){
        selectedPoi.setType(event.getType());
      }
    }
  }

  /**
   * With no location chosen, no result is set. The caller then gets Android's default
   * RESULT_CANCELED. Unlike the tv_ok branch, this method does not check poiType.
   */
  public final void finishWithResult() {
    if (selectedPoi != null){
      selectedPoi.setPoiName(poiName);
      Intent mIntent = new Intent();
      Bundle mBundle = new Bundle();
      mBundle.putSerializable("poi", selectedPoi);
      mIntent.putExtras(mBundle);
      setResult(RESULT_OK, mIntent);
    }
    finish();
  }

  @Override
  public String getScreenName() {
    return "ContentLocationCREATE";
  }

  public final void initToolbarPadding() {
    // Pads the toolbar by the status bar height so that its content sits below the status bar.
    int statusBarHeight = AppUtils.getStatusBarHeight(this);
    mToolbar.setPadding(0, statusBarHeight, 0, 0);
  }
}
