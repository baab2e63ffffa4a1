/*
 * Attaches the five views of a LifeArticleAdapter.MyDetailHolder, namely title, description, like
 * count, image and share button. unbind() sets them back to null. It may run only once, because a
 * second call finds the target already cleared and throws.
 */
package com.prisavex.fx.activity.albion.details.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class LifeArticleAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  public LifeArticleAdapter.MyDetailHolder target;

  @UiThread
  public LifeArticleAdapter$MyDetailHolder_ViewBinding(LifeArticleAdapter.MyDetailHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the layout has no view with that id or the view is not of the stated
    // type.
    target.articleTitle_TV = Utils.findRequiredViewAsType(source, R.id.article_title_TV, "field 'articleTitle_TV'", TextView.class);
    target.articleDesc_TV = Utils.findRequiredViewAsType(source, R.id.article_desc_TV, "field 'articleDesc_TV'", TextView.class);
    target.articleLike_TV = Utils.findRequiredViewAsType(source, R.id.article_like_TV, "field 'articleLike_TV'", TextView.class);
    target.articleImg_IV = Utils.findRequiredViewAsType(source, R.id.article_img_IV, "field 'articleImg_IV'", ImageView.class);
    target.articleShare_IV = Utils.findRequiredViewAsType(source, R.id.article_share_IV, "field 'articleShare_IV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeArticleAdapter.MyDetailHolder target = this.target;
    // The check comes before any field is reset, so a repeated unbind throws without touching the
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articleTitle_TV = null;
    target.articleDesc_TV = null;
    target.articleLike_TV = null;
    target.articleImg_IV = null;
    target.articleShare_IV = null;
  }
}
