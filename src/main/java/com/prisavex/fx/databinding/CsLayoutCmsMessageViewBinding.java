/*
 * Binds the cs_layout_cms_message_view layout to five final view references under a LinearLayout
 * root: title, description, image and two arrow views. Callers either inflate through the
 * overloads, which end in bind, or hand an already inflated root straight to bind. bind resolves
 * the ids in a fixed order, and the private constructor sets each field once. The first absent id
 * stops the lookup with a NullPointerException that carries that id's resource name.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

public final class CsLayoutCmsMessageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  /**
   * The arrows are typed as plain View, so any widget carrying these ids satisfies the lookup.
   */
  @NonNull
  public final View leftArrow;

  @NonNull
  public final View rightArrow;

  @NonNull
  public final TextView title;

  private CsLayoutCmsMessageViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull ImageView image, @NonNull View leftArrow,
      @NonNull View rightArrow, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsLayoutCmsMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsLayoutCmsMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only shapes the layout params. A null parent is
    // fine unless attachToParent is true, in which case the addView below throws.
    View root = inflater.inflate(R.layout.cs_layout_cms_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsLayoutCmsMessageViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and break at the first null. When both image and title are
    // missing, only image is named in the error.
    missingId: {
      TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        id = R.id.description;
        break missingId;
      }
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }
      // findChildViewById searches the root's children and their subtrees, not the root itself. It
      // returns null when the root is not a ViewGroup.
      View leftArrow = ViewBindings.findChildViewById(rootView, R.id.left_arrow);
      if (leftArrow == null) {
        id = R.id.left_arrow;
        break missingId;
      }
      View rightArrow = ViewBindings.findChildViewById(rootView, R.id.right_arrow);
      if (rightArrow == null) {
        id = R.id.right_arrow;
        break missingId;
      }
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      return new CsLayoutCmsMessageViewBinding((LinearLayout) rootView, description, image,
          leftArrow, rightArrow, title);
    }
    // getResourceName yields the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
