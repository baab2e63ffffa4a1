/*
 * Connects each view field of ArticleAllCommentAdapter.MyDetailHolder to its view in the inflated
 * comment row, and later clears those fields. The constructor looks up every id under the given
 * source view, checks its type, and fails if one is missing. unbind nulls the same fields and
 * drops the target. Because of that it can succeed only once, and a second call throws.
 */
package com.prisavex.fx.activity.life.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.CircleImageView;

public class ArticleAllCommentAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is how a repeated unbind is detected.
   */
  public ArticleAllCommentAdapter.MyDetailHolder target;

  @UiThread
  public ArticleAllCommentAdapter$MyDetailHolder_ViewBinding(
      ArticleAllCommentAdapter.MyDetailHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted field name goes into that error message.
    target.commentUserAvatarIV = Utils.findRequiredViewAsType(source, R.id.comment_user_avatar_iv, "field 'commentUserAvatarIV'", CircleImageView.class);
    target.commentUserNameTV = Utils.findRequiredViewAsType(source, R.id.comment_user_name_tv, "field 'commentUserNameTV'", TextView.class);
    target.commentTimeTV = Utils.findRequiredViewAsType(source, R.id.comment_time_tv, "field 'commentTimeTV'", TextView.class);
    target.commentFeaturedTV = Utils.findRequiredViewAsType(source, R.id.comment_featured_tv, "field 'commentFeaturedTV'", TextView.class);
    target.commentDescTV = Utils.findRequiredViewAsType(source, R.id.comment_desc_tv, "field 'commentDescTV'", TextView.class);
    target.commentImgRcv = Utils.findRequiredViewAsType(source, R.id.comment_img_rcv, "field 'commentImgRcv'", RecyclerView.class);
    target.commentLikeLayout = Utils.findRequiredViewAsType(source, R.id.comment_like_layout, "field 'commentLikeLayout'", LinearLayout.class);
    target.commentLikeCountTV = Utils.findRequiredViewAsType(source, R.id.comment_like_count_tv, "field 'commentLikeCountTV'", TextView.class);
    target.commentReplyCountTV = Utils.findRequiredViewAsType(source, R.id.comment_reply_count_tv, "field 'commentReplyCountTV'", TextView.class);
    // commentViewLine is a plain View, so only its presence is checked, not its type.
    target.commentViewLine = Utils.findRequiredView(source, R.id.comment_view_line, "field 'commentViewLine'");
    target.commentReplyRCV = Utils.findRequiredViewAsType(source, R.id.comment_reply_rcv, "field 'commentReplyRCV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleAllCommentAdapter.MyDetailHolder target = this.target;
    // A second unbind finds the target already null and stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference means this binding no longer keeps the holder reachable.
    this.target = null;

    target.commentUserAvatarIV = null;
    target.commentUserNameTV = null;
    target.commentTimeTV = null;
    target.commentFeaturedTV = null;
    target.commentDescTV = null;
    target.commentImgRcv = null;
    target.commentLikeLayout = null;
    target.commentLikeCountTV = null;
    target.commentReplyCountTV = null;
    target.commentViewLine = null;
    target.commentReplyRCV = null;
  }
}
