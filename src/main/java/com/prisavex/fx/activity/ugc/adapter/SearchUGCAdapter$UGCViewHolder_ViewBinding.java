/*
 * Copies the eight views of a search-result row into the fields of a
 * SearchUGCAdapter.UGCViewHolder, and unbind clears them again; ButterKnife.bind in the holder's
 * constructor finds this class by the holder's class name and runs its constructor.
 */
package com.prisavex.fx.activity.ugc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.CircleImageView;

public class SearchUGCAdapter$UGCViewHolder_ViewBinding implements Unbinder {
  public SearchUGCAdapter.UGCViewHolder target;

  /**
   * Each lookup searches source by ID and casts the view to the field's type. A missing view or a
   * wrong type fails with an exception whose message uses the quoted field description, so the row
   * layout must contain all eight IDs.
   */
  @UiThread
  public SearchUGCAdapter$UGCViewHolder_ViewBinding(SearchUGCAdapter.UGCViewHolder target,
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

  /**
   * The holder reference is cleared before its fields, so a second call finds target null and
   * throws instead of clearing the fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchUGCAdapter.UGCViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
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
