/*
 * Butter Knife binding for QRScanActivity. The constructor looks up the scan view, the album text
 * and the frame in the layout and stores them in the activity's fields. It also routes debounced
 * clicks on the album text and the back view to onViewClicked. unbind clears those fields and
 * listeners, and a second call throws.
 */
package com.prisavex.fx.activity.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.prisavex.fx.R;

public class QRScanActivity_ViewBinding implements Unbinder {
  public QRScanActivity target;

  /**
   * Kept only so that unbind can detach the back view's listener; the activity has no field for
   * it.
   */
  public View viewBack;

  public View viewScanPhoto;

  @UiThread
  public QRScanActivity_ViewBinding(final QRScanActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, makes the lookup throw, so the layout must contain
    // every id bound here.
    target.qrScanView = Utils.findRequiredViewAsType(source, R.id.qrScanView, "field 'qrScanView'", ZBarView.class);
    view = Utils.findRequiredView(source, R.id.scanPhotoTV, "field 'scanPhotoTV' and method 'onViewClicked'");
    target.scanPhotoTV = Utils.castView(view, R.id.scanPhotoTV, "field 'scanPhotoTV'", TextView.class);
    viewScanPhoto = view;
    // Rapid repeat taps are dropped by the debouncing listener before onViewClicked is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.qrContainer_FL = Utils.findRequiredViewAsType(source, R.id.qrContainer_FL, "field 'qrContainer_FL'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.backView, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QRScanActivity target = this.target;
    // The null target marks a binding that has already been cleared, so a second unbind fails
    // fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrScanView = null;
    target.scanPhotoTV = null;
    target.qrContainer_FL = null;

    viewScanPhoto.setOnClickListener(null);
    viewScanPhoto = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
