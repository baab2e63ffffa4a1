/*
 * Shows a full-screen pager over the photos passed in the intent, opened at a given index. A
 * caption below the image shows the current photo's name, and a title bar has a close button.
 * onCreate reads "index", "photos" and "title", and builds a PhotoPagerAdapter that makes one
 * ImageDetailFragment per photo's resource URL. The page-change listener keeps the caption in step
 * with the pager. The current page is saved in the instance state and, after recreation, takes
 * priority over the intent index.
 */
package com.prisavex.fx.activity.brand.album;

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
import com.prisavex.fx.activity.brand.album.model.PhotoDataEntity;
import com.prisavex.fx.fragment.ImageDetailFragment;
import com.prisavex.fx.widget.HackyViewPager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.StatusBarUtils;

/**
 * 相册详情图片
 */
public class PhotosDetailActivity extends FragmentActivity {

  public HackyViewPager viewPager;
  /**
   * Replaced in onCreate by the list from the intent's "photos" extra.
   */
  public List<PhotoDataEntity.ComponentsBean.BannersBean> photos = new ArrayList<>();
  public TextView descView;
  public LinearLayout closeLayout;
  public TextView titleView;




  public String title = "";
  /**
   * The starting page: the intent's "index" (default 0), or the saved page after recreation.
   */
  public int position;

  public PhotosDetailActivity() {

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The same fade animation is used for both the incoming and the outgoing screen.
    overridePendingTransition(R.anim.fadein, R.anim.fadein);
    setContentView(R.layout.activity_details_image);
    StatusBarUtils.setTransparentStatusBar(this);
    StatusBarUtils.enableDarkMode(this);
    // The status bar is made transparent, so the header is padded down by its height to keep the
    // header's contents below it.
    findViewById(R.id.head_layout).setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);

    position = getIntent().getIntExtra("index", 0);
    photos = (List<PhotoDataEntity.ComponentsBean.BannersBean>) getIntent().getSerializableExtra("photos");
    title = getIntent().getStringExtra("title");

    // hacky_image
    viewPager = (HackyViewPager) findViewById(R.id.hacky_image);
    closeLayout = (LinearLayout) findViewById(R.id.closeLayout);

    titleView = (TextView) findViewById(R.id.titleView);
    titleView.setText(title);

    PhotoPagerAdapter adapter = new PhotoPagerAdapter(getSupportFragmentManager(), photos);
    viewPager.setAdapter(adapter);
    // The limit equals the photo count, so with 10 photos, 10 pages on each side stay attached,
    // which covers the whole list.
    viewPager.setOffscreenPageLimit(photos.size());

    descView = (TextView) findViewById(R.id.desc_TV);
    closeLayout.setOnClickListener(this::onBackClick);

    // The caption is set for the intent index before any saved page is read.
    descView.setText(photos.get(position).getName());

    if (photos != null && photos.size() != 0) {
      descView.setVisibility(View.VISIBLE);
    } else {
      descView.setVisibility(View.GONE);
    }
    viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        descView.setText(photos.get(position).getName());
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });

    // After recreation, the saved page overrides the intent index.
    if (savedInstanceState != null) {
      position = savedInstanceState.getInt("STATE_POSITION");
    }

    // Opens the pager at the chosen page; the index must be within the photo list.
    viewPager.setCurrentItem(position);
  }

  @SensorsDataInstrumented
  private void onBackClick(View view) {
    finish();
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  @Override
  public void startActivity(Intent intent) {
    super.startActivity(intent);
    // Any activity started from here also opens with the fade animation.
    overridePendingTransition(R.anim.fadein, R.anim.fadein);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The current page is stored under "STATE_POSITION", which onCreate reads back.
    outState.putInt("STATE_POSITION", viewPager.getCurrentItem());
  }

  /**
   * Supplies one ImageDetailFragment per photo, built from the photo's resource URL;
   * FragmentStatePagerAdapter may destroy these fragments and rebuild them from their saved state.
   */
  public class PhotoPagerAdapter extends FragmentStatePagerAdapter {

    public List<PhotoDataEntity.ComponentsBean.BannersBean> banners;

    public PhotoPagerAdapter(FragmentManager fm, List<PhotoDataEntity.ComponentsBean.BannersBean> banners) {
      super(fm);
      this.banners = banners;
    }

    @Override
    public int getCount() {
      // A null list counts as zero pages.
      return banners == null ? 0 : banners.size();
    }

    @Override
    public Fragment getItem(int position) {
      String url = banners.get(position).getResource();
      return ImageDetailFragment.newInstance(url);
    }

  }
}
