/*
 * Attaches the six views of the column header to a ColumnAdapter.ColumnHeaderItemViewHolder by id
 * and type, and clears them on unbind. The constructor runs from ButterKnife.bind in the holder's
 * constructor. That happens before the holder resizes image_IV, so the field is already set at
 * that point.
 */
package com.prisavex.fx.activity.articlecolumn.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class ColumnAdapter$ColumnHeaderItemViewHolder_ViewBinding implements Unbinder {
  public ColumnAdapter.ColumnHeaderItemViewHolder target;

  @UiThread
  public ColumnAdapter$ColumnHeaderItemViewHolder_ViewBinding(ColumnAdapter.ColumnHeaderItemViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a mismatched view class throws IllegalStateException when binding, so the
    // header layout must contain all six views.
    target.image_IV = Utils.findRequiredViewAsType(source, R.id.columnHeaderInfoImageIV, "field 'image_IV'", ImageView.class);
    target.title_TV = Utils.findRequiredViewAsType(source, R.id.columnHeaderInfoTitleTV, "field 'title_TV'", TextView.class);
    target.articleCount_TV = Utils.findRequiredViewAsType(source, R.id.columnInfoArticleCountTV, "field 'articleCount_TV'", TextView.class);
    target.description_TV = Utils.findRequiredViewAsType(source, R.id.columnInfoIntroTV, "field 'description_TV'", TextView.class);
    target.favorite_IV = Utils.findRequiredViewAsType(source, R.id.columnHeaderInfoFavoriteIV, "field 'favorite_IV'", ImageView.class);
    target.share_IV = Utils.findRequiredViewAsType(source, R.id.columnHeaderInfoShareIV, "field 'share_IV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnAdapter.ColumnHeaderItemViewHolder target = this.target;
    // Only the first unbind succeeds, because target is cleared first and any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_IV = null;
    target.title_TV = null;
    target.articleCount_TV = null;
    target.description_TV = null;
    target.favorite_IV = null;
    target.share_IV = null;
  }
}
