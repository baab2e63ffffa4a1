/*
 * Connects SelectCouponActivity's annotated view fields to views in its inflated layout, and
 * routes taps on the exchange and back views to its onClick. The constructor runs on the UI thread
 * before those fields are used. unbind reverses the work by clearing the fields and listeners, and
 * a second call throws IllegalStateException.
 */
package com.prisavex.fx.activity.mine.coupon.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class SelectCouponActivity_ViewBinding implements Unbinder {
    public SelectCouponActivity target;

    /**
     * The two clickable views are kept so that unbind can detach their listeners.
     */
    public View exchangeView;

    public View backView;

    @UiThread
    public SelectCouponActivity_ViewBinding(final SelectCouponActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        target.ll_no_more = Utils.findRequiredViewAsType(source, R.id.ll_no_more, "field 'll_no_more'", LinearLayout.class);
        target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
        target.et_coupon = Utils.findRequiredViewAsType(source, R.id.et_coupon, "field 'et_coupon'", EditText.class);
        exchangeView = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tv_exchange' and method 'onClick'");
        target.tv_exchange = Utils.castView(exchangeView, R.id.tv_exchange, "field 'tv_exchange'", TextView.class);
        // The debouncing listener ignores rapid repeat taps. Both views call the same
        // target.onClick, which tells them apart by view id.
        exchangeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        backView = Utils.findRequiredView(source, R.id.iv_coupon_back, "method 'onClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCouponActivity target = this.target;
        // A null target is the marker that unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recycle = null;
        target.ll_no_more = null;
        target.ll_null = null;
        target.et_coupon = null;
        target.tv_exchange = null;

        // Listeners are cleared before the references are dropped, so the views no longer point
        // back to the activity.
        exchangeView.setOnClickListener(null);
        exchangeView = null;
        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
