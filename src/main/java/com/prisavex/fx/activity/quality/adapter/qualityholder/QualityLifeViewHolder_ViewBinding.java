/*
 * Assigns the life holder's title TextView and inner RecyclerView from the row view by id and
 * type, and unbind nulls both. The constructor throws if either view is missing or has another
 * type, and unbind works once per binding.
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

public class QualityLifeViewHolder_ViewBinding implements Unbinder {
  public QualityLifeViewHolder target;

  @UiThread
  public QualityLifeViewHolder_ViewBinding(QualityLifeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if its id is absent or the type differs.
    target.momentTitle_TV = Utils.findRequiredViewAsType(source, R.id.moment_title_text_view, "field 'momentTitle_TV'", TextView.class);
    target.qualityLife_RCV = Utils.findRequiredViewAsType(source, R.id.quality_life_rcv, "field 'qualityLife_RCV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityLifeViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.momentTitle_TV = null;
    target.qualityLife_RCV = null;
  }
}
