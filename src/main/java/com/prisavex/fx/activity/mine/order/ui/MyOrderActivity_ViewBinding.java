/*
 * ButterKnife binding for MyOrderActivity. The constructors look up each bound view by ID under a
 * root view and assign it to the activity's field. unbind nulls those fields and can run only
 * once.
 */
package com.prisavex.fx.activity.mine.order.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.CustomizeNestedScrollView;
import com.prisavex.fx.widget.dialog.loadingdialog.ProLoadingView;
import com.prisavex.fx.widget.textbanner.TextBannerView;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // With no root given, the window's decor view is used, so any view in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the ID is absent or the view is not of the expected class;
    // the field name quoted here appears in that error.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.orderStatus_RCV = Utils.findRequiredViewAsType(source, R.id.order_status_rcv, "field 'orderStatus_RCV'", RecyclerView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.ll_no_more = Utils.findRequiredViewAsType(source, R.id.ll_no_more, "field 'll_no_more'", LinearLayout.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.my_sv = Utils.findRequiredViewAsType(source, R.id.my_sv, "field 'my_sv'", CustomizeNestedScrollView.class);
    target.loadingDialog_VIEW = Utils.findRequiredViewAsType(source, R.id.order_loading_dialog_view, "field 'loadingDialog_VIEW'", ProLoadingView.class);
    target.orderPageProductLayout = Utils.findRequiredViewAsType(source, R.id.orderPageProductLayout, "field 'orderPageProductLayout'", LinearLayout.class);
    target.orderPageProductRCV = Utils.findRequiredViewAsType(source, R.id.orderPageProductRCV, "field 'orderPageProductRCV'", RecyclerView.class);
    target.resourceContentLL = Utils.findRequiredViewAsType(source, R.id.resourceContentLL, "field 'resourceContentLL'", LinearLayout.class);
    target.resourceContentTV = Utils.findRequiredViewAsType(source, R.id.resourceContentTV, "field 'resourceContentTV'", TextBannerView.class);
    target.resourceCloseIV = Utils.findRequiredViewAsType(source, R.id.resourceCloseIV, "field 'resourceCloseIV'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to its views after unbinding.
    target.refresh_layout = null;
    target.orderStatus_RCV = null;
    target.recycle = null;
    target.ll_no_more = null;
    target.ll_null = null;
    target.my_sv = null;
    target.loadingDialog_VIEW = null;
    target.orderPageProductLayout = null;
    target.orderPageProductRCV = null;
    target.resourceContentLL = null;
    target.resourceContentTV = null;
    target.resourceCloseIV = null;
  }
}
