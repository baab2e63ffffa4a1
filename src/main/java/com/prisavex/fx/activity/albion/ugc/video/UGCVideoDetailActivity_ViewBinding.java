/*
 * Binds the activity's three layout views into its fields in the constructor and clears them in
 * unbind. The lookup throws when a view is missing or has the wrong type, so the layout must
 * contain all three ids.
 */
package com.prisavex.fx.activity.albion.ugc.video;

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

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager2.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.top_linear_layout, "field 'linearLayout'", LinearLayout.class);
    target.videoMenuMore = Utils.findRequiredViewAsType(source, R.id.iv_video_activity_more, "field 'videoMenuMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UGCVideoDetailActivity target = this.target;
    // A binding can be cleared only once; a second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.linearLayout = null;
    target.videoMenuMore = null;
  }
}
