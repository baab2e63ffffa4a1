/*
 * Binds the four views of a product card holder by resource id when constructed and clears them
 * again on unbind, so the holder's fields are only usable between those two calls. Each lookup
 * requires the layout to contain a view with that id and of that type.
 */
package com.prisavex.fx.activity.brand.fshow.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class CXiuProductAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  public CXiuProductAdapter.MyDetailHolder target;

  @UiThread
  public CXiuProductAdapter$MyDetailHolder_ViewBinding(CXiuProductAdapter.MyDetailHolder target,
      View source) {
    this.target = target;

    target.productView_CV = Utils.findRequiredViewAsType(source, R.id.productView_CV, "field 'productView_CV'", CardView.class);
    target.productImg_IV = Utils.findRequiredViewAsType(source, R.id.productImg_IV, "field 'productImg_IV'", ImageView.class);
    target.productTitle_TV = Utils.findRequiredViewAsType(source, R.id.productTitle_TV, "field 'productTitle_TV'", TextView.class);
    target.productPrice_tv = Utils.findRequiredViewAsType(source, R.id.productPrice_tv, "field 'productPrice_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CXiuProductAdapter.MyDetailHolder target = this.target;
    // unbind works once. A second call finds target already null and throws instead of silently
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productView_CV = null;
    target.productImg_IV = null;
    target.productTitle_TV = null;
    target.productPrice_tv = null;
  }
}
