/*
 * Binds the fans screen's toolbar and title view to its fields by id and nulls both in unbind(),
 * which may run only once after the constructor.
 */
package com.prisavex.fx.activity.albion.ugc.mine.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.prisavex.fx.R;

public class MyFansActivity_ViewBinding implements Unbinder {
    public MyFansActivity target;

    @UiThread
    public MyFansActivity_ViewBinding(MyFansActivity myFansActivity, View view) {
        this.target = myFansActivity;
        myFansActivity.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        myFansActivity.mTitleTV = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'mTitleTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFansActivity myFansActivity = this.target;
        if (myFansActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        myFansActivity.mToolbar = null;
        myFansActivity.mTitleTV = null;
    }
}
