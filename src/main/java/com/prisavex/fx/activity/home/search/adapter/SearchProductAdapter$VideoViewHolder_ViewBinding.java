/*
 * Binds the eight views of a VideoViewHolder from its inflated item layout by id and type, and
 * sets them to null on unbind. The avatar lookup requires the app's CircleImageView, so a layout
 * with a plain ImageView under that id fails. A second unbind throws because the stored holder is
 * already cleared.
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
import com.prisavex.fx.widget.CircleImageView;

public class SearchProductAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the binding as released.
   */
  private SearchProductAdapter.VideoViewHolder target;

  @UiThread
  public SearchProductAdapter$VideoViewHolder_ViewBinding(SearchProductAdapter.VideoViewHolder target,
      View source) {
    this.target = target;

    target.searchVideoTitleTV = Utils.findRequiredViewAsType(source, R.id.search_video_title_tv, "field 'searchVideoTitleTV'", TextView.class);
    target.searchVideoDescTV = Utils.findRequiredViewAsType(source, R.id.search_video_desc_tv, "field 'searchVideoDescTV'", TextView.class);
    target.searchVideoBaseInfoTV = Utils.findRequiredViewAsType(source, R.id.search_video_base_info_tv, "field 'searchVideoBaseInfoTV'", TextView.class);
    target.searchVideoAuthorAvatarIV = Utils.findRequiredViewAsType(source, R.id.search_video_author_avatar_iv, "field 'searchVideoAuthorAvatarIV'", CircleImageView.class);
    target.searchVideoAuthorNameTV = Utils.findRequiredViewAsType(source, R.id.search_video_author_name_tv, "field 'searchVideoAuthorNameTV'", TextView.class);
    target.searchVideoLocationTV = Utils.findRequiredViewAsType(source, R.id.search_video_location_tv, "field 'searchVideoLocationTV'", TextView.class);
    target.searchVideoImgIV = Utils.findRequiredViewAsType(source, R.id.search_video_img_iv, "field 'searchVideoImgIV'", ImageView.class);
    target.searchVideoPlayIV = Utils.findRequiredViewAsType(source, R.id.search_video_play_iv, "field 'searchVideoPlayIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchProductAdapter.VideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each cleared field matches one lookup in the constructor; keep both lists the same when
    // adding views.
    target.searchVideoTitleTV = null;
    target.searchVideoDescTV = null;
    target.searchVideoBaseInfoTV = null;
    target.searchVideoAuthorAvatarIV = null;
    target.searchVideoAuthorNameTV = null;
    target.searchVideoLocationTV = null;
    target.searchVideoImgIV = null;
    target.searchVideoPlayIV = null;
  }
}
