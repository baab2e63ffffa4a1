/*
 * Connects the menu item holder's image, name and line-layout fields to views inside an inflated
 * row, and clears them again on unbind. The constructor must run with the row view before the
 * holder uses its fields, and unbind may run once per binding.
 */
package com.prisavex.fx.activity.quality.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class QualityUsePointsAdapter$MenuDataItemViewHolder_ViewBinding implements Unbinder {
  public QualityUsePointsAdapter.MenuDataItemViewHolder target;

  @UiThread
  public QualityUsePointsAdapter$MenuDataItemViewHolder_ViewBinding(QualityUsePointsAdapter.MenuDataItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is of another
    // type, and the quoted field name is put into that error.
    target.menuImg_IV = Utils.findRequiredViewAsType(source, R.id.menu_img_image_view, "field 'menuImg_IV'", ImageView.class);
    target.menuName_TV = Utils.findRequiredViewAsType(source, R.id.menu_name_text_view, "field 'menuName_TV'", TextView.class);
    target.menuView_LL = Utils.findRequiredViewAsType(source, R.id.menu_view_line_ll, "field 'menuView_LL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityUsePointsAdapter.MenuDataItemViewHolder target = this.target;
    // A second unbind reaches this check with target already null and throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuImg_IV = null;
    target.menuName_TV = null;
    target.menuView_LL = null;
  }
}
