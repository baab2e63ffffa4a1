/*
 * Wires the two views of a share-channel row into a MenuDataItemViewHolder by resource id and
 * clears them again on unbind. findRequiredViewAsType throws if a view is missing or has the wrong
 * type, so a layout mismatch fails as soon as the row is created.
 */
package com.prisavex.fx.util.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class ShareChannelAdapter$MenuDataItemViewHolder_ViewBinding implements Unbinder {
  public ShareChannelAdapter.MenuDataItemViewHolder target;

  @UiThread
  public ShareChannelAdapter$MenuDataItemViewHolder_ViewBinding(
      ShareChannelAdapter.MenuDataItemViewHolder target, View source) {
    this.target = target;

    target.itemShareChannelImg = Utils.findRequiredViewAsType(source, R.id.item_share_channel_img, "field 'itemShareChannelImg'", ImageView.class);
    target.itemShareChannelName = Utils.findRequiredViewAsType(source, R.id.item_share_channel_name, "field 'itemShareChannelName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareChannelAdapter.MenuDataItemViewHolder target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemShareChannelImg = null;
    target.itemShareChannelName = null;
  }
}
