/*
 * Binds the message_fragment layout, whose root is a LinearLayout, into a holder. The holder
 * exposes the title-bar icons, the refresh container, the message list, the popup mask and an
 * included notice section. inflate builds the tree and passes it to bind. bind searches for each
 * required child in a fixed order and stops at the first absent one with a NullPointerException
 * naming that id. The notice section is held as its own LayoutNoticeViewBinding rather than as a
 * plain view, so its inner views are reached through that nested holder. The rootView and
 * myCoordinatorLayout fields refer to the same root object.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MessageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView iconCustomerService;

  @NonNull
  public final ImageView iconMessageBack;

  @NonNull
  public final ImageView iconMessageClear;

  @NonNull
  public final ImageView iconMessageSetting;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final LinearLayout messageTitleBar;

  @NonNull
  public final LinearLayout myCoordinatorLayout;

  @NonNull
  public final LayoutNoticeViewBinding noticeLayout;

  @NonNull
  public final View popupMask;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private MessageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull ImageView iconCustomerService,
      @NonNull ImageView iconMessageBack, @NonNull ImageView iconMessageClear,
      @NonNull ImageView iconMessageSetting, @NonNull RecyclerView messageList,
      @NonNull LinearLayout messageTitleBar, @NonNull LinearLayout myCoordinatorLayout,
      @NonNull LayoutNoticeViewBinding noticeLayout, @NonNull View popupMask,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.iconCustomerService = iconCustomerService;
    this.iconMessageBack = iconMessageBack;
    this.iconMessageClear = iconMessageClear;
    this.iconMessageSetting = iconMessageSetting;
    this.messageList = messageList;
    this.messageTitleBar = messageTitleBar;
    this.myCoordinatorLayout = myCoordinatorLayout;
    this.noticeLayout = noticeLayout;
    this.popupMask = popupMask;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params for parent
    // from the XML without adding the view. The view is added below, and only when requested.
    View root = inflater.inflate(R.layout.message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared, and id is updated before each search.
    // Breaking out of this block therefore leaves id set to the first missing child. A layout
    // lacking both the message list and the popup mask reports the message list.
    missingId: {
      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.icon_customer_service;
      ImageView iconCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (iconCustomerService == null) {
        break missingId;
      }

      id = R.id.icon_message_back;
      ImageView iconMessageBack = ViewBindings.findChildViewById(rootView, id);
      if (iconMessageBack == null) {
        break missingId;
      }

      id = R.id.icon_message_clear;
      ImageView iconMessageClear = ViewBindings.findChildViewById(rootView, id);
      if (iconMessageClear == null) {
        break missingId;
      }

      id = R.id.icon_message_setting;
      ImageView iconMessageSetting = ViewBindings.findChildViewById(rootView, id);
      if (iconMessageSetting == null) {
        break missingId;
      }

      id = R.id.message_list;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.message_title_bar;
      LinearLayout messageTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (messageTitleBar == null) {
        break missingId;
      }

      // This is the root itself, cast rather than searched for, so it is the same object getRoot
      // returns.
      LinearLayout myCoordinatorLayout = (LinearLayout) rootView;

      id = R.id.notice_layout;
      View noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }
      // The included layout is checked for presence first, then its own bind resolves the views
      // inside it. The constructor stores the resulting binding, not the found view.
      LayoutNoticeViewBinding binding_noticeLayout = LayoutNoticeViewBinding.bind(noticeLayout);

      id = R.id.popup_mask;
      View popupMask = ViewBindings.findChildViewById(rootView, id);
      if (popupMask == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reaching this line means every required child was found. The root cast requires the
      // layout's top element to be a LinearLayout.
      return new MessageFragmentBinding((LinearLayout) rootView, contentView, iconCustomerService,
          iconMessageBack, iconMessageClear, iconMessageSetting, messageList, messageTitleBar,
          myCoordinatorLayout, binding_noticeLayout, popupMask, refreshLayout);
    }
    // Converts the numeric id left in id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
