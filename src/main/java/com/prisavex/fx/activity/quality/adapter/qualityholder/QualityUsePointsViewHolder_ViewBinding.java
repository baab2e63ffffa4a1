/*
 * Looks up the five view fields of a QualityUsePointsViewHolder by id in its item view, casts each
 * to its declared type, and nulls them all on unbind. Utils.findRequiredViewAsType throws
 * IllegalStateException when an id is missing from the layout, so a layout that lacks any of these
 * ids fails at construction.
 */
package com.prisavex.fx.activity.quality.adapter.qualityholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class QualityUsePointsViewHolder_ViewBinding implements Unbinder {
  public QualityUsePointsViewHolder holder;

  @UiThread
  public QualityUsePointsViewHolder_ViewBinding(QualityUsePointsViewHolder target, View source) {
    this.holder = target;

    target.usePointsTitle_TV = Utils.findRequiredViewAsType(source, R.id.usePoints_title_tv, "field 'usePointsTitle_TV'", TextView.class);
    target.usePoints_TV = Utils.findRequiredViewAsType(source, R.id.usePoints_tv, "field 'usePoints_TV'", TextView.class);
    target.getUsePoints_TV = Utils.findRequiredViewAsType(source, R.id.getUsePoints_tv, "field 'getUsePoints_TV'", TextView.class);
    target.usePoints_RCV = Utils.findRequiredViewAsType(source, R.id.usePoints_rcv, "field 'usePoints_RCV'", RecyclerView.class);
    target.sortView_LL = Utils.findRequiredViewAsType(source, R.id.sort_view_item_ll, "field 'sortView_LL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityUsePointsViewHolder target = this.holder;
    // The holder reference marks the binding as live. It is cleared before the fields, so a second
    // unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    target.usePointsTitle_TV = null;
    target.usePoints_TV = null;
    target.getUsePoints_TV = null;
    target.usePoints_RCV = null;
    target.sortView_LL = null;
  }
}
