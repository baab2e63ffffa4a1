/*
 * Connects an ArticleViewHolder to the four views of its item layout and releases them again. The
 * constructor looks up each view by id under the given root and stores it in a holder field.
 * unbind clears those fields and the stored holder, and it may run only once per binding.
 */
package com.prisavex.fx.activity.home.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class SearchProductAdapter$ArticleViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind sets it to null; a later unbind detects the repeat by this null.
   */
  private SearchProductAdapter.ArticleViewHolder target;

  @UiThread
  public SearchProductAdapter$ArticleViewHolder_ViewBinding(SearchProductAdapter.ArticleViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type. The quoted field text names the field in that error, so a layout without this id fails
    // when the holder is created.
    target.searchArticleImgIV = Utils.findRequiredViewAsType(source, R.id.search_article_img_iv, "field 'searchArticleImgIV'", ImageView.class);
    target.searchArticleTitleTV = Utils.findRequiredViewAsType(source, R.id.search_article_title_tv, "field 'searchArticleTitleTV'", TextView.class);
    target.searchArticleBaseInfoTV = Utils.findRequiredViewAsType(source, R.id.search_article_base_info_tv, "field 'searchArticleBaseInfoTV'", TextView.class);
    target.searchArticleLocationTV = Utils.findRequiredViewAsType(source, R.id.search_article_location_tv, "field 'searchArticleLocationTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchProductAdapter.ArticleViewHolder target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchArticleImgIV = null;
    target.searchArticleTitleTV = null;
    target.searchArticleBaseInfoTV = null;
    target.searchArticleLocationTV = null;
  }
}
