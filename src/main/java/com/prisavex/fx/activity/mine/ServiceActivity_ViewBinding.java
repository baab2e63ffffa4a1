/*
 * ButterKnife binding for ServiceActivity. It finds R.id.wv_service in the host as an X5WebView
 * and assigns it to target.wv_service, failing if it is missing. unbind nulls the field and
 * rejects a second call.
 */
package com.prisavex.fx.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.webutils.X5WebView;

public class ServiceActivity_ViewBinding implements Unbinder {
    public ServiceActivity target;

    @UiThread
    public ServiceActivity_ViewBinding(ServiceActivity target, View host) {
        this.target = target;

        target.wv_service = Utils.findRequiredViewAsType(host, R.id.wv_service, "field 'wv_service'", X5WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets this.target be cleared before the view field is nulled.
        ServiceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wv_service = null;
    }
}
