/*
 * Connects the view fields of a column video row holder to the views in its inflated layout, and
 * later disconnects them. The constructor keeps the holder and fills its seven view fields by
 * looking up each ID in the source view and checking its class. unbind clears the kept holder and
 * sets those fields back to null, so each binding can be undone only once.
 */
package com.prisavex.fx.activity.articlecolumn.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.CircleImageView;
import com.prisavex.fx.widget.FlowTagLayout;
import com.prisavex.fx.widget.MTextView;

public class ColumnVideosAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  public ColumnVideosAdapter.MyDetailHolder target;

  @UiThread
  public ColumnVideosAdapter$MyDetailHolder_ViewBinding(ColumnVideosAdapter.MyDetailHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that names the field when the ID is missing from the layout
    // or the view is not of the given class, so a layout mismatch shows up as soon as a row is
    // created.
    target.columnVideoView = Utils.findRequiredViewAsType(source, R.id.column_video_view, "field 'columnVideoView'", JzvdStd.class);
    target.columnVideoAuthorAvatarIV = Utils.findRequiredViewAsType(source, R.id.column_video_author_avatar_iv, "field 'columnVideoAuthorAvatarIV'", CircleImageView.class);
    target.columnVideoAuthorNameTV = Utils.findRequiredViewAsType(source, R.id.column_video_author_name_tv, "field 'columnVideoAuthorNameTV'", TextView.class);
    target.columnVideoTitleTV = Utils.findRequiredViewAsType(source, R.id.column_video_title_tv, "field 'columnVideoTitleTV'", MTextView.class);
    target.columnVideoShareIV = Utils.findRequiredViewAsType(source, R.id.column_video_share_iv, "field 'columnVideoShareIV'", ImageView.class);
    target.columnVideoCollectTV = Utils.findRequiredViewAsType(source, R.id.column_video_collect_tv, "field 'columnVideoCollectTV'", TextView.class);
    target.columnVideoTagLayout = Utils.findRequiredViewAsType(source, R.id.column_video_tag_layout, "field 'columnVideoTagLayout'", FlowTagLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnVideosAdapter.MyDetailHolder target = this.target;
    // A second unbind finds the holder already cleared and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the holder's references to its views once the binding ends.
    target.columnVideoView = null;
    target.columnVideoAuthorAvatarIV = null;
    target.columnVideoAuthorNameTV = null;
    target.columnVideoTitleTV = null;
    target.columnVideoShareIV = null;
    target.columnVideoCollectTV = null;
    target.columnVideoTagLayout = null;
  }
}
