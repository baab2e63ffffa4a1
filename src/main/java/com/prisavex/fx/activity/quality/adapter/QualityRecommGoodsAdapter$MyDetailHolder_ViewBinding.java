/*
 * Binds the five views of a QualityRecommGoodsAdapter.MyDetailHolder from its item layout,
 * including the main_tab_card_view card, and clears them on unbind. Views are found by id under
 * source and written directly into the holder's public fields. A second unbind throws instead of
 * clearing again.
 */
package com.prisavex.fx.activity.quality.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class QualityRecommGoodsAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled first in unbind, so a repeat call sees null and throws.
   */
  public QualityRecommGoodsAdapter.MyDetailHolder target;

  @UiThread
  public QualityRecommGoodsAdapter$MyDetailHolder_ViewBinding(
      QualityRecommGoodsAdapter.MyDetailHolder target, View source) {
    this.target = target;

    // Every lookup is required, so a layout that lacks one of these ids, or has a different view
    // class for it, fails binding immediately.
    target.goodsImg_IV = Utils.findRequiredViewAsType(source, R.id.item_quality_img_iv, "field 'goodsImg_IV'", ImageView.class);
    target.goodsTitle_TV = Utils.findRequiredViewAsType(source, R.id.item_quality_title_tv, "field 'goodsTitle_TV'", TextView.class);
    target.goodsIntegtal_TV = Utils.findRequiredViewAsType(source, R.id.item_quality_integtal_tv, "field 'goodsIntegtal_TV'", TextView.class);
    target.goodsPrice_TV = Utils.findRequiredViewAsType(source, R.id.item_quality_price_tv, "field 'goodsPrice_TV'", TextView.class);
    target.goodsView_CV = Utils.findRequiredViewAsType(source, R.id.main_tab_card_view, "field 'goodsView_CV'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityRecommGoodsAdapter.MyDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsImg_IV = null;
    target.goodsTitle_TV = null;
    target.goodsIntegtal_TV = null;
    target.goodsPrice_TV = null;
    target.goodsView_CV = null;
  }
}
