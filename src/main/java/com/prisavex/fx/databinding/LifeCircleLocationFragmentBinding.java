/*
 * Binds the views of the life_circle_location_fragment layout, whose root is a ConstraintLayout,
 * to typed public fields. Both inflate methods end in bind. bind checks the required children by
 * id in a fixed order and throws, naming the first one missing; otherwise it passes every found
 * view to the constructor. The root itself serves as the body view rather than being searched for.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;

public final class LifeCircleLocationFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final MTextView mainText;

  @NonNull
  public final TextView subText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView captionView;

  /**
   * Parameter order matches the argument list in bind, and only the views that have a matching
   * field are retained.
   */
  public LifeCircleLocationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ConstraintLayout body, @NonNull LinearLayout extraLayout1,
      @NonNull EditText inputEdit, @NonNull LinearLayout extraLayout2,
      @NonNull MTextView mainText, @NonNull TextView subText, @NonNull RecyclerView itemList,
      @NonNull ImageButton backButton, @NonNull LinearLayout contentLayout,
      @NonNull ImageView iconImage, @NonNull MTextView extraText, @NonNull TextView captionView) {
    this.rootView = rootView;
    this.divider = divider;
    this.inputEdit = inputEdit;
    this.mainText = mainText;
    this.subText = subText;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.captionView = captionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeCircleLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeCircleLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind casts to
    // ConstraintLayout. parent must be non-null when attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.life_circle_location_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeCircleLocationFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The divider field is filled from the id divider1.
      id = R.id.divider1;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // findChildViewById only searches descendants, so the root cannot be found by id and is cast
      // instead. This comes after the divider check, so a missing divider1 is reported even if the
      // root has the wrong type. A root that is not a ConstraintLayout throws ClassCastException
      // here, before the remaining lookups run.
      ConstraintLayout body = (ConstraintLayout) rootView;

      id = R.id.extraLayout1;
      LinearLayout extraLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout1 == null) {
        break missingId;
      }

      id = R.id.inputEdit;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.extraLayout2;
      LinearLayout extraLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout2 == null) {
        break missingId;
      }

      id = R.id.mainText;
      MTextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The id carries a layout-specific suffix that the field name leaves out. The same is true
      // of captionView further down.
      id = R.id.iconImageLifeCircleLocationFragment;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.extraText;
      MTextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.captionViewLifeCircleLocationFragment;
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same object as body.
      return new LifeCircleLocationFragmentBinding((ConstraintLayout) rootView, divider, body,
          extraLayout1, inputEdit, extraLayout2, mainText, subText, itemList, backButton,
          contentLayout, iconImage, extraText, captionView);
    }
    // id holds the lookup that failed. For example, if mainText is missing, the checks for
    // divider1, extraLayout1, inputEdit and extraLayout2 pass, and the message names mainText's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
