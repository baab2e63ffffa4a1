/*
 * Binds the comment fragment's refresh layout and list to its fields by id and nulls both in
 * unbind(), which may run only once after the constructor.
 */
package com.prisavex.fx.activity.albion.ugc.mine.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.prisavex.fx.R;

public class MyCommentFragment_ViewBinding implements Unbinder {
    public MyCommentFragment target;

    @UiThread
    public MyCommentFragment_ViewBinding(MyCommentFragment myCommentFragment, View view) {
        this.target = myCommentFragment;
        myCommentFragment.refresh_layout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
        myCommentFragment.commentRCV = Utils.findRequiredViewAsType(view, R.id.commentRCV, "field 'commentRCV'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCommentFragment myCommentFragment = this.target;
        if (myCommentFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        myCommentFragment.refresh_layout = null;
        myCommentFragment.commentRCV = null;
    }
}
