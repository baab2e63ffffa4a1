/*
 * Binds the cs_layout_folder_item layout to four views under a LinearLayout root. These are a
 * Fresco SimpleDraweeView for the folder image, an ImageView for the selection mark, and two
 * TextViews for the folder name and photo count. Both inflate overloads end in bind. bind resolves
 * the ids in declaration order and builds the holder only when all four are present. Otherwise it
 * throws a NullPointerException carrying the resource name of the first absent id.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.prisavex.fx.R;

public final class CsLayoutFolderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is a SimpleDraweeView, not a plain ImageView, so the layout must declare that exact
   * class under this id or the assignment below throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView imageviewFolderImg;

  @NonNull
  public final ImageView imageviewFolderSelect;

  @NonNull
  public final TextView textviewFolderName;

  @NonNull
  public final TextView textviewPhotoNum;

  private CsLayoutFolderItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView imageviewFolderImg, @NonNull ImageView imageviewFolderSelect,
      @NonNull TextView textviewFolderName, @NonNull TextView textviewPhotoNum) {
    this.rootView = rootView;
    this.imageviewFolderImg = imageviewFolderImg;
    this.imageviewFolderSelect = imageviewFolderSelect;
    this.textviewFolderName = textviewFolderName;
    this.textviewPhotoNum = textviewPhotoNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsLayoutFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsLayoutFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the parent's layout params apply without the
    // inflater attaching it. The attach step follows only when attachToParent is true, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cs_layout_folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsLayoutFolderItemBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup records that id and breaks to the throw, skipping the remaining
    // lookups.
    missingId: {
      // findChildViewById looks under the root's children, not at the root itself. It returns null
      // for a root that is not a ViewGroup, which here is reported as a missing
      // imageview_folder_img.
      SimpleDraweeView imageviewFolderImg = ViewBindings.findChildViewById(rootView, R.id.imageview_folder_img);
      if (imageviewFolderImg == null) {
        id = R.id.imageview_folder_img;
        break missingId;
      }
      ImageView imageviewFolderSelect = ViewBindings.findChildViewById(rootView, R.id.imageview_folder_select);
      if (imageviewFolderSelect == null) {
        id = R.id.imageview_folder_select;
        break missingId;
      }
      TextView textviewFolderName = ViewBindings.findChildViewById(rootView, R.id.textview_folder_name);
      if (textviewFolderName == null) {
        id = R.id.textview_folder_name;
        break missingId;
      }
      TextView textviewPhotoNum = ViewBindings.findChildViewById(rootView, R.id.textview_photo_num);
      if (textviewPhotoNum == null) {
        id = R.id.textview_photo_num;
        break missingId;
      }
      // Each reference is non-null here, so the @NonNull contract holds for all four fields.
      return new CsLayoutFolderItemBinding((LinearLayout) rootView, imageviewFolderImg,
          imageviewFolderSelect, textviewFolderName, textviewPhotoNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
