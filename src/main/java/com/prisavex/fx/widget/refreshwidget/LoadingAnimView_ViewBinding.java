/*
 * ButterKnife binding for LoadingAnimView: the constructor finds image_IV in the source view and
 * assigns it to the target, and unbind sets it back to null.
 */
package com.prisavex.fx.widget.refreshwidget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class LoadingAnimView_ViewBinding implements Unbinder {
  private LoadingAnimView target;

  @UiThread
  public LoadingAnimView_ViewBinding(LoadingAnimView target) {
    // The target is also the source, since its layout is inflated into itself.
    this(target, target);
  }

  @UiThread
  public LoadingAnimView_ViewBinding(LoadingAnimView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not an ImageView.
    target.image_IV = Utils.findRequiredViewAsType(source, R.id.image_IV, "field 'image_IV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingAnimView target = this.target;
    // Calling unbind a second time throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_IV = null;
  }
}
