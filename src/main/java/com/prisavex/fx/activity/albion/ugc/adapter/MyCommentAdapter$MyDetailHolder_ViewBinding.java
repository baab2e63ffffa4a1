/*
 * Butter Knife view binding for MyCommentAdapter.MyDetailHolder. The constructor looks up each row
 * view by resource id in the inflated item and stores it in the matching holder field. unbind
 * later nulls those same fields. The constructor has to run before the holder reads any field, and
 * unbind works only once per binding.
 */
package com.prisavex.fx.activity.albion.ugc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.CircleImageView;

import www.linwg.org.lib.LCardView;

public class MyCommentAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in. It is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  public MyCommentAdapter.MyDetailHolder target;

  @UiThread
  public MyCommentAdapter$MyDetailHolder_ViewBinding(MyCommentAdapter.MyDetailHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class. The quoted text names the field in that error.
    target.commentUserAvatarIV = Utils.findRequiredViewAsType(source, R.id.commentUserAvatarIV, "field 'commentUserAvatarIV'", CircleImageView.class);
    target.commentUserNameTV = Utils.findRequiredViewAsType(source, R.id.commentUserNameTV, "field 'commentUserNameTV'", TextView.class);
    target.commentTimeTV = Utils.findRequiredViewAsType(source, R.id.commentTimeTV, "field 'commentTimeTV'", TextView.class);
    target.commentDescTV = Utils.findRequiredViewAsType(source, R.id.commentDescTV, "field 'commentDescTV'", TextView.class);
    target.commentImgRcv = Utils.findRequiredViewAsType(source, R.id.commentImgRcv, "field 'commentImgRcv'", RecyclerView.class);
    target.commentEditIV = Utils.findRequiredViewAsType(source, R.id.commentEditIV, "field 'commentEditIV'", ImageView.class);
    target.commentArticleLayout = Utils.findRequiredViewAsType(source, R.id.commentArticleLayout, "field 'commentArticleLayout'", LCardView.class);
    target.commentArticleImgIV = Utils.findRequiredViewAsType(source, R.id.commentArticleImgIV, "field 'commentArticleImgIV'", ImageView.class);
    target.commentArticlePlayIV = Utils.findRequiredViewAsType(source, R.id.commentArticlePlayIV, "field 'commentArticlePlayIV'", ImageView.class);
    target.commentArticleTitleTV = Utils.findRequiredViewAsType(source, R.id.commentArticleTitleTV, "field 'commentArticleTitleTV'", TextView.class);
    target.commentArticleCountTV = Utils.findRequiredViewAsType(source, R.id.commentArticleCountTV, "field 'commentArticleCountTV'", TextView.class);
    // The subscript id fills the mSubscript field, the one binding here where the id and the field
    // name differ.
    target.mSubscript = Utils.findRequiredViewAsType(source, R.id.subscript, "field 'mSubscript'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommentAdapter.MyDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind fail at once instead of
    // repeating the work.
    this.target = null;

    // Nulling drops the holder's references to the row views it was given.
    target.commentUserAvatarIV = null;
    target.commentUserNameTV = null;
    target.commentTimeTV = null;
    target.commentDescTV = null;
    target.commentImgRcv = null;
    target.commentEditIV = null;
    target.commentArticleLayout = null;
    target.commentArticleImgIV = null;
    target.commentArticlePlayIV = null;
    target.commentArticleTitleTV = null;
    target.commentArticleCountTV = null;
    target.mSubscript = null;
  }
}
