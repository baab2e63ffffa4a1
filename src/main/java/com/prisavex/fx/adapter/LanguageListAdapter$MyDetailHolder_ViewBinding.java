/*
 * Looks up a language row's title text and selection mark by id when its holder binds, and nulls
 * them on unbind. A lookup throws if either view is missing or has another type.
 */
package com.prisavex.fx.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class LanguageListAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  public LanguageListAdapter.MyDetailHolder target;

  @UiThread
  public LanguageListAdapter$MyDetailHolder_ViewBinding(LanguageListAdapter.MyDetailHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageListAdapter.MyDetailHolder target = this.target;
    // A second unbind call throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_select = null;
  }
}
