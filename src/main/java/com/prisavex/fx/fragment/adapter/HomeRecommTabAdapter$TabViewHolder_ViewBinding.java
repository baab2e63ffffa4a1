/*
 * Copies the tab row's label and indicator views from an inflated row into a TabViewHolder, and
 * later clears them. The constructor finds both views by id and casts them to their declared
 * types. unbind detaches the holder and nulls both fields, and it can succeed only once for each
 * binding.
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

public class HomeRecommTabAdapter$TabViewHolder_ViewBinding implements Unbinder {
  public HomeRecommTabAdapter.TabViewHolder target;

  @UiThread
  public HomeRecommTabAdapter$TabViewHolder_ViewBinding(HomeRecommTabAdapter.TabViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the row
    // layout must contain both views.
    target.tabName_TV = Utils.findRequiredViewAsType(source, R.id.tabName_TV, "field 'tabName_TV'", TextView.class);
    target.tabIndicator_IV = Utils.findRequiredViewAsType(source, R.id.tabIndicator_IV, "field 'tabIndicator_IV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommTabAdapter.TabViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabName_TV = null;
    target.tabIndicator_IV = null;
  }
}
