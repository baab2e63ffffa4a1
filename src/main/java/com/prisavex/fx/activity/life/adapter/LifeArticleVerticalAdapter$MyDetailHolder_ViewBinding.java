/*
 * Binds the five views of an article row into a MyDetailHolder and clears them again. The
 * constructor looks up each id under the source view and checks its type, failing if one is
 * absent. unbind nulls the holder's fields and the target, so a second call throws.
 */
package com.prisavex.fx.activity.life.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class LifeArticleVerticalAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose view fields this binding fills; it is set to null by unbind, which marks the
   * bindings as cleared.
   */
  public LifeArticleVerticalAdapter.MyDetailHolder target;

  @UiThread
  public LifeArticleVerticalAdapter$MyDetailHolder_ViewBinding(LifeArticleVerticalAdapter.MyDetailHolder target,
      View source) {
    this.target = target;

    // Uses the given row view, not the holder's itemView, so the ids must exist under the view
    // passed in.
    target.articleTitle_TV = Utils.findRequiredViewAsType(source, R.id.comment_listitem_content_text, "field 'articleTitle_TV'", TextView.class);
    target.articleDesc_TV = Utils.findRequiredViewAsType(source, R.id.comment_listitem_abstract_text, "field 'articleDesc_TV'", TextView.class);
    target.articleLike_TV = Utils.findRequiredViewAsType(source, R.id.comment_listitem_like_text, "field 'articleLike_TV'", TextView.class);
    target.articleImg_IV = Utils.findRequiredViewAsType(source, R.id.comment_listitem_thumb_image, "field 'articleImg_IV'", ImageView.class);
    target.articleShare_IV = Utils.findRequiredViewAsType(source, R.id.comment_listitem_share_image, "field 'articleShare_IV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeArticleVerticalAdapter.MyDetailHolder target = this.target;
    // Calling unbind twice fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articleTitle_TV = null;
    target.articleDesc_TV = null;
    target.articleLike_TV = null;
    target.articleImg_IV = null;
    target.articleShare_IV = null;
  }
}
