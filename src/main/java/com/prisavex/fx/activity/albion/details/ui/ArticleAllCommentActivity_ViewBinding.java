/*
 * Connects the comment activity's view fields and click handlers to a laid-out view tree. The
 * constructor looks up each required view by id in source and stores it in the matching activity
 * field. It then puts debounced click listeners on the back, sort and comment views, all routed to
 * onViewClicked. unbind reverses this by nulling those fields and detaching the listeners, and it
 * must be called at most once.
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

public class ArticleAllCommentActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses this to detect a second call.
     */
    public ArticleAllCommentActivity target;

    /**
     * The three clickable views are kept so that unbind can detach their listeners.
     */
    public View backView;
    public View sortView;
    public View commentView;

    @UiThread
    public ArticleAllCommentActivity_ViewBinding(final ArticleAllCommentActivity target, View source) {
        this.target = target;

        // Each lookup names its field so that a missing or wrongly typed view fails with a message
        // naming the field.
        target.commentTitleBarRL = Utils.findRequiredViewAsType(source, R.id.comment_title_bar_rl, "field 'commentTitleBarRL'", RelativeLayout.class);
        target.commentSortTV = Utils.findRequiredViewAsType(source, R.id.comment_sort_tv, "field 'commentSortTV'", TextView.class);
        target.commentEmptyView = Utils.findRequiredViewAsType(source, R.id.comment_empty_view, "field 'commentEmptyView'", TextView.class);
        target.commentTitleTV = Utils.findRequiredViewAsType(source, R.id.comment_title_tv, "field 'commentTitleTV'", TextView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
        target.commentRCV = Utils.findRequiredViewAsType(source, R.id.rcv_comment, "field 'commentRCV'", RecyclerView.class);
        target.ll_no_more = Utils.findRequiredViewAsType(source, R.id.ll_no_more, "field 'll_no_more'", LinearLayout.class);
        target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
        target.my_sv = Utils.findRequiredViewAsType(source, R.id.my_sv, "field 'my_sv'", ObservableScrollView.class);
        target.bottomInputView = Utils.findRequiredViewAsType(source, R.id.bottom_input_view, "field 'bottomInputView'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.title_iv_back, "method 'onViewClicked'");
        backView = view;
        // The debouncing listener drops rapid repeat taps, so onViewClicked is not run twice for
        // one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.comment_sort_tv, "method 'onViewClicked'");
        sortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.comment_tv, "method 'onViewClicked'");
        commentView = view;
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
        ArticleAllCommentActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commentTitleBarRL = null;
        target.commentSortTV = null;
        target.commentEmptyView = null;
        target.commentTitleTV = null;
        target.refresh_layout = null;
        target.commentRCV = null;
        target.ll_no_more = null;
        target.ll_null = null;
        target.my_sv = null;
        target.bottomInputView = null;

        // Detaching the listeners removes the last references from the views back to the activity.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.sortView.setOnClickListener(null);
        this.sortView = null;
        this.commentView.setOnClickListener(null);
        this.commentView = null;

    }
}
