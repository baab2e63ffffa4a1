/*
 * Wires the three views of a bottom-section holder from its inflated layout when constructed, and
 * clears them again on unbind. The holder's fields are non-null only between these two calls.
 */
package com.prisavex.fx.activity.quality.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class QualityBottomAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  public QualityBottomAdapter.MyDetailHolder target;

  @UiThread
  public QualityBottomAdapter$MyDetailHolder_ViewBinding(QualityBottomAdapter.MyDetailHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from source or the view is of another class. The
    // quoted text names the field in that error.
    target.bottomTitle_tv = Utils.findRequiredViewAsType(source, R.id.bootom_title, "field 'bottomTitle_tv'", TextView.class);
    target.showAll_TV = Utils.findRequiredViewAsType(source, R.id.bottom_show_all, "field 'showAll_TV'", TextView.class);
    target.product_RCV = Utils.findRequiredViewAsType(source, R.id.bootom_goods_rcv, "field 'product_RCV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityBottomAdapter.MyDetailHolder target = this.target;
    // unbind works once per binding; a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomTitle_tv = null;
    target.showAll_TV = null;
    target.product_RCV = null;
  }
}
