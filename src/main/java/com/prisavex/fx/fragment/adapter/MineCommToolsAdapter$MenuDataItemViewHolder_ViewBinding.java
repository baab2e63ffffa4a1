/*
 * Wires the two views of a common-tools row holder to its fields by looking each up by id in the
 * row view, then nulls those fields on unbind. Unbind works once per binding: it clears its own
 * target reference before clearing the views.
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

public class MineCommToolsAdapter$MenuDataItemViewHolder_ViewBinding implements Unbinder {
    public MineCommToolsAdapter.MenuDataItemViewHolder target;

    @UiThread
    public MineCommToolsAdapter$MenuDataItemViewHolder_ViewBinding(MineCommToolsAdapter.MenuDataItemViewHolder target, View source) {
        this.target = target;

        target.toolImgIV = Utils.findRequiredViewAsType(source, R.id.toolImgIV, "field 'toolImgIV'", ImageView.class);
        target.toolNameTV = Utils.findRequiredViewAsType(source, R.id.toolNameTV, "field 'toolNameTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineCommToolsAdapter.MenuDataItemViewHolder target = this.target;
        // A second unbind finds the target already null and throws, rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolImgIV = null;
        target.toolNameTV = null;
    }
}
