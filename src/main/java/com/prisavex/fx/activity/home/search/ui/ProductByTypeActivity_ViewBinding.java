/*
 * Connects ProductByTypeActivity's annotated fields to its layout: the constructor finds each id
 * in source and stores the typed view in the matching field, and unbind sets the same five fields
 * back to null. findRequiredViewAsType throws when a view is missing or has another type, naming
 * the field in the message.
 */
package com.prisavex.fx.activity.home.search.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.ObservableScrollView;

public class ProductByTypeActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind, so null here means the bindings are already
     * released.
     */
    private ProductByTypeActivity target;

    @UiThread
    public ProductByTypeActivity_ViewBinding(ProductByTypeActivity target, View source) {
        this.target = target;

        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        target.ll_no_more = Utils.findRequiredViewAsType(source, R.id.ll_no_more, "field 'll_no_more'", LinearLayout.class);
        target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
        target.my_sv = Utils.findRequiredViewAsType(source, R.id.my_sv, "field 'my_sv'", ObservableScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductByTypeActivity target = this.target;
        // unbind can run only once, because a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh_layout = null;
        target.recycle = null;
        target.ll_no_more = null;
        target.ll_null = null;
        target.my_sv = null;
    }
}
