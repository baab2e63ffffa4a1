/*
 * Looks up PhotosActivity's views by id and sends clicks on the reload button to its onClick
 * through a debouncing listener. unbind clears the same fields and the listener, and each binding
 * can be unbound only once.
 */
package com.prisavex.fx.activity.brand.album;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.SwipeRefreshLayoutCompat;

public class PhotosActivity_ViewBinding implements Unbinder {
  public PhotosActivity target;

  /**
   * Kept so that unbind can remove the click listener from the reload button.
   */
  public View reloadView;

  @UiThread
  public PhotosActivity_ViewBinding(final PhotosActivity target, View source) {
    this.target = target;

    View view;
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayoutCompat.class);
    target.photos_RCV = Utils.findRequiredViewAsType(source, R.id.photos_RCV, "field 'photos_RCV'", RecyclerView.class);
    target.ll_net_error = Utils.findRequiredViewAsType(source, R.id.ll_net_error, "field 'll_net_error'", LinearLayout.class);
    // The reload view has no field on the activity; it is looked up only so the listener can be
    // attached to it.
    view = Utils.findRequiredView(source, R.id.ll_reLoad, "method 'onClick'");
    reloadView = view;
    // The debouncing listener forwards a click to onClick, which then checks the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotosActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.photos_RCV = null;
    target.ll_net_error = null;

    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
