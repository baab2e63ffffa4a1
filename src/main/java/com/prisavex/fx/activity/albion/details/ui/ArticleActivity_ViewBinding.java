/*
 * Connects ArticleActivity's annotated view fields and click handler to views found under a given
 * root. The constructor looks up five required views by id and type and stores them in the
 * activity, then puts debouncing click listeners on the back and close views that both call
 * onViewClicked. unbind reverses this, clearing the activity's view fields and both listeners so
 * the views no longer reference the activity.
 */
package com.prisavex.fx.activity.albion.details.ui;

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
  public ArticleActivity target;

  /**
   * Kept only so unbind can detach its listener.
   */
  public View goPreviousView;

  public View closeView;

  @UiThread
  public ArticleActivity_ViewBinding(final ArticleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.articleTitleBar = Utils.findRequiredViewAsType(source, R.id.article_title_bar, "field 'articleTitleBar'", LinearLayout.class);
    target.contentOffLayout = Utils.findRequiredViewAsType(source, R.id.content_off_layout, "field 'contentOffLayout'", LinearLayout.class);
    target.articleContentLayout = Utils.findRequiredViewAsType(source, R.id.article_content_layout, "field 'articleContentLayout'", LinearLayout.class);
    target.articleTitle = Utils.findRequiredViewAsType(source, R.id.article_title_view, "field 'articleTitle'", TextView.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circle_image_view, "field 'circleImageView'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.go_previous, "method 'onViewClicked'");
    goPreviousView = view;
    // The debouncing listener ignores clicks that come in quick succession, so a double tap
    // reaches onViewClicked once and finish is not requested twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleActivity target = this.target;
    // A second unbind throws instead of repeating; target is nulled right after so this check
    // catches it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articleTitleBar = null;
    target.contentOffLayout = null;
    target.articleContentLayout = null;
    target.articleTitle = null;
    target.circleImageView = null;

    // Removing the listeners ends the views' hold on the activity through the anonymous listeners
    // that capture target.
    goPreviousView.setOnClickListener(null);
    goPreviousView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
