/*
 * Binds the cs_layout_face_image layout to a holder with an ImageView and a TextView under a
 * LinearLayout root. The inflate overloads produce the root and hand it to bind. bind finds both
 * children by id and throws a NullPointerException naming the first one it cannot find. The fields
 * are final and public, so callers read the views directly after binding.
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

public final class CsLayoutFaceImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView faceImg;

  @NonNull
  public final TextView faceText;

  private CsLayoutFaceImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView faceImg,
      @NonNull TextView faceText) {
    this.rootView = rootView;
    this.faceImg = faceImg;
    this.faceText = faceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsLayoutFaceImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsLayoutFaceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. attachToParent set to true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cs_layout_face_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsLayoutFaceImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // faceImg is checked before faceText, so when both are missing the error names face_img.
      ImageView faceImg = ViewBindings.findChildViewById(rootView, R.id.face_img);
      if (faceImg == null) {
        id = R.id.face_img;
        break missingId;
      }
      TextView faceText = ViewBindings.findChildViewById(rootView, R.id.face_text);
      if (faceText == null) {
        id = R.id.face_text;
        break missingId;
      }
      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new CsLayoutFaceImageBinding((LinearLayout) rootView, faceImg, faceText);
    }
    // getResourceName turns the stored int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
