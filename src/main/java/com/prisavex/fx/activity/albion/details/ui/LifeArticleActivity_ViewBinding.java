/*
 * Binds the activity's view fields to views looked up by id in the given source view and sends
 * clicks on the close view to the activity's onViewClicked. Each lookup fails at once if its view
 * is missing or has the wrong class. unbind clears every bound field, removes the click listener
 * and drops the activity reference, so it can run only once.
 */
package com.prisavex.fx.activity.albion.details.ui;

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
   * Kept so that unbind can detach the click listener it sets up.
   */
  public View clickView;

  @UiThread
  public LifeArticleActivity_ViewBinding(final LifeArticleActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.lifeArticleTopTabLayout = Utils.findRequiredViewAsType(source, R.id.lifearticle_top_tablayout, "field 'lifeArticleTopTabLayout'", RelativeLayout.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.mEenhanceTabLayout = Utils.findRequiredViewAsType(source, R.id.enhance_tab, "field 'mEenhanceTabLayout'", EnhanceTabLayout.class);
    target.ll_no_more = Utils.findRequiredViewAsType(source, R.id.ll_no_more, "field 'll_no_more'", LinearLayout.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.my_sv = Utils.findRequiredViewAsType(source, R.id.my_sv, "field 'my_sv'", ObservableScrollView.class);
    view = Utils.findRequiredView(source, R.id.lifearticle_close, "method 'onViewClicked'");
    clickView = view;
    // The debouncing listener drops further clicks that come in quickly after one is accepted, so
    // onViewClicked does not fire twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeArticleActivity target = this.target;
    // A second unbind ends here, because the first call set the reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lifeArticleTopTabLayout = null;
    target.refresh_layout = null;
    target.recycle = null;
    target.mEenhanceTabLayout = null;
    target.ll_no_more = null;
    target.ll_null = null;
    target.my_sv = null;

    // Detaching the listener lets the close view stop holding the anonymous listener, which still
    // references the activity.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
