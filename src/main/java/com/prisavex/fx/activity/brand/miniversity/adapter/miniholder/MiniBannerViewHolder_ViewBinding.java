/*
 * Binds the two ImageViews of a MiniBannerViewHolder by resource id and clears them on unbind.
 */
package com.prisavex.fx.activity.brand.miniversity.adapter.miniholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class MiniBannerViewHolder_ViewBinding implements Unbinder {
  public MiniBannerViewHolder target;

  @UiThread
  public MiniBannerViewHolder_ViewBinding(MiniBannerViewHolder target, View source) {
    this.target = target;

    // Both views must be present in the row under these ids as ImageViews. The quoted field name
    // labels the error raised when either is missing or of another type.
    target.bannerImg_IV = Utils.findRequiredViewAsType(source, R.id.bannerImg_IV, "field 'bannerImg_IV'", ImageView.class);
    target.bannerPaly_IV = Utils.findRequiredViewAsType(source, R.id.bannerPaly_IV, "field 'bannerPaly_IV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiniBannerViewHolder target = this.target;
    // The target is cleared before the fields, so any later unbind throws rather than running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerImg_IV = null;
    target.bannerPaly_IV = null;
  }
}
