/*
 * Wires a GenderSwitch to its layout. It finds the two labels and the clickable container under
 * the source view, stores the labels in the widget's public fields, and routes container clicks to
 * onViewClicked. unbind undoes all of this.
 */
package com.prisavex.fx.widget.switcher;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class GenderSwitch_ViewBinding implements Unbinder {
  private GenderSwitch target;

  private View viewOnClick;

  @UiThread
  public GenderSwitch_ViewBinding(GenderSwitch target) {
    // Uses the widget itself as the root to search for its child views.
    this(target, target);
  }

  @UiThread
  public GenderSwitch_ViewBinding(final GenderSwitch target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or of the wrong type, naming the field or method in
    // the message.
    target.onText_TV = Utils.findRequiredViewAsType(source, R.id.switch_on_TV, "field 'onText_TV'", TextView.class);
    target.offText_TV = Utils.findRequiredViewAsType(source, R.id.switch_off_TV, "field 'offText_TV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.switcher_LL, "method 'onViewClicked'");
    // Kept so unbind can remove the listener later.
    viewOnClick = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not flip the switch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GenderSwitch target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onText_TV = null;
    target.offText_TV = null;

    viewOnClick.setOnClickListener(null);
    viewOnClick = null;
  }
}
