/*
 * Looks up the views of a LifeArticleActivity layout by id, stores them in the activity's fields
 * and sends clicks on the scroll-up button to the activity's onViewClicked. unbind reverses this
 * by clearing each field and the button's listener so the activity no longer holds the views, and
 * it may run only once per binding.
 */
package com.prisavex.fx.activity.life.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.ObservableScrollView;
import com.prisavex.fx.widget.tablayout.EnhanceTabLayout;

public class LifeArticleActivity_ViewBinding implements Unbinder {
  public LifeArticleActivity target;

  /**
   * Kept only so unbind can detach the click listener from the up button.
   */
  public View upView;

  @UiThread
  public LifeArticleActivity_ViewBinding(final LifeArticleActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.lifeArticleTopTabLayout = Utils.findRequiredViewAsType(source, R.id.rl_lifearticle_top_tab_layout, "field 'lifeArticleTopTabLayout'", RelativeLayout.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.mEenhanceTabLayout = Utils.findRequiredViewAsType(source, R.id.enhance_tab_layout, "field 'mEenhanceTabLayout'", EnhanceTabLayout.class);
    target.ll_no_more = Utils.findRequiredViewAsType(source, R.id.ll_nomore, "field 'll_no_more'", LinearLayout.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.my_sv = Utils.findRequiredViewAsType(source, R.id.my_sv, "field 'my_sv'", ObservableScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_lifearticle_up, "method 'onViewClicked'");
    upView = view;
    // The debouncing listener drops clicks that arrive before the main thread has handled the
    // previous one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeArticleActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lifeArticleTopTabLayout = null;
    target.refresh_layout = null;
    target.recycle = null;
    target.mEenhanceTabLayout = null;
    target.ll_no_more = null;
    target.ll_null = null;
    target.my_sv = null;

    upView.setOnClickListener(null);
    upView = null;
  }
}
