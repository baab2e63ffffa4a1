/*
 * ButterKnife binding for VideoPlayerActivity. It assigns the JzvdStd player view to the activity
 * and routes clicks on the back button to the activity's onClick. unbind undoes both and can run
 * only once.
 */
package com.prisavex.fx.activity.player;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.prisavex.fx.R;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  public VideoPlayerActivity target;

  /**
   * Kept so unbind can detach the click listener it installed.
   */
  public View backButtonView;

  @UiThread
  public VideoPlayerActivity_ViewBinding(final VideoPlayerActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the layout lacks this id or the view is not a
    // JzvdStd.
    target.videoPlayer_View = Utils.findRequiredViewAsType(source, R.id.videoPlayer_JzvdStd, "field 'videoPlayer_View'", JzvdStd.class);
    view = Utils.findRequiredView(source, R.id.ac_player_backBtn, "method 'onClick'");
    backButtonView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerActivity target = this.target;
    // Clearing target before releasing fields makes a second unbind call throw here instead of
    // acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer_View = null;

    // Removes the listener, which holds a reference to the activity, before dropping the view.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
