/*
 * Connects QualityFm's ten view fields to views found under the fragment root and attaches click
 * listeners to four views that all forward to target.onClick. unbind nulls those fields and
 * detaches the listeners. The constructor must run on a root inflated from a layout that holds
 * every id used here. unbind may run only once: after the first call target is null, so a second
 * call throws IllegalStateException.
 */
package com.prisavex.fx.activity.quality.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.SwipeRefreshLayoutCompat;

public class QualityFm_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; its being null marks that the bindings are
   * already gone.
   */
  public QualityFm target;

  /**
   * The four click views have no fields on QualityFm, so these references exist only so unbind can
   * remove their listeners.
   */
  public View retryView;

  public View backView;

  public View searchView;

  public View cartView;

  @UiThread
  public QualityFm_ViewBinding(final QualityFm target, View source) {
    this.target = target;

    View view;
    // The refresh layout is cast to SwipeRefreshLayoutCompat to match the field type QualityFm
    // declares.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayoutCompat.class);
    target.scrollView_SV = Utils.findRequiredViewAsType(source, R.id.my_sv, "field 'scrollView_SV'", NestedScrollView.class);
    target.qualityTitle_TV = Utils.findRequiredViewAsType(source, R.id.tv_quality_fragment_title, "field 'qualityTitle_TV'", TextView.class);
    target.cartNum_TV = Utils.findRequiredViewAsType(source, R.id.quality_shop_cart_num_tv, "field 'cartNum_TV'", TextView.class);
    target.shopCardIV = Utils.findRequiredViewAsType(source, R.id.quality_shop_cart_iv, "field 'shopCardIV'", ImageView.class);
    target.searchIV = Utils.findRequiredViewAsType(source, R.id.quality_search_iv, "field 'searchIV'", ImageView.class);
    target.qualityTopBarLayout = Utils.findRequiredViewAsType(source, R.id.qualityTopBarLayout, "field 'qualityTopBarLayout'", RelativeLayout.class);
    target.loadingContainer_LL = Utils.findRequiredViewAsType(source, R.id.loadingContainer_LL, "field 'loadingContainer_LL'", LinearLayout.class);
    target.container_LL = Utils.findRequiredViewAsType(source, R.id.fm_quality_container_ll, "field 'container_LL'", LinearLayout.class);
    target.qualityNetworkErrorLayout = Utils.findRequiredViewAsType(source, R.id.qualityNetworkErrorLayout, "field 'qualityNetworkErrorLayout'", LinearLayout.class);
    // All four click listeners call the same onClick with the tapped view, and QualityFm chooses
    // the action from that view's id.
    view = Utils.findRequiredView(source, R.id.qualityNetworkRetryTV, "method 'onClick'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qualitySearchLayout, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quality_search_ll, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quality_shop_cart_rl, "method 'onClick'");
    cartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityFm target = this.target;
    // Clearing target before the field resets makes a repeated unbind fail at once instead of
    // running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these nulls QualityFm's showBaseEntity sees cartNum_TV as null and skips updates that
    // arrive after the view is destroyed.
    target.refresh_layout = null;
    target.scrollView_SV = null;
    target.qualityTitle_TV = null;
    target.cartNum_TV = null;
    target.shopCardIV = null;
    target.searchIV = null;
    target.qualityTopBarLayout = null;
    target.loadingContainer_LL = null;
    target.container_LL = null;
    target.qualityNetworkErrorLayout = null;

    // Detaching the listeners drops the anonymous classes that hold the fragment, so the old views
    // stop reaching it.
    retryView.setOnClickListener(null);
    retryView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    cartView.setOnClickListener(null);
    cartView = null;
  }
}
