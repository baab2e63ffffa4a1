/*
 * Fills a QualityTravelViewHolder's title text view and bottom RecyclerView from its item view,
 * and clears both fields on unbind. The holder field doubles as the bound flag: the constructor
 * sets it and unbind nulls it before touching the views, so a second unbind throws
 * IllegalStateException rather than clearing twice.
 */
package com.prisavex.fx.activity.quality.adapter.qualityholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class QualityTravelViewHolder_ViewBinding implements Unbinder {
  public QualityTravelViewHolder holder;

  @UiThread
  public QualityTravelViewHolder_ViewBinding(QualityTravelViewHolder target, View source) {
    this.holder = target;

    target.momentTitle_TV = Utils.findRequiredViewAsType(source, R.id.quality_travel_title_text_view, "field 'momentTitle_TV'", TextView.class);
    target.qualityTravel_RCV = Utils.findRequiredViewAsType(source, R.id.quality_travel_bottom_rcv, "field 'qualityTravel_RCV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityTravelViewHolder target = this.holder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    target.momentTitle_TV = null;
    target.qualityTravel_RCV = null;
  }
}
