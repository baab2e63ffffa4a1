/*
 * Binding for FunxiuActivity. The constructor assigns seven view fields by id and attaches
 * debouncing click listeners to the reload and back views. Both listeners call target.onClick,
 * which switches on the view id. It keeps those two views so that unbind can remove their
 * listeners after nulling the fields. unbind works once and throws on a second call.
 */
package com.prisavex.fx.activity.brand.fshow;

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

public class FunxiuActivity_ViewBinding implements Unbinder {
  public FunxiuActivity target;

  public View reloadView;

  public View backView;

  @UiThread
  public FunxiuActivity_ViewBinding(final FunxiuActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, one after the other; the fields below keep each one for
    // unbind.
    View view;
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayoutCompat.class);
    target.funxiu_RCV = Utils.findRequiredViewAsType(source, R.id.funxiu_RCV, "field 'funxiu_RCV'", RecyclerView.class);
    target.funxiuBack_IV = Utils.findRequiredViewAsType(source, R.id.funxiuBack_IV, "field 'funxiuBack_IV'", ImageView.class);
    target.funxiuTitle_TV = Utils.findRequiredViewAsType(source, R.id.funxiuTitle_TV, "field 'funxiuTitle_TV'", TextView.class);
    target.ll_net_error = Utils.findRequiredViewAsType(source, R.id.ll_net_error, "field 'll_net_error'", LinearLayout.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.loadingContainer_LL = Utils.findRequiredViewAsType(source, R.id.loadingContainer_LL, "field 'loadingContainer_LL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.to_loading_error, "method 'onClick'");
    reloadView = view;
    // The debouncing listener drops rapid repeat clicks. It captures the final target, so the view
    // holds a reference to the activity until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_ib, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FunxiuActivity target = this.target;
    // target is nulled just below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.funxiu_RCV = null;
    target.funxiuBack_IV = null;
    target.funxiuTitle_TV = null;
    target.ll_net_error = null;
    target.ll_top = null;
    target.loadingContainer_LL = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // captured target.
    reloadView.setOnClickListener(null);
    reloadView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
