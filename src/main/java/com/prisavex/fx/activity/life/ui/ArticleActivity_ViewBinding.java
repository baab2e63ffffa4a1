/*
 * Connects ArticleActivity's five view fields and its back and close buttons to the inflated
 * layout, and unbind undoes all of it. The constructor fails fast when a required id is missing or
 * has the wrong type. Both buttons forward to target.onViewClicked, which tells them apart by id.
 * unbind may be called only once.
 */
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
import com.prisavex.fx.widget.CircleImageView;

public class ArticleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public ArticleActivity target;

  /**
   * Kept so that unbind can detach the listener, which captures target.
   */
  public View btnBackView;

  public View btnCloseView;

  @UiThread
  public ArticleActivity_ViewBinding(final ArticleActivity target, View source) {
    this.target = target;

    View view;
    target.articleTitleBar = Utils.findRequiredViewAsType(source, R.id.article_title_bar, "field 'articleTitleBar'", LinearLayout.class);
    target.contentOffLayout = Utils.findRequiredViewAsType(source, R.id.contentOffLayout, "field 'contentOffLayout'", LinearLayout.class);
    target.articleContentLayout = Utils.findRequiredViewAsType(source, R.id.article_content_layout, "field 'articleContentLayout'", LinearLayout.class);
    target.articleTitle = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'articleTitle'", TextView.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'circleImageView'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articleTitleBar = null;
    target.contentOffLayout = null;
    target.articleContentLayout = null;
    target.articleTitle = null;
    target.circleImageView = null;

    // Removing the listeners breaks the reference from the buttons back to the activity through
    // the captured target.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
