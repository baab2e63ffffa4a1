/*
 * Assigns the dialog fragment's view fields by finding each required view by id in the inflated
 * root and casting it to the field's type, and nulls those fields again on unbind. The constructor
 * runs on the UI thread with the inflated root. unbind works only once: it clears the stored
 * target and throws if it is called again.
 */
package com.prisavex.fx.widget.confirmdialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class GeneralDialogFragment_ViewBinding implements Unbinder {
    private GeneralDialogFragment target;

    @UiThread
    public GeneralDialogFragment_ViewBinding(GeneralDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field in its message, if the id is missing or
        // has another type, so a layout that lacks any of these views fails at binding time.
        target.title_TV = Utils.findRequiredViewAsType(source, R.id.title, "field 'title_TV'", TextView.class);
        target.content_TV = Utils.findRequiredViewAsType(source, R.id.content, "field 'content_TV'", TextView.class);
        target.longButton1_TV = Utils.findRequiredViewAsType(source, R.id.long1, "field 'longButton1_TV'", TextView.class);
        target.longButton2_TV = Utils.findRequiredViewAsType(source, R.id.long2, "field 'longButton2_TV'", TextView.class);
        target.longButtonsContainer_RL = Utils.findRequiredViewAsType(source, R.id.longView, "field 'longButtonsContainer_RL'", RelativeLayout.class);
        target.leftButton_TV = Utils.findRequiredViewAsType(source, R.id.left_button, "field 'leftButton_TV'", TextView.class);
        target.rightButton_TV = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton_TV'", TextView.class);
        target.input_ET = Utils.findRequiredViewAsType(source, R.id.input, "field 'input_ET'", EditText.class);
        target.errorTips_TV = Utils.findRequiredViewAsType(source, R.id.error_tips, "field 'errorTips_TV'", TextView.class);
        target.inputContainer_TV = Utils.findRequiredViewAsType(source, R.id.input_container, "field 'inputContainer_TV'", RelativeLayout.class);
        target.normalBtnContainer_RL = Utils.findRequiredViewAsType(source, R.id.normal_buttons_container, "field 'normalBtnContainer_RL'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GeneralDialogFragment target = this.target;
        // A second call finds target already null and ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the old views be released when the fragment's view is destroyed
        // but the fragment object itself lives on.
        target.title_TV = null;
        target.content_TV = null;
        target.longButton1_TV = null;
        target.longButton2_TV = null;
        target.longButtonsContainer_RL = null;
        target.leftButton_TV = null;
        target.rightButton_TV = null;
        target.input_ET = null;
        target.errorTips_TV = null;
        target.inputContainer_TV = null;
        target.normalBtnContainer_RL = null;
    }
}
