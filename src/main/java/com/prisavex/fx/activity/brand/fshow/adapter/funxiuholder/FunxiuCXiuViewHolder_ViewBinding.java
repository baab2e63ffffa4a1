/*
 * Wires the four @BindView fields of FunxiuCXiuViewHolder to views found by id in source and nulls
 * them in unbind. The holder's bind must not run after unbind, since every field it touches then
 * becomes null.
 */
package com.prisavex.fx.activity.brand.fshow.adapter.funxiuholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class FunxiuCXiuViewHolder_ViewBinding implements Unbinder {
    public FunxiuCXiuViewHolder target;

    @UiThread
    public FunxiuCXiuViewHolder_ViewBinding(FunxiuCXiuViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the stated class. A layout
        // missing any of these four views therefore fails when this object is constructed.
        target.funxiuItemProductView = Utils.findRequiredViewAsType(source, R.id.funxiuItemProductView, "field 'funxiuItemProductView'", LinearLayout.class);
        target.cXiuTitle_TV = Utils.findRequiredViewAsType(source, R.id.cXiuTitle_TV, "field 'cXiuTitle_TV'", TextView.class);
        target.cXiuShowAll_TV = Utils.findRequiredViewAsType(source, R.id.cXiuShowAll_TV, "field 'cXiuShowAll_TV'", TextView.class);
        target.product_RCV = Utils.findRequiredViewAsType(source, R.id.product_RCV, "field 'product_RCV'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FunxiuCXiuViewHolder target = this.target;
        // A second unbind throws here, because target is cleared first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.funxiuItemProductView = null;
        target.cXiuTitle_TV = null;
        target.cXiuShowAll_TV = null;
        target.product_RCV = null;
    }
}
