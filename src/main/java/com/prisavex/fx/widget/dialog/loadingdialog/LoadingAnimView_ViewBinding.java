/*
 * Binds LoadingAnimView's image and message views by id into its public fields, and unbind clears
 * both fields. Lookups fail if an id is missing or the view has the wrong type.
 */
package com.prisavex.fx.widget.dialog.loadingdialog;

import com.prisavex.fx.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoadingAnimView_ViewBinding implements Unbinder {
    private LoadingAnimView target;

    @UiThread
    public LoadingAnimView_ViewBinding(LoadingAnimView target) {
        // Uses the target view itself as the root for the id lookups.
        this(target, target);
    }

    @UiThread
    public LoadingAnimView_ViewBinding(LoadingAnimView target, View source) {
        this.target = target;

        target.loadingImage_IV = Utils.findRequiredViewAsType(source, R.id.loading_image_IV, "field 'loadingImage_IV'", ImageView.class);
        target.msg_TV = Utils.findRequiredViewAsType(source, R.id.msg_TV, "field 'msg_TV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoadingAnimView target = this.target;
        // A second unbind throws, since target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingImage_IV = null;
        target.msg_TV = null;
    }
}
