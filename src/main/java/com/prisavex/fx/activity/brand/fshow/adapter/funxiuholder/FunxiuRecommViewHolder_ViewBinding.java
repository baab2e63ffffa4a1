/*
 * Binds recommTitle_TV and recommImg_IV of the holder to views found by id in source, and sets
 * both back to null in unbind.
 */
package com.prisavex.fx.activity.brand.fshow.adapter.funxiuholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class FunxiuRecommViewHolder_ViewBinding implements Unbinder {
    public FunxiuRecommViewHolder target;

    @UiThread
    public FunxiuRecommViewHolder_ViewBinding(FunxiuRecommViewHolder target, View source) {
        this.target = target;

        // Throws when the id is missing or the view's class does not match. The quoted field name
        // goes into the error text.
        target.recommTitle_TV = Utils.findRequiredViewAsType(source, R.id.recommTitle_TV, "field 'recommTitle_TV'", TextView.class);
        target.recommImg_IV = Utils.findRequiredViewAsType(source, R.id.recommImg_IV, "field 'recommImg_IV'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FunxiuRecommViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields, so a repeated unbind call throws.
        this.target = null;

        target.recommTitle_TV = null;
        target.recommImg_IV = null;
    }
}
