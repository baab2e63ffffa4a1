/*
 * Connects CommentDetailActivity's annotated fields and click handler to its layout. The
 * constructor looks up each required view by id, stores it in the activity's fields, and routes
 * both clickable views to onViewClicked through debouncing listeners. unbind undoes all of this,
 * clearing the fields and listeners.
 */
package com.prisavex.fx.activity.albion.details.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class CommentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  public CommentDetailActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  public View closeDetailView;

  public View replyInputView;

  @UiThread
  public CommentDetailActivity_ViewBinding(final CommentDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.commentTitleBarRL = Utils.findRequiredViewAsType(source, R.id.comment_title_bar_rl, "field 'commentTitleBarRL'", RelativeLayout.class);
    target.commentTitleTV = Utils.findRequiredViewAsType(source, R.id.comment_title_tv, "field 'commentTitleTV'", TextView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.commentRCV = Utils.findRequiredViewAsType(source, R.id.comment_rcv, "field 'commentRCV'", RecyclerView.class);
    target.bottomInputView = Utils.findRequiredViewAsType(source, R.id.bottom_input_view, "field 'bottomInputView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_detail_viewPager, "method 'onViewClicked'");
    closeDetailView = view;
    // The debouncing listener ignores further taps until the first one has been handled, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reply_input_layout, "method 'onViewClicked'");
    replyInputView = view;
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
    CommentDetailActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentTitleBarRL = null;
    target.commentTitleTV = null;
    target.refresh_layout = null;
    target.commentRCV = null;
    target.bottomInputView = null;

    // Removing the listeners stops the views from keeping the activity reachable.
    closeDetailView.setOnClickListener(null);
    closeDetailView = null;
    replyInputView.setOnClickListener(null);
    replyInputView = null;
  }
}
