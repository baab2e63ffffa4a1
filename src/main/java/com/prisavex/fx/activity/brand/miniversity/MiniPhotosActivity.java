/*
 * Full-screen pager of banner images, opened with a list of banners, a start index and a title as
 * intent extras. Each page is an ImageDetailFragment built from one banner's resource. A label
 * shows the current page's banner name and updates as pages change. The current page is saved in
 * onSaveInstanceState and, on recreation, restored in place of the intent's index. Opening this
 * screen and starting another from it both use the fade-in animation.
 */
package com.prisavex.fx.activity.brand.miniversity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.brand.miniversity.model.MiniDataEntity;
import com.prisavex.fx.fragment.ImageDetailFragment;
import com.prisavex.fx.widget.HackyViewPager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class MiniPhotosActivity extends FragmentActivity {

    public HackyViewPager pager;
    public LinearLayout backContainer;
    public TextView nameView;
    public int currentIndex;
    public List<MiniDataEntity.ComponentsBean.BannersBean> banners = new ArrayList<>();
    public TextView titleView;
    public String title = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fadein, R.anim.fadein);
        setContentView(R.layout.activity_mini_photos);
        currentIndex = getIntent().getIntExtra("index", 0);
        // Unchecked cast of the serialized extra; if it is missing, onCreate stops after setting
        // the layout, with no pager adapter or listeners set up.
        banners = (List<MiniDataEntity.ComponentsBean.BannersBean>) getIntent().getSerializableExtra("miniPhoto");
        title = getIntent().getStringExtra("title");
        if (banners == null) return;
        pager = (HackyViewPager) findViewById(R.id.pager);
        backContainer = (LinearLayout) findViewById(R.id.backContainer);
        titleView = (TextView) findViewById(R.id.title);
        titleView.setText(title);
        PhotoPagerAdapter pagerAdapter = new PhotoPagerAdapter(getSupportFragmentManager(), banners);
        pager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps every page's fragment alive, so swiping back
        // doesn't recreate a page, at the cost of holding all of them at once.
        pager.setOffscreenPageLimit(banners.size());
        nameView = (TextView) findViewById(R.id.name_tv);

        backContainer.setOnClickListener((view) -> onBackClicked(view));

        nameView.setText(banners.get(currentIndex).getName());
        if (banners == null || banners.size() == 0) {
            nameView.setVisibility(View.GONE);
        } else {
            nameView.setVisibility(View.VISIBLE);
        }
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // i is the page position, which matches the index into banners because the adapter
                // builds one page per banner.
                nameView.setText(banners.get(i).getName());
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        if (savedInstanceState != null) {
            // After recreation the saved page wins over the intent's index.
            currentIndex = savedInstanceState.getInt(STATE_POSITION);
        }
        pager.setCurrentItem(currentIndex);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate under the same key.
        outState.putInt(STATE_POSITION, pager.getCurrentItem());
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // When go out from the activity using animation
        overridePendingTransition(R.anim.fadein, R.anim.fadein);
    }


    @SensorsDataInstrumented
    private void onBackClicked(View v) {
        finish();
        // Recorded after finish, so the click is still counted.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private static final String STATE_POSITION = "STATE_POSITION";

    public class PhotoPagerAdapter extends FragmentStatePagerAdapter {

        public List<MiniDataEntity.ComponentsBean.BannersBean> banners;

        public PhotoPagerAdapter(FragmentManager fragmentManager, List<MiniDataEntity.ComponentsBean.BannersBean> banners) {
            super(fragmentManager);
            this.banners = banners;
        }

        @Override
        public int getCount() {
            // A null list yields an empty pager.
            return banners == null ? 0 : banners.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Each page's fragment gets only the banner's resource, not its name.
            return ImageDetailFragment.newInstance(banners.get(position).getResource());
        }

    }

}
