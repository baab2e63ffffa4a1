/*
 * Assigns the bottom holder's product RecyclerView from the row view by id and type, and unbind
 * nulls it. The lookup throws if the view is missing, and unbind may run only once.
 */
package com.prisavex.fx.activity.quality.adapter.qualityholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class QualityBottomViewHolder_ViewBinding implements Unbinder {
  public QualityBottomViewHolder target;

  @UiThread
  public QualityBottomViewHolder_ViewBinding(QualityBottomViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a RecyclerView.
    target.qualityBottom_RCV = Utils.findRequiredViewAsType(source, R.id.quality_bottom_rcv, "field 'qualityBottom_RCV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityBottomViewHolder target = this.target;
    // A repeated unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qualityBottom_RCV = null;
  }
}
