/*
 * Attaches and releases the eight view fields of an ArticleRecommendAdapter.MyDetailHolder. The
 * constructor looks up each view by id inside the item's root view and stores it on the holder.
 * unbind() then sets every one of those fields back to null. The calls must run in order,
 * construction once and unbind once, because a second unbind finds no target and throws.
 */
package com.prisavex.fx.activity.albion.details.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.CircleImageView;

public class ArticleRecommendAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  public ArticleRecommendAdapter.MyDetailHolder target;

  @UiThread
  public ArticleRecommendAdapter$MyDetailHolder_ViewBinding(ArticleRecommendAdapter.MyDetailHolder target,
      View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType fails if the id is missing or the view has another
    // type. The quoted field name is only used in that error message.
    target.articleTitleTV = Utils.findRequiredViewAsType(source, R.id.article_title_TV, "field 'articleTitleTV'", TextView.class);
    // The avatar field is found under the comment_author_avatar_IV id, not an article_* id, so the
    // item layout must contain that id.
    target.authorAvatarIV = Utils.findRequiredViewAsType(source, R.id.comment_author_avatar_IV, "field 'authorAvatarIV'", CircleImageView.class);
    target.authorNameTV = Utils.findRequiredViewAsType(source, R.id.article_author_name_TV, "field 'authorNameTV'", TextView.class);
    target.baseInfoTV = Utils.findRequiredViewAsType(source, R.id.article_base_info_TV, "field 'baseInfoTV'", TextView.class);
    target.articleImgIV = Utils.findRequiredViewAsType(source, R.id.article_recommend_img_IV, "field 'articleImgIV'", ImageView.class);
    target.articlePlayIV = Utils.findRequiredViewAsType(source, R.id.article_play_IV, "field 'articlePlayIV'", ImageView.class);
    target.locationTV = Utils.findRequiredViewAsType(source, R.id.img_location_TV, "field 'locationTV'", TextView.class);
    target.recommendImgLayout = Utils.findRequiredViewAsType(source, R.id.recommend_img_layout, "field 'recommendImgLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleRecommendAdapter.MyDetailHolder target = this.target;
    // The target is cleared before the fields, so any later call reaches this check and throws
    // instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articleTitleTV = null;
    target.authorAvatarIV = null;
    target.authorNameTV = null;
    target.baseInfoTV = null;
    target.articleImgIV = null;
    target.articlePlayIV = null;
    target.locationTV = null;
    target.recommendImgLayout = null;
  }
}
