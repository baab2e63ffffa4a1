/*
 * Binds MiniActivity's annotated fields and click handlers to views found under a given root view,
 * and undoes it all in unbind. The constructor looks up each view by id, casts it to the field's
 * type and assigns it. The retry and back views get listeners that forward to
 * MiniActivity.onClick, and they are kept here so unbind can detach those listeners.
 */
package com.prisavex.fx.activity.brand.miniversity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.SwipeRefreshLayoutCompat;

public class MiniActivity_ViewBinding implements Unbinder {
  public MiniActivity target;

  public View retryView;

  public View backView;

  @UiThread
  public MiniActivity_ViewBinding(final MiniActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so a
    // layout mismatch shows up at bind time.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayoutCompat.class);
    target.home_RCV = Utils.findRequiredViewAsType(source, R.id.home_RCV, "field 'home_RCV'", RecyclerView.class);
    target.miniBack_IV = Utils.findRequiredViewAsType(source, R.id.miniBack_IV, "field 'miniBack_IV'", ImageView.class);
    target.miniTitle_TV = Utils.findRequiredViewAsType(source, R.id.miniTitle_TV, "field 'miniTitle_TV'", TextView.class);
    target.ll_net_error = Utils.findRequiredViewAsType(source, R.id.ll_net_error, "field 'll_net_error'", LinearLayout.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.loadingContainer_LL = Utils.findRequiredViewAsType(source, R.id.loading_ll, "field 'loadingContainer_LL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.retry_tv, "method 'onClick'");
    retryView = view;
    // The debouncing listener drops repeated taps that arrive before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mini_back_ll, "method 'onClick'");
    backView = view;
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
    MiniActivity target = this.target;
    // Calling unbind a second time is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail the check above.
    this.target = null;

    target.refresh_layout = null;
    target.home_RCV = null;
    target.miniBack_IV = null;
    target.miniTitle_TV = null;
    target.ll_net_error = null;
    target.ll_top = null;
    target.loadingContainer_LL = null;

    // Removing the listeners stops the views from keeping the activity reachable through the click
    // callbacks.
    retryView.setOnClickListener(null);
    retryView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
