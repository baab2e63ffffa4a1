/*
 * Binds the image, title, price, points and description views of a quality-life list item to their
 * layout IDs on construction, and nulls them on unbind. The holder's fields are valid only between
 * the two calls.
 */
package com.prisavex.fx.activity.quality.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class QualityLifeAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  public QualityLifeAdapter.MyDetailHolder target;

  @UiThread
  public QualityLifeAdapter$MyDetailHolder_ViewBinding(QualityLifeAdapter.MyDetailHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the ID is absent from source or the view is of another class; the
    // quoted field name appears in that error.
    target.lifeImg_IV = Utils.findRequiredViewAsType(source, R.id.rcv_bottom_img, "field 'lifeImg_IV'", ImageView.class);
    target.lifeTitle_TV = Utils.findRequiredViewAsType(source, R.id.rcv_bottom_title, "field 'lifeTitle_TV'", TextView.class);
    target.lifePrice_TV = Utils.findRequiredViewAsType(source, R.id.rcv_bottom_price, "field 'lifePrice_TV'", TextView.class);
    target.lifePoints_TV = Utils.findRequiredViewAsType(source, R.id.rcv_bottom_points, "field 'lifePoints_TV'", TextView.class);
    target.lifeDesc_TV = Utils.findRequiredViewAsType(source, R.id.rcv_bottom_desc, "field 'lifeDesc_TV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityLifeAdapter.MyDetailHolder target = this.target;
    // Unbinding twice throws rather than clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lifeImg_IV = null;
    target.lifeTitle_TV = null;
    target.lifePrice_TV = null;
    target.lifePoints_TV = null;
    target.lifeDesc_TV = null;
  }
}
