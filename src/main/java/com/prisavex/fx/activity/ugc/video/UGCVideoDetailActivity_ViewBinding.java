/*
 * Binds the activity's view fields. The constructor looks up the pager, root layout and menu icon
 * by id in the source view, and each lookup fails if the view is missing or of another type.
 * unbind sets the fields back to null.
 */
package com.prisavex.fx.activity.ugc.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class UGCVideoDetailActivity_ViewBinding implements Unbinder {
  public UGCVideoDetailActivity target;

  @UiThread
  public UGCVideoDetailActivity_ViewBinding(UGCVideoDetailActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.video_view_page, "field 'mViewPager'", ViewPager2.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.video_detail_root, "field 'linearLayout'", LinearLayout.class);
    target.videoMenuMore = Utils.findRequiredViewAsType(source, R.id.videoMenuMore, "field 'videoMenuMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UGCVideoDetailActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.linearLayout = null;
    target.videoMenuMore = null;
  }
}
