/*
 * Binds the six tile ImageViews of MiniThemeViewHolder by view id, failing at once if any is
 * absent or of the wrong type, and releases them again on unbind. ButterKnife.bind in the holder's
 * constructor creates this class, so these lookups finish before the holder sizes its tiles.
 */
package com.prisavex.fx.activity.brand.miniversity.adapter.miniholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class MiniThemeViewHolder_ViewBinding implements Unbinder {
  public MiniThemeViewHolder target;

  @UiThread
  public MiniThemeViewHolder_ViewBinding(MiniThemeViewHolder target, View source) {
    this.target = target;

    target.oneImg_IV = Utils.findRequiredViewAsType(source, R.id.oneImg_IV, "field 'oneImg_IV'", ImageView.class);
    target.twoImg_IV = Utils.findRequiredViewAsType(source, R.id.twoImg_IV, "field 'twoImg_IV'", ImageView.class);
    target.threeImg_IV = Utils.findRequiredViewAsType(source, R.id.threeImg_IV, "field 'threeImg_IV'", ImageView.class);
    target.fourImg_IV = Utils.findRequiredViewAsType(source, R.id.fourImg_IV, "field 'fourImg_IV'", ImageView.class);
    target.fiveImg_IV = Utils.findRequiredViewAsType(source, R.id.fiveImg_IV, "field 'fiveImg_IV'", ImageView.class);
    target.sixImg_IV = Utils.findRequiredViewAsType(source, R.id.sixImg_IV, "field 'sixImg_IV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiniThemeViewHolder target = this.target;
    // Because the first call clears target, a second unbind throws here rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oneImg_IV = null;
    target.twoImg_IV = null;
    target.threeImg_IV = null;
    target.fourImg_IV = null;
    target.fiveImg_IV = null;
    target.sixImg_IV = null;
  }
}
