/*
 * Fills a LifeShopsAdapter.MyDetailHolder with the eight views of a shop product row and clears
 * them again. The constructor looks up the image, corner marker, name, price, points, tag layout
 * and the two price and points containers by id, casting each to the field's type. unbind releases
 * the holder and nulls every field, and it may run only once.
 */
package com.prisavex.fx.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.FlowTagLayout;

public class LifeShopsAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  public LifeShopsAdapter.MyDetailHolder target;

  @UiThread
  public LifeShopsAdapter$MyDetailHolder_ViewBinding(LifeShopsAdapter.MyDetailHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class. The quoted field
    // name only labels that error.
    target.shopProductImgIV = Utils.findRequiredViewAsType(source, R.id.shopProductImgIV, "field 'shopProductImgIV'", ImageView.class);
    target.shopProductMarkerIV = Utils.findRequiredViewAsType(source, R.id.shopProductMarkerIV, "field 'shopProductMarkerIV'", ImageView.class);
    target.shopProductNameTV = Utils.findRequiredViewAsType(source, R.id.shopProductNameTV, "field 'shopProductNameTV'", TextView.class);
    target.shopProductPriceTV = Utils.findRequiredViewAsType(source, R.id.shopProductPriceTV, "field 'shopProductPriceTV'", TextView.class);
    target.shopProductPointsTV = Utils.findRequiredViewAsType(source, R.id.shopProductPointsTV, "field 'shopProductPointsTV'", TextView.class);
    // The tag layout is cast to the app's FlowTagLayout, so the row layout must declare that
    // widget under this id.
    target.tag_layout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tag_layout'", FlowTagLayout.class);
    target.shopProductPriceLayout = Utils.findRequiredViewAsType(source, R.id.shopProductPriceLayout, "field 'shopProductPriceLayout'", LinearLayout.class);
    target.shopProductPointsLayout = Utils.findRequiredViewAsType(source, R.id.shopProductPointsLayout, "field 'shopProductPointsLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeShopsAdapter.MyDetailHolder target = this.target;
    // target is cleared before the fields, so any later unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopProductImgIV = null;
    target.shopProductMarkerIV = null;
    target.shopProductNameTV = null;
    target.shopProductPriceTV = null;
    target.shopProductPointsTV = null;
    target.tag_layout = null;
    target.shopProductPriceLayout = null;
    target.shopProductPointsLayout = null;
  }
}
