/*
 * Attaches the image, title, points and price views of a goods pager item to their layout IDs on
 * construction, and clears them on unbind. The holder's fields are usable only in between.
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

public class QualityGoodsPagerAdapter$LiveDataItemViewHolder_ViewBinding implements Unbinder {
  public QualityGoodsPagerAdapter.LiveDataItemViewHolder target;

  @UiThread
  public QualityGoodsPagerAdapter$LiveDataItemViewHolder_ViewBinding(
      QualityGoodsPagerAdapter.LiveDataItemViewHolder target, View source) {
    this.target = target;

    // A missing ID or a view of another class makes the lookup throw, with the quoted field name
    // in the message.
    target.goodsImg_IV = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg_IV'", ImageView.class);
    target.goodsTitle_TV = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitle_TV'", TextView.class);
    target.goodsIntegtal_TV = Utils.findRequiredViewAsType(source, R.id.goods_integtal, "field 'goodsIntegtal_TV'", TextView.class);
    target.goodsPrice_TV = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice_TV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityGoodsPagerAdapter.LiveDataItemViewHolder target = this.target;
    // A binding can be cleared only once; repeating unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsImg_IV = null;
    target.goodsTitle_TV = null;
    target.goodsIntegtal_TV = null;
    target.goodsPrice_TV = null;
  }
}
