/*
 * Gives typed access to the views of the ac_permission_manage layout. The lookups show five
 * groups, for camera, contact, location, microphone and storage, each with a RelativeLayout, an
 * MTextView and a TextView. bind checks fifteen children in a fixed order: first each layout with
 * its MTextView, then the five TextViews. It throws on the first child that is missing. The fields
 * are final and set once, and the root must be a LinearLayout for the cast in bind.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;

public final class AcPermissionManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * TextView with ID camera, separate from the MTextView with ID cameraTextView that bind finds in
   * the same pass.
   */
  @NonNull
  public final TextView camera;

  /**
   * RelativeLayout with ID cameraLayout, the first view bind checks.
   */
  @NonNull
  public final RelativeLayout cameraLayout;

  @NonNull
  public final TextView contact;

  @NonNull
  public final RelativeLayout contactLayout;

  @NonNull
  public final TextView location;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final TextView microphone;

  @NonNull
  public final RelativeLayout microphoneLayout;

  @NonNull
  public final TextView storage;

  @NonNull
  public final RelativeLayout storageLayout;

  /**
   * Parameter order differs from field order: layouts and MTextViews alternate first, and the five
   * TextViews come last. bind passes arguments in exactly this order, so any reordering here must
   * be mirrored there.
   */
  public AcPermissionManageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cameraLayout, @NonNull MTextView cameraTextView,
      @NonNull RelativeLayout contactLayout, @NonNull MTextView contactTextView,
      @NonNull RelativeLayout locationLayout, @NonNull MTextView locationTextView,
      @NonNull RelativeLayout microphoneLayout, @NonNull MTextView microphoneTextView,
      @NonNull RelativeLayout storageLayout, @NonNull MTextView storageTextView,
      @NonNull TextView camera, @NonNull TextView contact, @NonNull TextView location,
      @NonNull TextView microphone, @NonNull TextView storage) {
    this.rootView = rootView;
    this.camera = camera;
    this.cameraLayout = cameraLayout;
    this.contact = contact;
    this.contactLayout = contactLayout;
    this.location = location;
    this.locationLayout = locationLayout;
    this.microphone = microphone;
    this.microphoneLayout = microphoneLayout;
    this.storage = storage;
    this.storageLayout = storageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPermissionManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPermissionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached so that bind receives the layout root, and it is
    // attached below only on request. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ac_permission_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPermissionManageBinding bind(@NonNull View rootView) {
    int id;
    // When several views are missing, the exception names the first one in this order. For
    // example, a layout lacking both cameraLayout and storage reports cameraLayout.
    missingId: {
      id = R.id.cameraLayout;
      RelativeLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.cameraTextView;
      MTextView cameraTextView = ViewBindings.findChildViewById(rootView, id);
      if (cameraTextView == null) {
        break missingId;
      }

      id = R.id.contactLayout;
      RelativeLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.contactTextView;
      MTextView contactTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactTextView == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      RelativeLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      MTextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.microphoneLayout;
      RelativeLayout microphoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (microphoneLayout == null) {
        break missingId;
      }

      id = R.id.microphoneTextView;
      MTextView microphoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (microphoneTextView == null) {
        break missingId;
      }

      id = R.id.storageLayout;
      RelativeLayout storageLayout = ViewBindings.findChildViewById(rootView, id);
      if (storageLayout == null) {
        break missingId;
      }

      id = R.id.storageTextView;
      MTextView storageTextView = ViewBindings.findChildViewById(rootView, id);
      if (storageTextView == null) {
        break missingId;
      }

      // From here the five plain TextViews are checked. Their IDs are the bare group names,
      // distinct from the ...TextView IDs above.
      id = R.id.camera;
      TextView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.microphone;
      TextView microphone = ViewBindings.findChildViewById(rootView, id);
      if (microphone == null) {
        break missingId;
      }

      id = R.id.storage;
      TextView storage = ViewBindings.findChildViewById(rootView, id);
      if (storage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all fifteen lookups pass. Another root type
      // throws ClassCastException here.
      return new AcPermissionManageBinding((LinearLayout) rootView, cameraLayout,
          cameraTextView, contactLayout, contactTextView, locationLayout, locationTextView,
          microphoneLayout, microphoneTextView, storageLayout, storageTextView, camera, contact,
          location, microphone, storage);
    }
    // The message carries the full resource name of the last ID tried, such as
    // "<package>:id/storage" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
