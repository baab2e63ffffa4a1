/*
 * Hosts the hotel detail screen. It reads the product id from the "column-coder" extra and an
 * optional "filterBean", and on first creation puts a HotelDetailFragment built from them into the
 * container. Without an id it shows a toast and returns before adding the fragment or styling the
 * status bar.
 */
package com.prisavex.fx.activity.hotel.detail;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.brand.hotel.model.MFilterBean;
import com.prisavex.fx.activity.hotel.detail.ui.HotelDetailFragment;
import com.prisavex.fx.activity.hotel.detail.ui.SharedViewModel;
import com.prisavex.fx.base.BaseActivity;

import unnamed.StatusBarUtils;
import unnamed.ToastUtils;

public class HotelDetailActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        String productId = getIntent().getStringExtra("column-coder");
        if (TextUtils.isEmpty(productId)) {
            ToastUtils.show("暂无产品信息");
            return;
        }
        MFilterBean filterBean = (MFilterBean) getIntent().getExtras().getSerializable("filterBean");
        // On recreation the fragment manager restores the fragment already present, so it is added
        // only without saved state. commitNow applies it before the next steps.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, HotelDetailFragment.newInstance(productId, filterBean))
                    .commitNow();
        }
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.enableDarkMode(this);
        // Scoped to this activity, so fragments that request SharedViewModel from the activity get
        // this same instance.
        SharedViewModel model = new ViewModelProvider(this).get(SharedViewModel.class);
    }

    @Override
    public String getScreenName() {
        // Fixed name of this screen, returned to BaseActivity.
        return "HotelDetailPage";
    }
}
