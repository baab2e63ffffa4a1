/*
 * Binds MomentsAdapter.MyDetailHolder: the constructor finds the name text, the image and the line
 * view by id in the item view and fails if any is missing. unbind clears the three fields and the
 * stored target.
 */
package com.prisavex.fx.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class MomentsAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  private MomentsAdapter.MyDetailHolder target;

  public MomentsAdapter$MyDetailHolder_ViewBinding(MomentsAdapter.MyDetailHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    MomentsAdapter.MyDetailHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.iv_img = null;
    target.line = null;
  }
}
