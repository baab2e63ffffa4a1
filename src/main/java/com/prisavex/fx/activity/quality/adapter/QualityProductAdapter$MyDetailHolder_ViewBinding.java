/*
 * Binds the five views of a QualityProductAdapter.MyDetailHolder from its item layout and clears
 * them again. The constructor looks up each view by id inside source and stores it straight into
 * the holder's public fields. unbind nulls the same fields and can run only once per binding.
 */
package com.prisavex.fx.activity.quality.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.FlowTagLayout;

public class QualityProductAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  public QualityProductAdapter.MyDetailHolder target;

  @UiThread
  public QualityProductAdapter$MyDetailHolder_ViewBinding(QualityProductAdapter.MyDetailHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of another class fails here,
    // with the quoted field name in the message.
    target.travelImg_IV = Utils.findRequiredViewAsType(source, R.id.item_travel_img_iv, "field 'travelImg_IV'", ImageView.class);
    target.travelTitle_tv = Utils.findRequiredViewAsType(source, R.id.item_travel_title_tv, "field 'travelTitle_tv'", TextView.class);
    target.travelPrice_tv = Utils.findRequiredViewAsType(source, R.id.item_travel_price_tv, "field 'travelPrice_tv'", TextView.class);
    target.travelPoints_tv = Utils.findRequiredViewAsType(source, R.id.item_travel_points_tv, "field 'travelPoints_tv'", TextView.class);
    target.tag_layout = Utils.findRequiredViewAsType(source, R.id.item_travel_tag_layout, "field 'tag_layout'", FlowTagLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityProductAdapter.MyDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.travelImg_IV = null;
    target.travelTitle_tv = null;
    target.travelPrice_tv = null;
    target.travelPoints_tv = null;
    target.tag_layout = null;
  }
}
