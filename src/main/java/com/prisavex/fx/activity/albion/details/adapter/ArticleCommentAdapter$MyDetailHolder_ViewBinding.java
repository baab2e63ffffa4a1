/*
 * Wires one comment row's view fields to the views in its inflated layout and later releases them.
 * The constructor looks up each of the holder's thirteen view fields by resource id in the given
 * root view, checks its type, and keeps the holder. unbind may then run once and nulls those same
 * thirteen fields. ButterKnife.bind, called from the holder's constructor, finds this class by the
 * holder's class name plus the _ViewBinding suffix, so this name and this field list must match
 * MyDetailHolder.
 */
package com.prisavex.fx.activity.albion.details.adapter;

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

public class ArticleCommentAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; unbind reads null here as a sign that it already ran.
   */
  public ArticleCommentAdapter.MyDetailHolder holder;

  @UiThread
  public ArticleCommentAdapter$MyDetailHolder_ViewBinding(ArticleCommentAdapter.MyDetailHolder holder, View source) {
    this.holder = holder;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view is not of the stated class, and the quoted description names the field in that message.
    // A layout change that drops or retypes a view therefore fails here, not at first use.
    holder.commentUserAvatarIV = Utils.findRequiredViewAsType(source, R.id.comment_user_avatar_iv, "field 'commentUserAvatarIV'", CircleImageView.class);
    holder.commentUserNameTV = Utils.findRequiredViewAsType(source, R.id.comment_user_name_tv, "field 'commentUserNameTV'", TextView.class);
    holder.commentTimeTV = Utils.findRequiredViewAsType(source, R.id.comment_time_tv, "field 'commentTimeTV'", TextView.class);
    holder.commentFeaturedTV = Utils.findRequiredViewAsType(source, R.id.comment_featured_tv, "field 'commentFeaturedTV'", TextView.class);
    holder.commentDescTV = Utils.findRequiredViewAsType(source, R.id.comment_desc_tv, "field 'commentDescTV'", TextView.class);
    holder.commentImgRcv = Utils.findRequiredViewAsType(source, R.id.comment_img_rcv, "field 'commentImgRcv'", RecyclerView.class);
    holder.commentLikeLayout = Utils.findRequiredViewAsType(source, R.id.comment_like_layout, "field 'commentLikeLayout'", LinearLayout.class);
    holder.commentLikeCountTV = Utils.findRequiredViewAsType(source, R.id.comment_like_count_tv, "field 'commentLikeCountTV'", TextView.class);
    holder.commentReplyCountTV = Utils.findRequiredViewAsType(source, R.id.comment_reply_count_tv, "field 'commentReplyCountTV'", TextView.class);
    holder.commentReplyLayout = Utils.findRequiredViewAsType(source, R.id.comment_reply_layout, "field 'commentReplyLayout'", LinearLayout.class);
    holder.commentReplyDescTV = Utils.findRequiredViewAsType(source, R.id.comment_reply_desc_tv, "field 'commentReplyDescTV'", TextView.class);
    holder.replyFeaturedTV = Utils.findRequiredViewAsType(source, R.id.reply_featured_tv, "field 'replyFeaturedTV'", TextView.class);
    holder.commentReplyCountTipsTV = Utils.findRequiredViewAsType(source, R.id.comment_reply_count_tips_tv, "field 'commentReplyCountTipsTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared, so the nulling below can still reach the
    // holder.
    ArticleCommentAdapter.MyDetailHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the views, so any second unbind throws instead of running again.
    this.holder = null;

    // Nulling each bound field drops the holder's references to the row's views; bindComment must
    // not run on this holder afterwards.
    holder.commentUserAvatarIV = null;
    holder.commentUserNameTV = null;
    holder.commentTimeTV = null;
    holder.commentFeaturedTV = null;
    holder.commentDescTV = null;
    holder.commentImgRcv = null;
    holder.commentLikeLayout = null;
    holder.commentLikeCountTV = null;
    holder.commentReplyCountTV = null;
    holder.commentReplyLayout = null;
    holder.commentReplyDescTV = null;
    holder.replyFeaturedTV = null;
    holder.commentReplyCountTipsTV = null;
  }
}
