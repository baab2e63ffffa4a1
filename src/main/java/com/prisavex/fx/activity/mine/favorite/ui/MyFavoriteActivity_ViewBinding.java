/*
 * Connects MyFavoriteActivity's view fields to the views in a layout and later releases them. The
 * constructor looks up each required view by id in the source view and stores it in the activity's
 * field. unbind sets those fields and the stored target back to null. A second unbind throws.
 */
package com.prisavex.fx.activity.mine.favorite.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.CustomizeNestedScrollView;

public class MyFavoriteActivity_ViewBinding implements Unbinder {
  public MyFavoriteActivity target;

  @UiThread
  public MyFavoriteActivity_ViewBinding(MyFavoriteActivity target, View source) {
    // Kept so that unbind can clear the same activity's fields.
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type. The quoted
    // field name is used in that error.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.favoriteType_RCV = Utils.findRequiredViewAsType(source, R.id.favoriteType_RCV, "field 'favoriteType_RCV'", RecyclerView.class);
    target.favorite_RCV = Utils.findRequiredViewAsType(source, R.id.favorite_RCV, "field 'favorite_RCV'", RecyclerView.class);
    target.ll_no_more = Utils.findRequiredViewAsType(source, R.id.ll_no_more, "field 'll_no_more'", LinearLayout.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    // The scroll view is bound even though the activity code above never reads it.
    target.my_sv = Utils.findRequiredViewAsType(source, R.id.my_sv, "field 'my_sv'", CustomizeNestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFavoriteActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind sees null and throws.
    this.target = null;

    // Nulling these fields releases the activity's references to the views.
    target.refresh_layout = null;
    target.favoriteType_RCV = null;
    target.favorite_RCV = null;
    target.ll_no_more = null;
    target.ll_null = null;
    target.my_sv = null;
  }
}
