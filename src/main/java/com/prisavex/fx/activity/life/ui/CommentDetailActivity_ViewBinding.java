/*
 * Connects CommentDetailActivity to its layout. It looks up the required views and assigns them to
 * the activity's fields, and sends taps on the back button and input bar to onViewClicked. unbind
 * reverses this, clearing the fields and the listeners it set.
 */
package com.prisavex.fx.activity.life.ui;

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
    public CommentDetailActivity target;

    /**
     * Kept so unbind can remove the click listeners it installed.
     */
    public View backView;
    public View inputView;

    @UiThread
    public CommentDetailActivity_ViewBinding(final CommentDetailActivity target, View source) {
        this.target = target;

        View view;
        target.commentTitleBarRL = Utils.findRequiredViewAsType(source, R.id.comment_title_bar_rl, "field 'commentTitleBarRL'", RelativeLayout.class);
        target.commentTitleTV = Utils.findRequiredViewAsType(source, R.id.comment_title_tv, "field 'commentTitleTV'", TextView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
        target.commentRCV = Utils.findRequiredViewAsType(source, R.id.comment_rcv, "field 'commentRCV'", RecyclerView.class);
        target.bottomInputView = Utils.findRequiredViewAsType(source, R.id.tv_bottom_input, "field 'bottomInputView'", TextView.class);
        // A required view that is missing from the layout makes binding fail here rather than
        // later.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        backView = view;
        // Debouncing ignores rapid repeat taps. Both views call the same onViewClicked, which
        // switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_input, "method 'onViewClicked'");
        inputView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CommentDetailActivity target = this.target;
        // A second unbind throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commentTitleBarRL = null;
        target.commentTitleTV = null;
        target.refresh_layout = null;
        target.commentRCV = null;
        target.bottomInputView = null;

        backView.setOnClickListener(null);
        backView = null;
        inputView.setOnClickListener(null);
        inputView = null;
    }
}
