/*
 * Connects ModifyNameActivity to its layout. It finds the name field and attaches debounced click
 * listeners on the clear area and the save button, both forwarding to the activity's onClick. The
 * two views are kept so that unbind can detach their listeners and release the activity.
 */
package com.prisavex.fx.activity.mine.user.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class ModifyNameActivity_ViewBinding implements Unbinder {
    private ModifyNameActivity target;

    private View view7f0909da;
    private View view7f09018a;

    public ModifyNameActivity_ViewBinding(ModifyNameActivity target) {
        // The window's decor view is the search root, so the activity's content layout must be set
        // before this binding is built, or the required-view lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ModifyNameActivity_ViewBinding(final ModifyNameActivity target, View source) {
        this.target = target;

        View view;
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_clear, "method 'onClick'");
        view7f0909da = view;
        // The debouncing listener ignores clicks that arrive before its posted re-enable step
        // runs, so a fast double tap on save sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        view7f09018a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ModifyNameActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_name = null;

        view7f0909da.setOnClickListener(null);
        view7f0909da = null;
        view7f09018a.setOnClickListener(null);
        view7f09018a = null;
    }
}
