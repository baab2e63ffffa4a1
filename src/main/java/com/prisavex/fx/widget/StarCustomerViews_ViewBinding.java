/*
 * Binds StarCustomerViews' five star images and score label by view id inside a given source view,
 * and clears those fields again on unbind so the views can be released.
 */
package com.prisavex.fx.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.prisavex.fx.R;

public class StarCustomerViews_ViewBinding implements Unbinder {
  private StarCustomerViews target;

  @UiThread
  public StarCustomerViews_ViewBinding(StarCustomerViews target) {
    // Searches for the views under the target itself, which works once the target's layout has
    // been inflated into it.
    this(target, target);
  }

  @UiThread
  public StarCustomerViews_ViewBinding(StarCustomerViews target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so binding fails in full at once.
    target.star1_IV = Utils.findRequiredViewAsType(source, R.id.star1_IV, "field 'star1_IV'", ImageView.class);
    target.star2_IV = Utils.findRequiredViewAsType(source, R.id.star2_IV, "field 'star2_IV'", ImageView.class);
    target.star3_IV = Utils.findRequiredViewAsType(source, R.id.star3_IV, "field 'star3_IV'", ImageView.class);
    target.star4_IV = Utils.findRequiredViewAsType(source, R.id.star4_IV, "field 'star4_IV'", ImageView.class);
    target.star5_IV = Utils.findRequiredViewAsType(source, R.id.star5_IV, "field 'star5_IV'", ImageView.class);
    target.counts_TV = Utils.findRequiredViewAsType(source, R.id.tv_view_star_customer_star_counts, "field 'counts_TV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarCustomerViews target = this.target;
    // A second unbind throws rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the target no longer holds its child views.
    target.star1_IV = null;
    target.star2_IV = null;
    target.star3_IV = null;
    target.star4_IV = null;
    target.star5_IV = null;
    target.counts_TV = null;
  }
}
