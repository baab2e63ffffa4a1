/*
 * Connects HotelListScrollingActivity to its layout. The constructor looks up each view by id,
 * casts it to the field's type and assigns it to the activity. It also routes clicks on the back
 * image to onClickView through a debounced listener. unbind reverses this by nulling every field
 * and detaching the click listener, and it may run only once per binding.
 */
package com.prisavex.fx.activity.hotellist;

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
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prisavex.fx.R;
import com.prisavex.fx.widget.FxPagerSlidingTabStrip;
import com.youth.banner.Banner;

public class HotelListScrollingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, when it is set to null; that null marks the binding
   * as cleared.
   */
  public HotelListScrollingActivity target;

  /**
   * Held only so unbind can remove the click listener it set.
   */
  public View backView;

  @UiThread
  public HotelListScrollingActivity_ViewBinding(final HotelListScrollingActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws when the id is absent from source or the view has another type.
    // The message names the field involved.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppbar'", AppBarLayout.class);
    target.mViewPage = Utils.findRequiredViewAsType(source, R.id.homeViewPage, "field 'mViewPage'", ViewPager2.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mIntroduce = Utils.findRequiredViewAsType(source, R.id.introduce, "field 'mIntroduce'", TextView.class);
    target.mDesTitle = Utils.findRequiredViewAsType(source, R.id.des_title, "field 'mDesTitle'", TextView.class);
    target.mPagerSlidingTabStrip = Utils.findRequiredViewAsType(source, R.id.pagerSlidingTabStrip, "field 'mPagerSlidingTabStrip'", FxPagerSlidingTabStrip.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.hotel_brand_banner, "field 'mBannerView'", Banner.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    View view = Utils.findRequiredView(source, R.id.back_imageView, "field 'mBackImageView' and method 'onClickView'");
    target.mBackImageView = Utils.castView(view, R.id.back_imageView, "field 'mBackImageView'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.mDesCardLayout = Utils.findRequiredViewAsType(source, R.id.des_card_layout, "field 'mDesCardLayout'", LinearLayout.class);
    // Bound as a plain View, so no cast is made.
    target.mDesLine = Utils.findRequiredView(source, R.id.des_line, "field 'mDesLine'");
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mFilterView = Utils.findRequiredView(source, R.id.filter_layout, "field 'mFilterView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelListScrollingActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding is marked cleared before the fields are nulled.
    this.target = null;

    target.mToolbar = null;
    target.mAppbar = null;
    target.mViewPage = null;
    target.mTitle = null;
    target.mIntroduce = null;
    target.mDesTitle = null;
    target.mPagerSlidingTabStrip = null;
    target.mBannerView = null;
    target.mBackImageView = null;
    target.mDesCardLayout = null;
    target.mDesLine = null;
    target.mCollapsingToolbarLayout = null;
    target.mFilterView = null;

    // Detaching the listener drops its reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
