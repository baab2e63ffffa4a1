/*
 * Binds LoadingAnimViewNew's image and return bar by id and routes clicks on the bar to clickEvent
 * through a debouncing listener. unbind undoes this and may run only once.
 */
package com.prisavex.fx.widget.dialog.loadingdialog;

import com.prisavex.fx.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoadingAnimViewNew_ViewBinding implements Unbinder {
    private LoadingAnimViewNew target;

    private View returnRLView;

    @UiThread
    public LoadingAnimViewNew_ViewBinding(LoadingAnimViewNew target) {
        // Uses the target view itself as the root for the id lookups.
        this(target, target);
    }

    @UiThread
    public LoadingAnimViewNew_ViewBinding(final LoadingAnimViewNew target, View source) {
        this.target = target;

        target.iv_load = Utils.findRequiredViewAsType(source, R.id.iv_load, "field 'iv_load'", ImageView.class);
        View view;
        // findRequiredView fails if the id is missing, and castView fails if the view is not a
        // RelativeLayout. The raw view is kept so unbind can detach its listener.
        target.return_RL = Utils.castView(view = Utils.findRequiredView(source, R.id.return_RL, "field 'return_RL' and method 'clickEvent'"), R.id.return_RL, "field 'return_RL'", RelativeLayout.class);
        returnRLView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickEvent(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoadingAnimViewNew target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_load = null;
        target.return_RL = null;

        // Removes the listener so the bar no longer holds a reference to the target.
        returnRLView.setOnClickListener(null);
        returnRLView = null;
    }
}
