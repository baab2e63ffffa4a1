/*
 * Connects a country row holder to its name text, code text and clickable container by looking
 * each up by id in the row view, and clears them on unbind. ButterKnife finds this class from the
 * holder's class name when the holder binds itself.
 */
package com.prisavex.fx.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class CountryChildAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  public CountryChildAdapter.MyDetailHolder target;

  @UiThread
  public CountryChildAdapter$MyDetailHolder_ViewBinding(CountryChildAdapter.MyDetailHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the row or the view has
    // another type.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryChildAdapter.MyDetailHolder target = this.target;
    // Because target is cleared before the fields, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_code = null;
    target.ll_item = null;
  }
}
