/*
 * Binds QSearchActivity's edit text, history panel and two RecyclerViews from the content view,
 * and routes taps on the delete icon to activity.onClick through a DebouncingOnClickListener.
 * unbind nulls the four view fields, removes the listener and drops both references. The activity
 * field acts as the bound flag, so a second unbind throws IllegalStateException.
 */
package com.prisavex.fx.activity.quality.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MyEditText;

public class QSearchActivity_ViewBinding implements Unbinder {
  public QSearchActivity activity;

  /**
   * Kept only so that unbind can remove the click listener from the delete icon.
   */
  public View clearHistoryView;

  @UiThread
  public QSearchActivity_ViewBinding(QSearchActivity activity, View source) {
    this.activity = activity;

    activity.keywords_et = Utils.findRequiredViewAsType(source, R.id.keywords_et, "field 'keywords_et'", MyEditText.class);
    activity.view_history = Utils.findRequiredViewAsType(source, R.id.view_history, "field 'view_history'", RelativeLayout.class);
    activity.rcv_history = Utils.findRequiredViewAsType(source, R.id.rcv_history, "field 'rcv_history'", RecyclerView.class);
    activity.rcv_hotkeys = Utils.findRequiredViewAsType(source, R.id.rcv_hotkeys, "field 'rcv_hotkeys'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.delete_iv, "method 'onClick'");
    clearHistoryView = view;
    // DebouncingOnClickListener drops clicks that come too quickly after one it has handled, so a
    // fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QSearchActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.keywords_et = null;
    activity.view_history = null;
    activity.rcv_history = null;
    activity.rcv_hotkeys = null;

    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
  }
}
