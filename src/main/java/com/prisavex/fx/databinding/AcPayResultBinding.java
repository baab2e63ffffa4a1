/*
 * Gives typed access to the views of the ac_pay_result layout. inflate builds the tree and passes
 * its root to bind. bind fetches each required child in a fixed order and binds the order_notice
 * include through LayoutNoticeViewBinding. It then builds a holder whose fields are all final and
 * set once in the constructor. The first child not found ends the walk with a NullPointerException
 * naming that child's resource, so a returned binding always has every field filled. The layout's
 * root must be a RelativeLayout for the cast in bind to succeed.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;
import com.prisavex.fx.widget.MyAdGallery;
import com.prisavex.fx.widget.textbanner.TextBannerView;

import www.linwg.org.lib.LCardView;

public final class AcPayResultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LCardView adCard;

  @NonNull
  public final MyAdGallery adGallery;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView menu;

  @NonNull
  public final TextView order;

  /**
   * This is a nested binding rather than a View: the included layout's root and children are
   * reached through it.
   */
  @NonNull
  public final LayoutNoticeViewBinding orderNotice;

  @NonNull
  public final TextView payInfo;

  @NonNull
  public final RecyclerView payMenu;

  @NonNull
  public final LinearLayout payResult;

  @NonNull
  public final TextView paySum;

  @NonNull
  public final LinearLayout payed;

  /**
   * Filled from the view whose ID is payResultGoHome, not one named after this field.
   */
  @NonNull
  public final TextView payStatus;

  @NonNull
  public final TextView paying;

  @NonNull
  public final MTextView payingInfo;

  @NonNull
  public final LinearLayout payingNow;

  @NonNull
  public final TextView payingNowTv;

  @NonNull
  public final TextView payingTip;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final LinearLayout resultLogo;

  @NonNull
  public final TextBannerView textBannerView;

  /**
   * Arguments arrive in exactly the order bind passes them. Nothing here checks for null, so bind
   * is the path that guarantees every reference was found.
   */
  public AcPayResultBinding(@NonNull RelativeLayout rootView, @NonNull LCardView adCard,
      @NonNull MyAdGallery adGallery, @NonNull LinearLayout header, @NonNull View line,
      @NonNull RecyclerView menu, @NonNull TextView order,
      @NonNull LayoutNoticeViewBinding orderNotice, @NonNull TextView payInfo,
      @NonNull RecyclerView payMenu, @NonNull LinearLayout payResult, @NonNull TextView paySum,
      @NonNull LinearLayout payed, @NonNull TextView payStatus, @NonNull TextView paying,
      @NonNull MTextView payingInfo,
      @NonNull LinearLayout payingNow, @NonNull TextView payingNowTv, @NonNull TextView payingTip,
      @NonNull ImageView resultImage, @NonNull LinearLayout resultLogo,
      @NonNull TextBannerView textBannerView) {
    this.rootView = rootView;
    this.adCard = adCard;
    this.adGallery = adGallery;
    this.line = line;
    this.menu = menu;
    this.order = order;
    this.orderNotice = orderNotice;
    this.payInfo = payInfo;
    this.payMenu = payMenu;
    this.payResult = payResult;
    this.paySum = paySum;
    this.payed = payed;
    this.payStatus = payStatus;
    this.paying = paying;
    this.payingInfo = payingInfo;
    this.payingNow = payingNow;
    this.payingNowTv = payingNowTv;
    this.payingTip = payingTip;
    this.resultImage = resultImage;
    this.resultLogo = resultLogo;
    this.textBannerView = textBannerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false leaves the root detached and without parent layout params;
    // the caller has to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout's own root. LayoutInflater
    // returns the parent instead when attaching, and bind needs the root. The addView below then
    // performs the attach, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ac_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPayResultBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. The return inside this block is the only way past the
    // throw below, and only when all lookups succeed.
    missingId: {
      id = R.id.ad_card;
      LCardView adCard = ViewBindings.findChildViewById(rootView, id);
      if (adCard == null) {
        break missingId;
      }

      id = R.id.ad_gallery;
      MyAdGallery adGallery = ViewBindings.findChildViewById(rootView, id);
      if (adGallery == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.menu;
      RecyclerView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.order_notice;
      // The include is found as a plain View first and then handed to
      // LayoutNoticeViewBinding.bind. Its children are resolved inside that call, before the
      // lookups that follow it.
      View orderNotice = ViewBindings.findChildViewById(rootView, id);
      if (orderNotice == null) {
        break missingId;
      }
      LayoutNoticeViewBinding binding_orderNotice = LayoutNoticeViewBinding.bind(orderNotice);

      id = R.id.pay_info;
      TextView payInfo = ViewBindings.findChildViewById(rootView, id);
      if (payInfo == null) {
        break missingId;
      }

      id = R.id.pay_menu;
      RecyclerView payMenu = ViewBindings.findChildViewById(rootView, id);
      if (payMenu == null) {
        break missingId;
      }

      id = R.id.pay_result;
      LinearLayout payResult = ViewBindings.findChildViewById(rootView, id);
      if (payResult == null) {
        break missingId;
      }

      id = R.id.pay_sum;
      TextView paySum = ViewBindings.findChildViewById(rootView, id);
      if (paySum == null) {
        break missingId;
      }

      id = R.id.payed;
      LinearLayout payed = ViewBindings.findChildViewById(rootView, id);
      if (payed == null) {
        break missingId;
      }

      // The ID searched here is payResultGoHome, while the local and field are called payStatus. A
      // missing view is reported under the ID name.
      id = R.id.payResultGoHome;
      TextView payStatus = ViewBindings.findChildViewById(rootView, id);
      if (payStatus == null) {
        break missingId;
      }

      id = R.id.paying;
      TextView paying = ViewBindings.findChildViewById(rootView, id);
      if (paying == null) {
        break missingId;
      }

      id = R.id.payingInfo;
      MTextView payingInfo = ViewBindings.findChildViewById(rootView, id);
      if (payingInfo == null) {
        break missingId;
      }

      id = R.id.paying_now;
      LinearLayout payingNow = ViewBindings.findChildViewById(rootView, id);
      if (payingNow == null) {
        break missingId;
      }

      id = R.id.paying_now_tv;
      TextView payingNowTv = ViewBindings.findChildViewById(rootView, id);
      if (payingNowTv == null) {
        break missingId;
      }

      id = R.id.paying_tip;
      TextView payingTip = ViewBindings.findChildViewById(rootView, id);
      if (payingTip == null) {
        break missingId;
      }

      id = R.id.result_image;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.result_logo;
      LinearLayout resultLogo = ViewBindings.findChildViewById(rootView, id);
      if (resultLogo == null) {
        break missingId;
      }

      id = R.id.text_banner_view;
      TextBannerView textBannerView = ViewBindings.findChildViewById(rootView, id);
      if (textBannerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException here, after every lookup has already passed.
      return new AcPayResultBinding((RelativeLayout) rootView, adCard, adGallery, header, line,
          menu, order, binding_orderNotice, payInfo, payMenu, payResult, paySum, payed, payStatus,
          paying, payingInfo, payingNow, payingNowTv, payingTip, resultImage, resultLogo,
          textBannerView);
    }
    // getResourceName yields the package:type/entry form. For example, a missing pay_sum gives the
    // message "Missing required view with ID: <package>:id/pay_sum".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
