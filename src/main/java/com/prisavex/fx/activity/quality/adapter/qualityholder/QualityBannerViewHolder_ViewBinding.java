/*
 * Assigns the banner holder's gallery and dot container from the given row view by id and type,
 * and unbind nulls both. The constructor throws if either view is missing, and a second unbind
 * throws because target is already cleared.
 */
package com.prisavex.fx.activity.quality.adapter.qualityholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MyAdGallery;

public class QualityBannerViewHolder_ViewBinding implements Unbinder {
  public QualityBannerViewHolder target;

  @UiThread
  public QualityBannerViewHolder_ViewBinding(QualityBannerViewHolder target, View source) {
    this.target = target;

    // Throws if the id is not found in source or the view is not a MyAdGallery, naming the field
    // in the message.
    target.adgallery = Utils.findRequiredViewAsType(source, R.id.quality_banner_gallery, "field 'adgallery'", MyAdGallery.class);
    target.ovalLayout = Utils.findRequiredViewAsType(source, R.id.quality_banner_layout, "field 'ovalLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityBannerViewHolder target = this.target;
    // Guards against a repeated unbind after target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adgallery = null;
    target.ovalLayout = null;
  }
}
