/*
 * Assigns the raiders holder's title, see-all text, ViewPager and container layout from the row
 * view by id and type, and unbind nulls all four. The constructor throws if any of these views is
 * missing or has another type. unbind may run only once, since it clears target first.
 */
package com.prisavex.fx.activity.quality.adapter.qualityholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class QualityRaidersViewHolder_ViewBinding implements Unbinder {
  public QualityRaidersViewHolder target;

  @UiThread
  public QualityRaidersViewHolder_ViewBinding(QualityRaidersViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent from source or
    // the view is not of the requested class.
    target.raidersTitle_TV = Utils.findRequiredViewAsType(source, R.id.raiders_title_text_view, "field 'raidersTitle_TV'", TextView.class);
    target.raidersAll_TV = Utils.findRequiredViewAsType(source, R.id.raiders_all_text_view, "field 'raidersAll_TV'", TextView.class);
    target.raidersContent_VP = Utils.findRequiredViewAsType(source, R.id.quality_raiders_viewpager, "field 'raidersContent_VP'", ViewPager.class);
    target.good100View_LL = Utils.findRequiredViewAsType(source, R.id.quality_raiders_layout, "field 'good100View_LL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityRaidersViewHolder target = this.target;
    // Reached with target null only on a repeated unbind, which then throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.raidersTitle_TV = null;
    target.raidersAll_TV = null;
    target.raidersContent_VP = null;
    target.good100View_LL = null;
  }
}
