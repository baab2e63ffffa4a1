/*
 * ButterKnife binding for SelectLanguageActivity. The constructor finds R.id.recycle in the host
 * view and assigns it to target.recycle, failing if it is missing or not a RecyclerView. unbind
 * clears the field.
 */
package com.prisavex.fx.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class SelectLanguageActivity_ViewBinding implements Unbinder {
    public SelectLanguageActivity target;

    @UiThread
    public SelectLanguageActivity_ViewBinding(SelectLanguageActivity target, View host) {
        this.target = target;

        target.recycle = Utils.findRequiredViewAsType(host, R.id.recycle, "field 'recycle'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectLanguageActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycle = null;
    }
}
