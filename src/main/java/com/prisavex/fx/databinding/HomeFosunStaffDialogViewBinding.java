/*
 * Binds the home_fosun_staff_dialog_view tree, whose root must be a ShadowLayout, into typed
 * fields for a staff card. Two inflate overloads lead to bind: the one-argument form inflates with
 * no parent and no attaching, and the other adds the view to parent only when attachToParent is
 * true. bind casts the root partway through and finds sixteen children by ID in a fixed order,
 * throwing NullPointerException for the first ID it cannot find. bind passes the root to the
 * constructor both as rootView and as card, so those two fields get the same view.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;
import com.prisavex.fx.widget.ShadowLayout;

public final class HomeFosunStaffDialogViewBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView department;

  @NonNull
  public final ShadowLayout card;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayoutCompat footer;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MTextView email;

  @NonNull
  public final MTextView position;

  public HomeFosunStaffDialogViewBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView badge, @NonNull TextView department, @NonNull ShadowLayout card,
      @NonNull ConstraintLayout body, @NonNull MTextView renzhonghao,
      @NonNull MTextView username, @NonNull MTextView store, @NonNull TextView name,
      @NonNull TextView phone, @NonNull LinearLayoutCompat footer,
      @NonNull ConstraintLayout header, @NonNull ConstraintLayout office,
      @NonNull ImageView photo, @NonNull ImageView icon,
      @NonNull TextView positionName, @NonNull MTextView email,
      @NonNull MTextView position) {
    this.rootView = rootView;
    this.badge = badge;
    this.department = department;
    this.card = card;
    this.name = name;
    this.phone = phone;
    this.footer = footer;
    this.header = header;
    this.body = body;
    this.photo = photo;
    this.icon = icon;
    this.email = email;
    this.position = position;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFosunStaffDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned tree is detached and its root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFosunStaffDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, when given, only shapes the root's layout params before
    // the optional addView.
    View root = inflater.inflate(R.layout.home_fosun_staff_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFosunStaffDialogViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These first two IDs, iconFragmentCardTypeFilter and department, are the same ones
      // FragmentYearFilterBinding looks up, so both layouts must define children with them.
      id = R.id.iconFragmentCardTypeFilter;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      // The cast happens between lookups, so a non-ShadowLayout root throws ClassCastException
      // here before staffContentLayout and the later IDs are checked.
      ShadowLayout card = (ShadowLayout) rootView;

      id = R.id.staffContentLayout;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.staffDesc1TV;
      MTextView renzhonghao = ViewBindings.findChildViewById(rootView, id);
      if (renzhonghao == null) {
        break missingId;
      }

      id = R.id.staffDesc2TV;
      MTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.staffDesc3TV;
      MTextView store = ViewBindings.findChildViewById(rootView, id);
      if (store == null) {
        break missingId;
      }

      // staffDesc1TV and staffDescTV1 are separate IDs: the first is bound as an MTextView and
      // this one as a plain TextView; staffTitleTV1 and staffTitleTV differ the same way.
      id = R.id.staffDescTV1;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.staffDescTV2;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.staffGoMemberCenterBtn;
      LinearLayoutCompat footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.staffLayout1;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.staffLayout2;
      ConstraintLayout office = ViewBindings.findChildViewById(rootView, id);
      if (office == null) {
        break missingId;
      }

      id = R.id.staffLogoIV1;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.staffLogoIV2;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.staffTitleTV;
      TextView positionName = ViewBindings.findChildViewById(rootView, id);
      if (positionName == null) {
        break missingId;
      }

      id = R.id.staffTitleTV1;
      MTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.staffTitleTV2;
      MTextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      // Arguments must keep the constructor's order; card appears first and fourth, filling both
      // rootView and card.
      return new HomeFosunStaffDialogViewBinding(card, badge, department, card, body,
          renzhonghao, username, store, name, phone, footer, header, office, photo,
          icon, positionName, email, position);
    }
    // Reached only by a break; id holds the last ID assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
