/*
 * Binds each view field of a comment-reply row holder to its view in the inflated row, and clears
 * those fields again on unbind. The constructor looks up every view by resource id inside the
 * given root and writes it straight into the holder's public fields, which the holder's bind code
 * then uses. Unbind reverses this once and marks the binding as spent.
 */
package com.prisavex.fx.activity.life.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.CircleImageView;

/**
 * ButterKnife.bind in the holder's constructor finds this class by the holder's class name plus
 * the _ViewBinding suffix, so renaming either class breaks binding at run time.
 */
public class ArticleCommentReplyAdapter$MyDetailHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; it is non-null from construction until unbind, and null serves as the
     * already-unbound marker.
     */
    public ArticleCommentReplyAdapter.MyDetailHolder target;

    @UiThread
    public ArticleCommentReplyAdapter$MyDetailHolder_ViewBinding(ArticleCommentReplyAdapter.MyDetailHolder target,
            View source) {
        this.target = target;

        // Each lookup throws an exception whose message names the field if the id is missing from
        // the row layout or the view has another type, so the layout must supply all nine views.
        target.commentUserAvatarIV = Utils.findRequiredViewAsType(source, R.id.comment_user_avatar_iv, "field 'commentUserAvatarIV'", CircleImageView.class);
        target.commentUserNameTV = Utils.findRequiredViewAsType(source, R.id.comment_user_name_tv, "field 'commentUserNameTV'", TextView.class);
        target.replyFeaturedTV = Utils.findRequiredViewAsType(source, R.id.reply_featured_tv, "field 'replyFeaturedTV'", TextView.class);
        target.commentTimeTV = Utils.findRequiredViewAsType(source, R.id.comment_time_tv, "field 'commentTimeTV'", TextView.class);
        target.commentDescTV = Utils.findRequiredViewAsType(source, R.id.comment_desc_tv, "field 'commentDescTV'", TextView.class);
        target.commentLikeLayout = Utils.findRequiredViewAsType(source, R.id.comment_like_layout, "field 'commentLikeLayout'", LinearLayout.class);
        target.commentLikeCountTV = Utils.findRequiredViewAsType(source, R.id.comment_like_count_tv, "field 'commentLikeCountTV'", TextView.class);
        target.commentReplyCountTV = Utils.findRequiredViewAsType(source, R.id.comment_reply_count_tv, "field 'commentReplyCountTV'", TextView.class);
        // Fetched as a plain View without a type check, since the holder only toggles its
        // visibility.
        target.replyViewLine = Utils.findRequiredView(source, R.id.reply_view_line, "field 'replyViewLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ArticleCommentReplyAdapter.MyDetailHolder target = this.target;
        // A second unbind fails here because the first one already cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so a later unbind call fails even
        // though this one completes.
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
