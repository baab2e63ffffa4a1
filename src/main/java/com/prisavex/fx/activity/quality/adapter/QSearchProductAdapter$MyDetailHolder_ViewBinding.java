/*
 * ButterKnife binding for a product row holder. It looks up the image, title, price, points, tag
 * layout and the two price and points containers, and stores each in the holder. unbind releases
 * every one of them once.
 */
package com.prisavex.fx.activity.quality.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.FlowTagLayout;

public class QSearchProductAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  public QSearchProductAdapter.MyDetailHolder target;

  @UiThread
  public QSearchProductAdapter$MyDetailHolder_ViewBinding(QSearchProductAdapter.MyDetailHolder target, View source) {
    this.target = target;

    // Every lookup throws if its id is missing or has the wrong type, naming the field in the
    // message; a row layout must contain all seven views.
    target.productImg_IV = Utils.findRequiredViewAsType(source, R.id.productImg_IV, "field 'productImg_IV'", ImageView.class);
    target.productTitle_tv = Utils.findRequiredViewAsType(source, R.id.productTitle_TV, "field 'productTitle_tv'", TextView.class);
    target.productPrice_tv = Utils.findRequiredViewAsType(source, R.id.productPrice_TV, "field 'productPrice_tv'", TextView.class);
    target.productPoints_tv = Utils.findRequiredViewAsType(source, R.id.productPoints_TV, "field 'productPoints_tv'", TextView.class);
    // The tag area must be a FlowTagLayout, the project's own widget type.
    target.tag_layout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tag_layout'", FlowTagLayout.class);
    target.productPoints_LL = Utils.findRequiredViewAsType(source, R.id.productPoints_LL, "field 'productPoints_LL'", LinearLayout.class);
    target.productPrice_LL = Utils.findRequiredViewAsType(source, R.id.productPrice_LL, "field 'productPrice_LL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QSearchProductAdapter.MyDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeated unbind throws at the check above.
    this.target = null;

    // Clears all seven view fields, matching every assignment made in the constructor.
    target.productImg_IV = null;
    target.productTitle_tv = null;
    target.productPrice_tv = null;
    target.productPoints_tv = null;
    target.tag_layout = null;
    target.productPoints_LL = null;
    target.productPrice_LL = null;
  }
}
