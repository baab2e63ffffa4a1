/*
 * Looks up the six views of a more-products holder by id when constructed and nulls them on
 * unbind. It holds the target only between those calls, and each lookup requires the view to exist
 * with the given type.
 */
package com.prisavex.fx.activity.brand.fshow.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class CXiuProductMoreAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  public CXiuProductMoreAdapter.MyDetailHolder target;

  @UiThread
  public CXiuProductMoreAdapter$MyDetailHolder_ViewBinding(CXiuProductMoreAdapter.MyDetailHolder target,
      View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CXiuProductMoreAdapter.MyDetailHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared after this.target is dropped, so the holder no longer references
    // views of a discarded layout.
    target.tv_content = null;
    target.tv_price = null;
    target.tv_address = null;
    target.tv_unit = null;
    target.iv_img = null;
    target.tv_info = null;
  }
}
