/*
 * Binds the four views of TagSearchActivity to its fields by id and clears them again in unbind;
 * no click handlers are wired here.
 */
package com.prisavex.fx.activity.albion.ugc.tags;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.prisavex.fx.R;
import com.prisavex.fx.widget.MyEditText;

public class TagSearchActivity_ViewBinding implements Unbinder {
  public TagSearchActivity target;

  @UiThread
  public TagSearchActivity_ViewBinding(TagSearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, naming
    // the field from the quoted description.
    target.keywords_et = Utils.findRequiredViewAsType(source, R.id.keywords_et, "field 'keywords_et'", MyEditText.class);
    target.rcv_history = Utils.findRequiredViewAsType(source, R.id.rcv_history, "field 'rcv_history'", RecyclerView.class);
    target.searchTopBarLayout = Utils.findRequiredViewAsType(source, R.id.search_top_bar_layout, "field 'searchTopBarLayout'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagSearchActivity target = this.target;
    // Target is nulled before the fields, so a second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keywords_et = null;
    target.rcv_history = null;
    target.searchTopBarLayout = null;
    target.mTabLayout = null;
  }
}
