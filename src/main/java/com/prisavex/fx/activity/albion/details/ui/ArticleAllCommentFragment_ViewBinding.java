/*
 * Binds the comment-list fragment's views to its fields and routes clicks on three controls to the
 * fragment's single onViewClicked handler. The constructor looks up every view in the given root,
 * fails fast if any is absent or of the wrong type, and keeps the three clickable views so their
 * listeners can be detached later. unbind reverses all of this and may run only once per instance,
 * because it clears the fragment reference it later checks.
 */
package com.prisavex.fx.activity.albion.details.ui;

import android.view.View;
import android.widget.LinearLayout;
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
import com.prisavex.fx.widget.ObservableScrollView;

/**
 * Holds the fragment and the clickable views between construction and unbind; no other state is
 * shared.
 */
public class ArticleAllCommentFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a null here means the bindings are
   * already gone and a second unbind throws.
   */
  public ArticleAllCommentFragment target;

  /**
   * Kept only so unbind can remove the click listener; the fragment has no field for this view.
   */
  public View closeView;

  public View sortLayoutView;

  public View submitView;

  /**
   * Must run on the main thread, and each lookup throws IllegalStateException when the id is
   * absent or the view cannot be cast; the quoted text only labels that error.
   */
  @UiThread
  public ArticleAllCommentFragment_ViewBinding(final ArticleAllCommentFragment target,
      View source) {
    this.target = target;

    target.commentTitleBarRL = Utils.findRequiredViewAsType(source, R.id.comment_title_bar_rl, "field 'commentTitleBarRL'", RelativeLayout.class);
    target.commentSortTV = Utils.findRequiredViewAsType(source, R.id.comment_sort_tv, "field 'commentSortTV'", TextView.class);
    target.commentTitleTV = Utils.findRequiredViewAsType(source, R.id.comment_title_tv, "field 'commentTitleTV'", TextView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.commentRCV = Utils.findRequiredViewAsType(source, R.id.comment_rcv, "field 'commentRCV'", RecyclerView.class);
    target.bottomInputView = Utils.findRequiredViewAsType(source, R.id.bottom_input_view, "field 'bottomInputView'", TextView.class);
    target.ll_no_more = Utils.findRequiredViewAsType(source, R.id.ll_no_more, "field 'll_no_more'", LinearLayout.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.my_sv = Utils.findRequiredViewAsType(source, R.id.my_sv, "field 'my_sv'", ObservableScrollView.class);
    // Reused for each click-only view; each value is copied into its own field before the next
    // lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.all_comment_close_iv, "method 'onViewClicked'");
    closeView = view;
    // The debouncing listener drops rapid repeat taps, so one tap reaches the fragment once, and
    // the anonymous class captures the final target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_sort_layout, "method 'onViewClicked'");
    sortLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_comment_submit_iv, "method 'onViewClicked'");
    submitView = view;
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
    ArticleAllCommentFragment target = this.target;
    // Guards against a double unbind, since every field below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views so that even a partial teardown leaves this binding marked as
    // spent.
    this.target = null;

    target.commentTitleBarRL = null;
    target.commentSortTV = null;
    target.commentTitleTV = null;
    target.refresh_layout = null;
    target.commentRCV = null;
    target.bottomInputView = null;
    target.ll_no_more = null;
    target.ll_null = null;
    target.my_sv = null;

    // Removing the listener drops the anonymous class's hold on the fragment, so a view that
    // outlives the fragment does not keep it in memory.
    closeView.setOnClickListener(null);
    closeView = null;
    sortLayoutView.setOnClickListener(null);
    sortLayoutView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
