/*
 * Provides a form for defining a new location point: the user picks a location and a category,
 * edits the name, and the result is returned to the caller. Both picks arrive as PoiSelectEvent on
 * the main thread and are told apart by isType(). The chosen type is copied onto selectedPoi
 * whichever of the two arrives first. saveAndFinish writes the edited name onto selectedPoi and
 * returns it as the "poi" Serializable extra with RESULT_OK; the create button and the back key
 * both go through it.
 */
package com.prisavex.fx.activity.albion.ugc.poi;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.albion.ugc.entity.PoiSelectEvent;
import com.prisavex.fx.activity.albion.ugc.entity.SearchPoiEntity;
import com.prisavex.fx.base.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppUtils;

public class CreatePoiActivity extends BaseActivity {

    @BindView(R.id.et_ugc_global_poi_location_name)
    public TextView mLocationNameTV;
    @BindView(R.id.et_ugc_global_poi_name)
    public TextView mPOINameTV;
    @BindView(R.id.tv_ugc_global_poi_type)
    public TextView mCategoryTV;
    @BindView(R.id.toolbar_ugc_create_poi)
    public Toolbar mToolbar;

    public String poiName;
    /**
     * 0 means no category has been chosen, and the create button refuses to save in that state.
     */
    public int poiType;
    /**
     * Null until a location event arrives; a result is returned only when this is non-null.
     */
    public SearchPoiEntity selectedPoi;

    public int contentType;//文章类型

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must come before setupToolbarPadding and loadIntentExtras because both
        // use bound views.
        setContentView(R.layout.activity_ugc_create_poi);
        ButterKnife.bind(this);
        setupToolbarPadding();
        loadIntentExtras();
    }

    public final void loadIntentExtras() {
        Intent intent = getIntent();
        // This name seeds the name field, whose text is later written onto selectedPoi in
        // saveAndFinish, replacing the name carried by the picked location.
        String poiName = intent.getStringExtra("poiName");
        this.poiName = poiName;
        mPOINameTV.setText(poiName);
        if (getIntent() != null) {
            // Keeps the current value, 0 at this point, when the extra is absent.
            contentType = getIntent().getIntExtra("contentType", contentType);
            getIntent().getStringExtra("mArticleId");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Finishes without calling setResult, so the caller receives the default RESULT_CANCELED.
     */
    public void onCancel(View view) {
        finish();
    }

    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.createPoiLocationLayout:
                PoiSelectFragment.newInstance(0, "")
                        .show(getSupportFragmentManager(), "LocationSelectFragment");
                break;
            case R.id.createPoiTypeLayout:
                PoiTypeDialogFragment.newInstance(6)
                        .show(getSupportFragmentManager(), "typeDialogFragment");
                break;
            case R.id.btn_ugc_global_poi_create:
                // Location is checked before category; with neither chosen, only the location
                // message is shown.
                if (selectedPoi == null) {
                    showToast("您还没有选择地区");
                } else if (poiType == 0) {
                    showToast("您还没有选择所属类别");
                } else {
                    saveAndFinish();
                }
                break;
            default:
                break;
        }
        // Runs for every click, including those that fail validation.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || event.getAction() == KeyEvent.KEYCODE_BACK) {
            // The back key also saves, so a picked location is returned even when no category was
            // chosen, and then its type is still 0.
            saveAndFinish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 保存成功后 退出该页面
    public final void saveAndFinish() {
        // With no location picked, the activity finishes without a result.
        if (selectedPoi != null) {
            poiName = mPOINameTV.getText().toString();
            selectedPoi.setPoiName(poiName);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("poi", selectedPoi);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPoiSelectEvent(PoiSelectEvent event) {
        // isType() false means a location pick; the category chosen earlier is copied onto the new
        // entity.
        if (event != null && !event.isType()) {
            mLocationNameTV.setText(event.getLocationName());
            selectedPoi = event.getEntity();
            selectedPoi.setType(poiType);
        } else if (event != null && event.isType()) {
            mCategoryTV.setText(event.getPoiTypeName());
            poiType = event.getType();
            // A category chosen before any location is kept in poiType and applied when the
            // location arrives.
            if (selectedPoi != null) {
                selectedPoi.setType(event.getType());
            }
        }
    }

    public final void setupToolbarPadding() {
        // Pads the toolbar's top by the status bar height so its content sits below the status
        // bar.
        int statusBarHeight = AppUtils.getStatusBarHeight(this);
        mToolbar.setPadding(0, statusBarHeight, 0, 0);
    }


    @Override
    public String getScreenName() {
        return "AHXContentLocationCreate";
    }
}
