/*
 * Binds ContentFrameActivity's three layouts and routes clicks on its close and back views to
 * onViewClicked through debouncing listeners; the constructor fails if any of those views is
 * missing from the source. unbind releases everything it set and may run only once.
 */
package com.prisavex.fx.activity.albion.details.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class ContentFrameActivity_ViewBinding implements Unbinder {
  public ContentFrameActivity target;

  public View contentCloseView;

  public View backIconView;

  @UiThread
  public ContentFrameActivity_ViewBinding(final ContentFrameActivity target, View source) {
    this.target = target;

    View view;
    target.articleTitleBar = Utils.findRequiredViewAsType(source, R.id.article_title_bar, "field 'articleTitleBar'", LinearLayout.class);
    target.contentOffLayout = Utils.findRequiredViewAsType(source, R.id.content_off_layout, "field 'contentOffLayout'", LinearLayout.class);
    target.articleContentLayout = Utils.findRequiredViewAsType(source, R.id.article_content_layout, "field 'articleContentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.content_close, "method 'onViewClicked'");
    contentCloseView = view;
    // Debouncing drops a rapid repeat tap before it reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_icon, "method 'onViewClicked'");
    backIconView = view;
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
    ContentFrameActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articleTitleBar = null;
    target.contentOffLayout = null;
    target.articleContentLayout = null;

    // Listeners are removed so the views no longer hold the activity after unbinding.
    contentCloseView.setOnClickListener(null);
    contentCloseView = null;
    backIconView.setOnClickListener(null);
    backIconView = null;
  }
}
