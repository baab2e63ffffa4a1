/*
 * Binds CommentDialog's seven views by id and routes clicks on the unfold icon and the send button
 * through ButterKnife's debouncing listener to onViewClicked, which tells them apart by view id.
 * The two clickable views are also kept here, so unbind can detach their listeners after it clears
 * the dialog's fields.
 */
package com.prisavex.fx.activity.common.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class CommentDialog_ViewBinding implements Unbinder {
  public CommentDialog target;

  /**
   * Held only so unbind can remove the click listeners once the dialog's own fields are nulled.
   */
  public View unfoldView;
  public View sendView;

  @UiThread
  public CommentDialog_ViewBinding(CommentDialog target, View source) {
    this.target = target;

    target.commentTitleTV = Utils.findRequiredViewAsType(source, R.id.commentTitleTV, "field 'commentTitleTV'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.commentUnfoldIV, "field 'commentUnfoldIV' and method 'onViewClicked'");
    target.commentUnfoldIV = Utils.castView(view, R.id.commentUnfoldIV, "field 'commentUnfoldIV'", ImageView.class);
    unfoldView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession after one it has
    // just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.commentDescET = Utils.findRequiredViewAsType(source, R.id.commentDescET, "field 'commentDescET'", EditText.class);
    target.commentImgRcv = Utils.findRequiredViewAsType(source, R.id.commentImgRcv, "field 'commentImgRcv'", RecyclerView.class);
    target.commentDescCountTV = Utils.findRequiredViewAsType(source, R.id.commentDescCountTV, "field 'commentDescCountTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commentSendTV, "field 'commentSendTV' and method 'onViewClicked'");
    target.commentSendTV = Utils.castView(view, R.id.commentSendTV, "field 'commentSendTV'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.commentBottomLayout = Utils.findRequiredViewAsType(source, R.id.commentBottomLayout, "field 'commentBottomLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDialog target = this.target;
    // Blocks a second unbind, which would otherwise reach the already-cleared unfoldView and
    // sendView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentTitleTV = null;
    target.commentUnfoldIV = null;
    target.commentDescET = null;
    target.commentImgRcv = null;
    target.commentDescCountTV = null;
    target.commentSendTV = null;
    target.commentBottomLayout = null;

    unfoldView.setOnClickListener(null);
    unfoldView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
