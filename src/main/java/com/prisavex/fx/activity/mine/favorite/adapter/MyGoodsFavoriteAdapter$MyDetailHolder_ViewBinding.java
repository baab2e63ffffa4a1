/*
 * Wires the seven view fields of MyGoodsFavoriteAdapter.MyDetailHolder to views found under a
 * row's root view, and clears them again on unbind. The constructor looks each id up with
 * findRequiredViewAsType, which throws if a view is missing or has the wrong type. unbind drops
 * the holder reference before nulling the fields, so only the first call succeeds.
 */
package com.prisavex.fx.activity.mine.favorite.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class MyGoodsFavoriteAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is null once unbind has run, and that null is what marks the bindings
   * as cleared.
   */
  public MyGoodsFavoriteAdapter.MyDetailHolder holder;

  @UiThread
  public MyGoodsFavoriteAdapter$MyDetailHolder_ViewBinding(
      MyGoodsFavoriteAdapter.MyDetailHolder target, View source) {
    this.holder = target;

    // The quoted field name is only used in the error message when the view cannot be found or
    // cast.
    target.goodsName_TV = Utils.findRequiredViewAsType(source, R.id.goodsName_TV, "field 'goodsName_TV'", TextView.class);
    target.goodsNum_TV = Utils.findRequiredViewAsType(source, R.id.goodsNum_TV, "field 'goodsNum_TV'", TextView.class);
    target.goodsPoint_LL = Utils.findRequiredViewAsType(source, R.id.goodsPoint_LL, "field 'goodsPoint_LL'", LinearLayout.class);
    target.goodsPoint_TV = Utils.findRequiredViewAsType(source, R.id.goodsPoint_TV, "field 'goodsPoint_TV'", TextView.class);
    target.goodsPrice_LL = Utils.findRequiredViewAsType(source, R.id.goodsPrice_LL, "field 'goodsPrice_LL'", LinearLayout.class);
    target.goodsPrice_TV = Utils.findRequiredViewAsType(source, R.id.goodsPrice_TV, "field 'goodsPrice_TV'", TextView.class);
    target.goodsImg_IV = Utils.findRequiredViewAsType(source, R.id.goodsImg_IV, "field 'goodsImg_IV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGoodsFavoriteAdapter.MyDetailHolder target = this.holder;
    // A second unbind finds holder already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // Nulling the fields lets the holder stop pointing at views from a layout that is being
    // discarded.
    target.goodsName_TV = null;
    target.goodsNum_TV = null;
    target.goodsPoint_LL = null;
    target.goodsPoint_TV = null;
    target.goodsPrice_LL = null;
    target.goodsPrice_TV = null;
    target.goodsImg_IV = null;
  }
}
