/*
 * Binds cs_activity_photo_picker_page, a LinearLayout root with a navigation bar, a photo
 * GridView, a badge text and send and cancel texts, to seven typed fields. inflate creates the
 * view tree, optionally adds it to a parent and hands it to bind. bind walks the seven ids one by
 * one, stops at the first one not found and reports its resource name in a NullPointerException.
 * The constructor is private and bind calls it only after every lookup succeeds, so no field of a
 * binding is null.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

public final class CsActivityPhotoPickerPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView messageBadgeTv;

  @NonNull
  public final RelativeLayout navibar;

  @NonNull
  public final ImageView navibarBtnLeft;

  @NonNull
  public final TextView navibarBtnRight;

  @NonNull
  public final GridView photoGridview;

  @NonNull
  public final TextView sendTv;

  private CsActivityPhotoPickerPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView messageBadgeTv,
      @NonNull RelativeLayout navibar, @NonNull ImageView navibarBtnLeft,
      @NonNull TextView navibarBtnRight, @NonNull GridView photoGridview,
      @NonNull TextView sendTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.messageBadgeTv = messageBadgeTv;
    this.navibar = navibar;
    this.navibarBtnLeft = navibarBtnLeft;
    this.navibarBtnRight = navibarBtnRight;
    this.photoGridview = photoGridview;
    this.sendTv = sendTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsActivityPhotoPickerPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout width and height attributes are not applied until the view is given params elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsActivityPhotoPickerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cs_activity_photo_picker_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsActivityPhotoPickerPageBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the view that was not found. For
    // example, if navibar is absent, the exception reports navibar even though cancel_tv and
    // message_badge_tv were found.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.message_badge_tv;
      TextView messageBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (messageBadgeTv == null) {
        break missingId;
      }

      id = R.id.navibar;
      RelativeLayout navibar = ViewBindings.findChildViewById(rootView, id);
      if (navibar == null) {
        break missingId;
      }

      id = R.id.navibar_btn_left;
      ImageView navibarBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (navibarBtnLeft == null) {
        break missingId;
      }

      id = R.id.navibar_btn_right;
      TextView navibarBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (navibarBtnRight == null) {
        break missingId;
      }

      id = R.id.photo_gridview;
      GridView photoGridview = ViewBindings.findChildViewById(rootView, id);
      if (photoGridview == null) {
        break missingId;
      }

      id = R.id.send_tv;
      TextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      return new CsActivityPhotoPickerPageBinding((LinearLayout) rootView, cancelTv, messageBadgeTv,
          navibar, navibarBtnLeft, navibarBtnRight, photoGridview, sendTv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
