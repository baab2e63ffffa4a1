/*
 * Connects a QSearchProductActivity's views to its fields and sends clicks on the search box and
 * the back view to the activity's onClick. unbind undoes both. The constructor looks up each view
 * by id under source and casts it to its field's type. It also keeps the two clickable views in
 * fields so unbind can detach their listeners later. unbind may run only once: after the first
 * call target is null, so a second call throws IllegalStateException.
 */
package com.prisavex.fx.activity.quality.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.ObservableScrollView;

public class QSearchProductActivity_ViewBinding implements Unbinder {
  public QSearchProductActivity target;

  public View searchView;

  public View clickableView;

  @UiThread
  public QSearchProductActivity_ViewBinding(final QSearchProductActivity target, View source) {
    this.target = target;

    View view;
    target.topBar_LL = Utils.findRequiredViewAsType(source, R.id.include_top_bar, "field 'topBar_LL'", LinearLayout.class);
    // et_search is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and the same View is kept in searchView for unbind.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onClick'");
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
    searchView = view;
    // The debouncing listener passes the clicked view to target.onClick, so one onClick can tell
    // the two sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.ll_no_more = Utils.findRequiredViewAsType(source, R.id.ll_no_more, "field 'll_no_more'", LinearLayout.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.my_sv = Utils.findRequiredViewAsType(source, R.id.my_sv, "field 'my_sv'", ObservableScrollView.class);
    // The back view only has a click handler and no field on the activity, so only clickableView
    // keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.qSearchBackIV, "method 'onClick'");
    clickableView = view;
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
    QSearchProductActivity target = this.target;
    // Setting target to null first turns a repeated unbind into an immediate exception instead of
    // a silent second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar_LL = null;
    target.et_search = null;
    target.refresh_layout = null;
    target.recycle = null;
    target.ll_no_more = null;
    target.ll_null = null;
    target.my_sv = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reach it after unbind.
    searchView.setOnClickListener(null);
    searchView = null;
    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
