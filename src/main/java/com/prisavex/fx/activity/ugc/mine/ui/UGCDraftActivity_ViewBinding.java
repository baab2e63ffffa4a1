/*
 * Assigns the view with id toolbar to UGCDraftActivity.mToolbar and clears it in unbind. A second
 * unbind call throws because target is already null.
 */
package com.prisavex.fx.activity.ugc.mine.ui;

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
  public UGCDraftActivity_ViewBinding(UGCDraftActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UGCDraftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
