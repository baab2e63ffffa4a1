/*
 * Binds PoiSearchActivity's keyword field, result list and search bar to views found by id under
 * the given root view, and clears them in unbind. This follows ButterKnife's naming convention for
 * binding classes, which ButterKnife.bind uses to locate it.
 */
package com.prisavex.fx.activity.albion.ugc.poi;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MyEditText;

public class PoiSearchActivity_ViewBinding implements Unbinder {
    public PoiSearchActivity target;

    @UiThread
    public PoiSearchActivity_ViewBinding(PoiSearchActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or has the wrong view type; the quoted text
        // names the field in that error.
        target.keywords_et = Utils.findRequiredViewAsType(source, R.id.search_et_keyword, "field 'keywords_et'", MyEditText.class);
        target.rcv_history = Utils.findRequiredViewAsType(source, R.id.rcv_ugc_search_poi_history, "field 'rcv_history'", RecyclerView.class);
        target.searchTopBarLayout = Utils.findRequiredViewAsType(source, R.id.llt_bar_search, "field 'searchTopBarLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PoiSearchActivity target = this.target;
        // target is cleared before the fields, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.keywords_et = null;
        target.rcv_history = null;
        target.searchTopBarLayout = null;
    }
}
