/*
 * Binds the draft screen's toolbar to its field by id and nulls it in unbind(), which may run only
 * once.
 */
package com.prisavex.fx.activity.albion.ugc.mine.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.prisavex.fx.R;

public class UGCDraftActivity_ViewBinding implements Unbinder {
    public UGCDraftActivity target;

    @UiThread
    public UGCDraftActivity_ViewBinding(UGCDraftActivity uGCDraftActivity, View view) {
        // The lookup throws if the toolbar id is missing or holds another view type.
        this.target = uGCDraftActivity;
        uGCDraftActivity.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws because target is already null.
        UGCDraftActivity uGCDraftActivity = this.target;
        if (uGCDraftActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        uGCDraftActivity.mToolbar = null;
    }
}
