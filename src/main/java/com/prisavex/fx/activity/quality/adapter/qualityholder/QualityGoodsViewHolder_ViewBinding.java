/*
 * Assigns the goods holder's ViewPager and horizontal RecyclerView from the row view by id and
 * type, and unbind nulls both. Each lookup throws if its view is missing or of the wrong type, and
 * a second unbind throws because target is already null.
 */
package com.prisavex.fx.activity.quality.adapter.qualityholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class QualityGoodsViewHolder_ViewBinding implements Unbinder {
  public QualityGoodsViewHolder target;

  @UiThread
  public QualityGoodsViewHolder_ViewBinding(QualityGoodsViewHolder target, View source) {
    this.target = target;

    // The quoted field name goes into the exception if this lookup fails.
    target.liveContent_VP = Utils.findRequiredViewAsType(source, R.id.quality_live_view_pager, "field 'liveContent_VP'", ViewPager.class);
    target.goodsRecomm_RCV = Utils.findRequiredViewAsType(source, R.id.quality_goods_recomm_rcv, "field 'goodsRecomm_RCV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityGoodsViewHolder target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveContent_VP = null;
    target.goodsRecomm_RCV = null;
  }
}
