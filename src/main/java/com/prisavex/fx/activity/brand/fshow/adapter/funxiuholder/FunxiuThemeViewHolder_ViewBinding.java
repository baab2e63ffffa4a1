/*
 * Assigns topLeftImg_IV and topRightImg_IV of the holder from views found by id in source, and
 * clears both in unbind.
 */
package com.prisavex.fx.activity.brand.fshow.adapter.funxiuholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class FunxiuThemeViewHolder_ViewBinding implements Unbinder {
    public FunxiuThemeViewHolder target;

    @UiThread
    public FunxiuThemeViewHolder_ViewBinding(FunxiuThemeViewHolder target, View source) {
        this.target = target;

        // Throws if either id is absent or the view is not an ImageView. The quoted field name
        // appears in that message.
        target.topLeftImg_IV = Utils.findRequiredViewAsType(source, R.id.topLeftImg_IV, "field 'topLeftImg_IV'", ImageView.class);
        target.topRightImg_IV = Utils.findRequiredViewAsType(source, R.id.topRightImg_IV, "field 'topRightImg_IV'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FunxiuThemeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is set to null first, so calling unbind a second time throws.
        this.target = null;

        target.topLeftImg_IV = null;
        target.topRightImg_IV = null;
    }
}
