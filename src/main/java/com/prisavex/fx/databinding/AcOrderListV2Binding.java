/*
 * Binds the ac_order_list_v2 layout, whose root is a RelativeLayout, exposing a NoticeBubble, a
 * divider, a RecyclerView, a ViewPager2 and a nested binding for the notice layout. inflate
 * creates the view tree and passes it to bind. bind checks five ids in order and throws naming the
 * first absent one; otherwise it builds the binding.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.bubble.NoticeBubble;

public final class AcOrderListV2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NoticeBubble noticeBubble;

  @NonNull
  public final View divider;

  /**
   * A binding rather than a view, built by LayoutNoticeViewBinding.bind from the view found under
   * R.id.noticeLayout; its own fields give access to that part of the tree.
   */
  @NonNull
  public final LayoutNoticeViewBinding noticeLayout;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final ViewPager2 pager;

  public AcOrderListV2Binding(@NonNull RelativeLayout rootView,
      @NonNull NoticeBubble noticeBubble, @NonNull View divider,
      @NonNull LayoutNoticeViewBinding noticeLayout, @NonNull RecyclerView orderList,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.noticeBubble = noticeBubble;
    this.divider = divider;
    this.noticeLayout = noticeLayout;
    this.orderList = orderList;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcOrderListV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcOrderListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's RelativeLayout root, which bind
    // casts; attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_order_list_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcOrderListV2Binding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.noticeBubble;
      NoticeBubble noticeBubble = ViewBindings.findChildViewById(rootView, id);
      if (noticeBubble == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is typed as plain View, so any widget type carrying that id passes the check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.noticeLayout;
      View noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; if it throws, this
      // method leaves before orderList or pager are looked up.
      LayoutNoticeViewBinding bindingNoticeLayout = LayoutNoticeViewBinding.bind(noticeLayout);

      id = R.id.orderList;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // By this point all five lookups succeeded; the cast still requires the root to be a
      // RelativeLayout.
      return new AcOrderListV2Binding((RelativeLayout) rootView, noticeBubble, divider,
          bindingNoticeLayout, orderList, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the id held when the break ran, which is the first
    // one not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
