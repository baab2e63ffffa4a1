/*
 * ButterKnife binding for RefreshHeader: the constructor finds loadingImage_IV in the source view
 * and assigns it to the target, and unbind sets it back to null.
 */
package com.prisavex.fx.widget.refreshwidget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class RefreshHeader_ViewBinding implements Unbinder {
  private RefreshHeader target;

  @UiThread
  public RefreshHeader_ViewBinding(RefreshHeader target) {
    // The header serves as its own source because its layout is inflated into itself.
    this(target, target);
  }

  @UiThread
  public RefreshHeader_ViewBinding(RefreshHeader target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not an ImageView.
    target.loadingImage_IV = Utils.findRequiredViewAsType(source, R.id.loadingImage_IV, "field 'loadingImage_IV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefreshHeader target = this.target;
    // Calling unbind a second time throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingImage_IV = null;
  }
}
