/*
 * Connects the four CreatePoiActivity view fields to their views by resource id and nulls them
 * again on unbind. Lookups fail with an exception if an id is missing or has the wrong class. Call
 * unbind at most once; a second call throws.
 */
package com.prisavex.fx.activity.ugc.poi;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class CreatePoiActivity_ViewBinding implements Unbinder {
  public CreatePoiActivity target;

  @UiThread
  public CreatePoiActivity_ViewBinding(CreatePoiActivity target, View source) {
    this.target = target;

    target.mLocationNameTV = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'mLocationNameTV'", TextView.class);
    target.mPOINameTV = Utils.findRequiredViewAsType(source, R.id.tv_poi_name, "field 'mPOINameTV'", TextView.class);
    target.mCategoryTV = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mCategoryTV'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbarCreatePoiActivity, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatePoiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeat call hits the null check above.
    this.target = null;

    target.mLocationNameTV = null;
    target.mPOINameTV = null;
    target.mCategoryTV = null;
    target.mToolbar = null;
  }
}
