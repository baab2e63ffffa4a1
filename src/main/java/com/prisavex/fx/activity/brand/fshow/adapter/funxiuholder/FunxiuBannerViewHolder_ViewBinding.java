/*
 * Looks up bannerImg_IV and bannerPaly_IV by id in source for the holder and nulls both in unbind.
 */
package com.prisavex.fx.activity.brand.fshow.adapter.funxiuholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class FunxiuBannerViewHolder_ViewBinding implements Unbinder {
    public FunxiuBannerViewHolder target;

    @UiThread
    public FunxiuBannerViewHolder_ViewBinding(FunxiuBannerViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not an ImageView. The quoted field
        // name is used in that message.
        target.bannerImg_IV = Utils.findRequiredViewAsType(source, R.id.bannerImg_IV, "field 'bannerImg_IV'", ImageView.class);
        target.bannerPaly_IV = Utils.findRequiredViewAsType(source, R.id.bannerPaly_IV, "field 'bannerPaly_IV'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FunxiuBannerViewHolder target = this.target;
        // Calling unbind twice throws, because target is set to null before the fields are
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerImg_IV = null;
        target.bannerPaly_IV = null;
    }
}
