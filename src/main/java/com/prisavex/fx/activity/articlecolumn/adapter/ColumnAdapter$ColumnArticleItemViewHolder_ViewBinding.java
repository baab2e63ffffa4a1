/*
 * Attaches the views of one article cell to the public fields of a
 * ColumnAdapter.ColumnArticleItemViewHolder, and detaches them again. The constructor looks up
 * each field by id under the given root view and checks its type, and unbind sets them back to
 * null. An instance is created by ButterKnife.bind in the holder's constructor, and it can be
 * unbound only once.
 */
package com.prisavex.fx.activity.articlecolumn.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.CircleImageView;

public class ColumnAdapter$ColumnArticleItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null so that a second call can be
   * detected.
   */
  public ColumnAdapter.ColumnArticleItemViewHolder target;

  @UiThread
  public ColumnAdapter$ColumnArticleItemViewHolder_ViewBinding(ColumnAdapter.ColumnArticleItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is not under source or the view is of
    // another class, so the cell layout must hold all eight views.
    target.articleTitle_TV = Utils.findRequiredViewAsType(source, R.id.articleTitleTV, "field 'articleTitle_TV'", TextView.class);
    target.avatar_CIV = Utils.findRequiredViewAsType(source, R.id.articleAuthorAvatarCIV, "field 'avatar_CIV'", CircleImageView.class);
    target.authorName_TV = Utils.findRequiredViewAsType(source, R.id.articleAuthorITV, "field 'authorName_TV'", TextView.class);
    target.countTips_TV = Utils.findRequiredViewAsType(source, R.id.articleCountTipsTV, "field 'countTips_TV'", TextView.class);
    target.image_IV = Utils.findRequiredViewAsType(source, R.id.articleImageIV, "field 'image_IV'", ImageView.class);
    target.locationName_TV = Utils.findRequiredViewAsType(source, R.id.articleLocationNameTV, "field 'locationName_TV'", TextView.class);
    target.playIV = Utils.findRequiredViewAsType(source, R.id.articlePlayIV, "field 'playIV'", ImageView.class);
    target.whole_LL = Utils.findRequiredViewAsType(source, R.id.cell_whole_LL, "field 'whole_LL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnAdapter.ColumnArticleItemViewHolder target = this.target;
    // target is cleared before the fields, so any repeat unbind fails here instead of clearing the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articleTitle_TV = null;
    target.avatar_CIV = null;
    target.authorName_TV = null;
    target.countTips_TV = null;
    target.image_IV = null;
    target.locationName_TV = null;
    target.playIV = null;
    target.whole_LL = null;
  }
}
