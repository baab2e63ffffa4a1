/*
 * Holds CommentEditActivity's six view fields bound to views found by id under the given root, and
 * sets them back to null on unbind.
 */
package com.prisavex.fx.activity.mine.comment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class CommentEditActivity_ViewBinding implements Unbinder {
  public CommentEditActivity target;

  @UiThread
  public CommentEditActivity_ViewBinding(CommentEditActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, with the
    // quoted field name in the message.
    target.commentDescLayout = Utils.findRequiredViewAsType(source, R.id.comment_desc_layout, "field 'commentDescLayout'", RelativeLayout.class);
    target.commentEditET = Utils.findRequiredViewAsType(source, R.id.comment_edit_et, "field 'commentEditET'", EditText.class);
    target.commentBottomLayout = Utils.findRequiredViewAsType(source, R.id.comment_bottom_layout, "field 'commentBottomLayout'", LinearLayout.class);
    target.commentLineIV = Utils.findRequiredViewAsType(source, R.id.comment_line_iv, "field 'commentLineIV'", ImageView.class);
    target.commentImgRcv = Utils.findRequiredViewAsType(source, R.id.comment_img_rcv, "field 'commentImgRcv'", RecyclerView.class);
    target.commentDescCountTV = Utils.findRequiredViewAsType(source, R.id.comment_desc_count_tv, "field 'commentDescCountTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentEditActivity target = this.target;
    // Unbinding is allowed once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, and then each bound field on the activity is released.
    this.target = null;

    target.commentDescLayout = null;
    target.commentEditET = null;
    target.commentBottomLayout = null;
    target.commentLineIV = null;
    target.commentImgRcv = null;
    target.commentDescCountTV = null;
  }
}
