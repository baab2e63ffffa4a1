/*
 * Fills the holder's adgallery and ovalLayout fields with views found by id in source, as
 * ButterKnife.bind does when the holder is constructed, and nulls them again in unbind.
 */
package com.prisavex.fx.activity.brand.fshow.adapter.funxiuholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MyAdGallery;

public class FunxiuActiveViewHolder_ViewBinding implements Unbinder {
    public FunxiuActiveViewHolder target;

    @UiThread
    public FunxiuActiveViewHolder_ViewBinding(FunxiuActiveViewHolder target, View source) {
        this.target = target;

        // Throws if the view is missing or has the wrong type. The quoted field name goes into
        // that error message.
        target.adgallery = Utils.findRequiredViewAsType(source, R.id.adgallery, "field 'adgallery'", MyAdGallery.class);
        target.ovalLayout = Utils.findRequiredViewAsType(source, R.id.oval_layout, "field 'ovalLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FunxiuActiveViewHolder target = this.target;
        // target is cleared before the fields are nulled, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.adgallery = null;
        target.ovalLayout = null;
    }
}
