/*
 * Binds cs_activity_photo_list_page, a LinearLayout root with a title row (back image, title text,
 * cancel text) and a ListView, to typed fields. Both inflate methods produce a root, attached to a
 * parent or not, and pass it to bind. bind resolves the five children by id in the order
 * cancel_tv, chat_room_title, img_back, listview_floder, title_rl. It returns a binding only when
 * every one of them is found.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

public final class CsActivityPhotoListPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView chatRoomTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ListView listviewFloder;

  @NonNull
  public final RelativeLayout titleRl;

  private CsActivityPhotoListPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView chatRoomTitle, @NonNull ImageView imgBack,
      @NonNull ListView listviewFloder, @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.chatRoomTitle = chatRoomTitle;
    this.imgBack = imgBack;
    this.listviewFloder = listviewFloder;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsActivityPhotoListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsActivityPhotoListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself rather than the
    // parent, which bind needs in order to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.cs_activity_photo_list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsActivityPhotoListPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.chat_room_title;
      TextView chatRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.listview_floder;
      ListView listviewFloder = ViewBindings.findChildViewById(rootView, id);
      if (listviewFloder == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with ClassCastException rather than with the missing-view exception below.
      return new CsActivityPhotoListPageBinding((LinearLayout) rootView, cancelTv, chatRoomTitle,
          imgBack, listviewFloder, titleRl);
    }
    // Reached only by a break; id still holds the id whose lookup failed, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
