/*
 * Attaches the five views of one article card to a ColumnArticlesAdapter.MyDetailHolder by id and
 * type, and clears them again on unbind. ButterKnife.bind runs it in the holder's constructor,
 * before the holder sets the layout params of the cover image and the card. Each binding can be
 * unbound only once.
 */
package com.prisavex.fx.activity.articlecolumn.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.CircleImageView;
import com.prisavex.fx.widget.MTextView;

public class ColumnArticlesAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  public ColumnArticlesAdapter.MyDetailHolder target;

  @UiThread
  public ColumnArticlesAdapter$MyDetailHolder_ViewBinding(ColumnArticlesAdapter.MyDetailHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class throws IllegalStateException, so the inflated card
    // layout must contain all five views with these types.
    target.columnArticleCard = Utils.findRequiredViewAsType(source, R.id.columnArticleCard, "field 'columnArticleCard'", CardView.class);
    target.columnArticleImgIV = Utils.findRequiredViewAsType(source, R.id.columnArticleImgIV, "field 'columnArticleImgIV'", ImageView.class);
    target.columnArticleTitleTV = Utils.findRequiredViewAsType(source, R.id.columnArticleTitleTV, "field 'columnArticleTitleTV'", MTextView.class);
    target.columnArticleAuthorAvatarIV = Utils.findRequiredViewAsType(source, R.id.columnArticleAuthorAvatarIV, "field 'columnArticleAuthorAvatarIV'", CircleImageView.class);
    target.columnArticleAuthorNameIV = Utils.findRequiredViewAsType(source, R.id.columnArticleAuthorNameIV, "field 'columnArticleAuthorNameIV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnArticlesAdapter.MyDetailHolder target = this.target;
    // target is cleared before the fields, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.columnArticleCard = null;
    target.columnArticleImgIV = null;
    target.columnArticleTitleTV = null;
    target.columnArticleAuthorAvatarIV = null;
    target.columnArticleAuthorNameIV = null;
  }
}
