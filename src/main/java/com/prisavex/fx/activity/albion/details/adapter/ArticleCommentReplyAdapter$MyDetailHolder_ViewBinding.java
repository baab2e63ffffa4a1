/*
 * Connects each view field of the comment-reply row holder to its view in an inflated row, and
 * clears those fields again. The constructor looks up every id inside the row view and writes the
 * result straight into the holder's public fields. ButterKnife.bind, called in the holder's
 * constructor, finds this class by its name and runs that constructor. unbind reverses the work
 * and can succeed once per binding, because it clears the stored target before nulling the fields.
 */
package com.prisavex.fx.activity.albion.details.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.CircleImageView;

public class ArticleCommentReplyAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  public ArticleCommentReplyAdapter.MyDetailHolder target;

  @UiThread
  public ArticleCommentReplyAdapter$MyDetailHolder_ViewBinding(
      ArticleCommentReplyAdapter.MyDetailHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type, so
    // the layout and the holder's field types must stay in step.
    target.commentUserAvatarIV = Utils.findRequiredViewAsType(source, R.id.comment_user_avatar_iv, "field 'commentUserAvatarIV'", CircleImageView.class);
    target.commentUserNameTV = Utils.findRequiredViewAsType(source, R.id.comment_user_name_tv, "field 'commentUserNameTV'", TextView.class);
    target.replyFeaturedTV = Utils.findRequiredViewAsType(source, R.id.reply_featured_tv, "field 'replyFeaturedTV'", TextView.class);
    target.commentTimeTV = Utils.findRequiredViewAsType(source, R.id.comment_time_tv, "field 'commentTimeTV'", TextView.class);
    target.commentDescTV = Utils.findRequiredViewAsType(source, R.id.comment_desc_tv, "field 'commentDescTV'", TextView.class);
    target.commentLikeLayout = Utils.findRequiredViewAsType(source, R.id.comment_like_layout, "field 'commentLikeLayout'", LinearLayout.class);
    target.commentLikeCountTV = Utils.findRequiredViewAsType(source, R.id.comment_like_count_tv, "field 'commentLikeCountTV'", TextView.class);
    target.commentReplyCountTV = Utils.findRequiredViewAsType(source, R.id.comment_reply_count_tv, "field 'commentReplyCountTV'", TextView.class);
    // The divider is held as a plain View, so this lookup checks only that the id exists, not its
    // type.
    target.replyViewLine = Utils.findRequiredView(source, R.id.reply_view_line, "field 'replyViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleCommentReplyAdapter.MyDetailHolder target = this.target;
    // A second call finds the target already cleared and throws rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentUserAvatarIV = null;
    target.commentUserNameTV = null;
    target.replyFeaturedTV = null;
    target.commentTimeTV = null;
    target.commentDescTV = null;
    target.commentLikeLayout = null;
    target.commentLikeCountTV = null;
    target.commentReplyCountTV = null;
    target.replyViewLine = null;
  }
}
