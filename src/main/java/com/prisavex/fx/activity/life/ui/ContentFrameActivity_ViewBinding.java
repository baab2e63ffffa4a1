package com.prisavex.fx.activity.life.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

/**
 * Connects ContentFrameActivity's bound fields and its title click handler to views under a given
 * root, and clears them again on unbind. The constructor looks up each view by id, failing with
 * the given field or method description when one is missing or of the wrong type, and keeps the
 * title view so unbind can detach its listener. unbind may run only once; a second call throws.
 */
public class ContentFrameActivity_ViewBinding implements Unbinder {
  public ContentFrameActivity target;

  public View contentTitleView;

  @UiThread
  public ContentFrameActivity_ViewBinding(final ContentFrameActivity target, View source) {
    this.target = target;

    View view;
    target.articleTitleBar = Utils.findRequiredViewAsType(source, R.id.article_title_bar, "field 'articleTitleBar'", LinearLayout.class);
    target.contentOffLayout = Utils.findRequiredViewAsType(source, R.id.ll_content_off, "field 'contentOffLayout'", LinearLayout.class);
    target.articleContentLayout = Utils.findRequiredViewAsType(source, R.id.article_content, "field 'articleContentLayout'", LinearLayout.class);
    target.emptyButton = Utils.findRequiredViewAsType(source, R.id.tv_empty_btn, "field 'emptyButton'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_content_title, "method 'onViewClicked'");
    contentTitleView = view;
    // Clicks on the title view reach onViewClicked through ButterKnife's debouncing listener,
    // which filters repeated clicks.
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
    // target doubles as the bound flag: it is nulled below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articleTitleBar = null;
    target.contentOffLayout = null;
    target.articleContentLayout = null;
    target.emptyButton = null;

    // Detaching the listener drops its reference to the activity.
    contentTitleView.setOnClickListener(null);
    contentTitleView = null;
  }
}
