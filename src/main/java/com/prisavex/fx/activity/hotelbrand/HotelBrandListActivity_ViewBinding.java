/*
 * Binds HotelBrandListActivity's view fields to views found under a source view and wires the back
 * icon to onClickView. The constructor fills each field or throws when a view is missing or has
 * the wrong type. unbind nulls the fields, detaches the click listener, and may be called only
 * once.
 */
package com.prisavex.fx.activity.hotelbrand;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prisavex.fx.R;
import com.prisavex.fx.widget.FxPagerSlidingTabStrip;
import com.youth.banner.Banner;

public class HotelBrandListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public HotelBrandListActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  public View backIvBtnView;

  @UiThread
  public HotelBrandListActivity_ViewBinding(final HotelBrandListActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerView'", Banner.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.bannerLayout, "field 'bannerLayout'", LinearLayout.class);
    // One lookup serves both the field and the click method, and the description string names both
    // for the error message.
    view = Utils.findRequiredView(source, R.id.back_ic, "field 'mBackIvBtn' and method 'onClickView'");
    target.mBackIvBtn = Utils.castView(view, R.id.back_ic, "field 'mBackIvBtn'", ImageView.class);
    backIvBtnView = view;
    // The debouncing listener drops rapid repeat clicks until the main thread re-enables it, so
    // back is handled once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.mSearchTv = Utils.findRequiredViewAsType(source, R.id.tv_hot_search, "field 'mSearchTv'", TextView.class);
    target.brandViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'brandViewPager'", ViewPager2.class);
    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
    target.mPagerSlidingTabStrip = Utils.findRequiredViewAsType(source, R.id.tabStrip, "field 'mPagerSlidingTabStrip'", FxPagerSlidingTabStrip.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelBrandListActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.bannerView = null;
    target.bannerLayout = null;
    target.mBackIvBtn = null;
    target.mSearchTv = null;
    target.brandViewPager = null;
    target.mAppbar = null;
    target.mPagerSlidingTabStrip = null;

    // Detaches the listener so the view no longer calls into the activity.
    backIvBtnView.setOnClickListener(null);
    backIvBtnView = null;
  }
}
