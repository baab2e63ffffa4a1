/*
 * Connects PoiSelectFragment to its inflated layout. The constructor looks up each view by id,
 * casts it and stores it in the fragment's fields, then routes clicks on the four level labels and
 * on close_btn to onClickView. The clickable views are kept here so that unbind can detach their
 * listeners and clear every bound field.
 */
package com.prisavex.fx.activity.albion.ugc.poi;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavex.fx.activity.ugc.widget.CommonTabLayout;
import com.prisavex.fx.activity.ugc.widget.IndexBar.widget.IndexBar;
import com.prisavex.fx.R;

/**
 * ButterKnife.bind(this, root) in PoiSelectFragment.onCreateDialog creates an instance, with the
 * inflated root as the source.
 */
public class PoiSelectFragment_ViewBinding implements Unbinder {
  public PoiSelectFragment target;

  /**
   * This and the other view fields below are kept only so unbind can remove the click listeners
   * set in the constructor.
   */
  public View provinceView;

  public View cityView;

  public View districtView;

  public View otherView;

  public View closeView;

  @UiThread
  public PoiSelectFragment_ViewBinding(final PoiSelectFragment target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws, and the quoted description names the field in the
    // error message.
    target.mPagerSlidingTabStrip = Utils.findRequiredViewAsType(source, R.id.tl_column_tab, "field 'mPagerSlidingTabStrip'", CommonTabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_column_list, "field 'recyclerView'", RecyclerView.class);
    target.mRecommendList = Utils.findRequiredViewAsType(source, R.id.rv_column_recommend_list, "field 'mRecommendList'", RecyclerView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.tv_column_side_bar, "field 'mIndexBar'", IndexBar.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tv_column_letter_tip, "field 'tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mProvinceTV, "field 'mProvinceTV' and method 'onClickView'");
    target.mProvinceTV = Utils.castView(view, R.id.mProvinceTV, "field 'mProvinceTV'", TextView.class);
    provinceView = view;
    // The debouncing listener drops a click that arrives right after another one, so a quick
    // double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mCityTV, "field 'mCityTV' and method 'onClickView'");
    target.mCityTV = Utils.castView(view, R.id.mCityTV, "field 'mCityTV'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mDistrictTVt, "field 'mDistrictTVt' and method 'onClickView'");
    target.mDistrictTVt = Utils.castView(view, R.id.mDistrictTVt, "field 'mDistrictTVt'", TextView.class);
    districtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mOtherTV, "field 'mOtherTV' and method 'onClickView'");
    target.mOtherTV = Utils.castView(view, R.id.mOtherTV, "field 'mOtherTV'", TextView.class);
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mSelectGroup = Utils.findRequiredViewAsType(source, R.id.select_group, "field 'mSelectGroup'", ViewGroup.class);
    // close_btn has no field and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onClickView'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PoiSelectFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPagerSlidingTabStrip = null;
    target.recyclerView = null;
    target.mRecommendList = null;
    target.mIndexBar = null;
    target.tip = null;
    target.mProvinceTV = null;
    target.mCityTV = null;
    target.mDistrictTVt = null;
    target.mOtherTV = null;
    target.mSelectGroup = null;

    // The listeners are removed so these views no longer call into the fragment.
    provinceView.setOnClickListener(null);
    provinceView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    districtView.setOnClickListener(null);
    districtView = null;
    otherView.setOnClickListener(null);
    otherView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
