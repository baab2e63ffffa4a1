/*
 * ButterKnife binder that finds the banner's pager and indicator by id in a source view and
 * assigns them to the target's fields, then clears those fields on unbind. The single-argument
 * constructor uses the target itself as the source. unbind may run only once.
 */
package com.prisavex.fx.widget.autobanner;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.vp_autoscroll.AutoScrollViewPager;
import com.prisavex.fx.widget.vp_indicator.RectanglePageIndicator;

public class AutoBannerView_ViewBinding implements Unbinder {

    private AutoBannerView target;

    @UiThread
    public AutoBannerView_ViewBinding(AutoBannerView target) {
        this(target, target);
    }

    @UiThread
    public AutoBannerView_ViewBinding(AutoBannerView target, View source) {
        this.target = target;
        // findRequiredViewAsType fails when the id is missing or the view has another type, so the
        // layout must contain both views.
        target.img_ASVP = Utils.findRequiredViewAsType(source,
                R.id.img_ASVP, "field 'img_ASVP'", AutoScrollViewPager.class);
        target.indicator_CPI = Utils.findRequiredViewAsType(source,
                R.id.indicator_CPI, "field 'indicator_CPI'", RectanglePageIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AutoBannerView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw, instead of nulling the fields again.
        this.target = null;

        target.img_ASVP = null;
        target.indicator_CPI = null;
    }

}
