package com.prisavex.fx.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.widget.ShadowLayout;

/**
 * Holds typed references to the children of one inflated layout whose root is a ShadowLayout.
 * Every field is set once in the constructor and is never null.
 */
public final class LayoutMineInteractiveBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final LinearLayout btnCenter;

  @NonNull
  public final TextView inviteNum;

  @NonNull
  public final LinearLayout linearCenter;

  @NonNull
  public final ImageView operateTag;

  @NonNull
  public final TextView settlement;

  @NonNull
  public final FrameLayout settlementContainer;

  @NonNull
  public final ImageView ticketTag;

  @NonNull
  public final LinearLayout underlining1;

  @NonNull
  public final LinearLayout underlining2;

  @NonNull
  public final TextView userCenter;

  @NonNull
  public final ImageView visitorTag;

  public LayoutMineInteractiveBinding(@NonNull ShadowLayout rootView,
      @NonNull LinearLayout btnCenter, @NonNull TextView inviteNum,
      @NonNull LinearLayout linearCenter, @NonNull ImageView operateTag,
      @NonNull TextView settlement, @NonNull FrameLayout settlementContainer,
      @NonNull ImageView ticketTag, @NonNull LinearLayout underlining1,
      @NonNull LinearLayout underlining2, @NonNull TextView userCenter,
      @NonNull ImageView visitorTag) {
    this.rootView = rootView;
    this.btnCenter = btnCenter;
    this.inviteNum = inviteNum;
    this.linearCenter = linearCenter;
    this.operateTag = operateTag;
    this.settlement = settlement;
    this.settlementContainer = settlementContainer;
    this.ticketTag = ticketTag;
    this.underlining1 = underlining1;
    this.underlining2 = underlining2;
    this.userCenter = userCenter;
    this.visitorTag = visitorTag;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * Binds a view that has already been inflated, since this class has no inflate method. Throws
   * ClassCastException if the root is not a ShadowLayout.
   */
  @NonNull
  public static LayoutMineInteractiveBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before its lookup. On a break, id still names the view that was not found,
    // and the later lookups are skipped.
    missingId: {
      id = 2131296586;
      LinearLayout btnCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnCenter == null) {
        break missingId;
      }

      id = 2131296863;
      TextView inviteNum = ViewBindings.findChildViewById(rootView, id);
      if (inviteNum == null) {
        break missingId;
      }

      id = 2131297132;
      LinearLayout linearCenter = ViewBindings.findChildViewById(rootView, id);
      if (linearCenter == null) {
        break missingId;
      }

      id = 2131297133;
      ImageView operateTag = ViewBindings.findChildViewById(rootView, id);
      if (operateTag == null) {
        break missingId;
      }

      id = 2131297134;
      TextView settlement = ViewBindings.findChildViewById(rootView, id);
      if (settlement == null) {
        break missingId;
      }

      id = 2131297377;
      FrameLayout settlementContainer = ViewBindings.findChildViewById(rootView, id);
      if (settlementContainer == null) {
        break missingId;
      }

      id = 2131298521;
      ImageView ticketTag = ViewBindings.findChildViewById(rootView, id);
      if (ticketTag == null) {
        break missingId;
      }

      id = 2131299228;
      LinearLayout underlining1 = ViewBindings.findChildViewById(rootView, id);
      if (underlining1 == null) {
        break missingId;
      }

      id = 2131299230;
      LinearLayout underlining2 = ViewBindings.findChildViewById(rootView, id);
      if (underlining2 == null) {
        break missingId;
      }

      id = 2131299451;
      TextView userCenter = ViewBindings.findChildViewById(rootView, id);
      if (userCenter == null) {
        break missingId;
      }

      id = 2131299638;
      ImageView visitorTag = ViewBindings.findChildViewById(rootView, id);
      if (visitorTag == null) {
        break missingId;
      }

      // The root is cast only after all eleven children are found, so a missing child is reported
      // before a wrong root type.
      return new LayoutMineInteractiveBinding((ShadowLayout) rootView, btnCenter, inviteNum,
          linearCenter, operateTag, settlement, settlementContainer, ticketTag, underlining1,
          underlining2, userCenter, visitorTag);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource, so the
    // lookup ids must come from the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
