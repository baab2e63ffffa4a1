/*
 * Binds the member-rights row holder's image, name and trailing spacer views by id from the row
 * view, and nulls them on unbind. A second unbind throws, because the target reference is cleared
 * first.
 */
package com.prisavex.fx.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class MineMemberRightsAdapter$MyDetailHolder_ViewBinding implements Unbinder {
    public MineMemberRightsAdapter.MyDetailHolder target;

    @UiThread
    public MineMemberRightsAdapter$MyDetailHolder_ViewBinding(MineMemberRightsAdapter.MyDetailHolder target, View source) {
        this.target = target;

        target.rightImg_IV = Utils.findRequiredViewAsType(source, R.id.rightImg_IV, "field 'rightImg_IV'", ImageView.class);
        target.rightsName_TV = Utils.findRequiredViewAsType(source, R.id.rightsName_TV, "field 'rightsName_TV'", TextView.class);
        // The spacer is fetched as a plain View, so unlike the image and text fields it goes
        // through no typed lookup.
        target.empty_VIEW = Utils.findRequiredView(source, R.id.empty_VIEW, "field 'empty_VIEW'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MineMemberRightsAdapter.MyDetailHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rightImg_IV = null;
        target.rightsName_TV = null;
        target.empty_VIEW = null;
    }
}
