/*
 * Binds CreatePoiActivity's four view fields to views found by id under the given root view, and
 * clears them again in unbind. This follows ButterKnife's naming convention for binding classes,
 * which ButterKnife.bind uses to locate it.
 */
package com.prisavex.fx.activity.albion.ugc.poi;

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

        // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
        // names the field in that error.
        target.mLocationNameTV = Utils.findRequiredViewAsType(source, R.id.et_ugc_global_poi_location_name, "field 'mLocationNameTV'", TextView.class);
        target.mPOINameTV = Utils.findRequiredViewAsType(source, R.id.et_ugc_global_poi_name, "field 'mPOINameTV'", TextView.class);
        target.mCategoryTV = Utils.findRequiredViewAsType(source, R.id.tv_ugc_global_poi_type, "field 'mCategoryTV'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_ugc_create_poi, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreatePoiActivity target = this.target;
        // target is cleared before the fields, so a second unbind call throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLocationNameTV = null;
        target.mPOINameTV = null;
        target.mCategoryTV = null;
        target.mToolbar = null;
    }
}
