/*
 * Binds the cs_layout_content_article_message_view layout to eight view references under a
 * LinearLayout root. These are an avatar, name, title, content text, an image, a nested
 * contentLayout and two arrow views. The inflate overloads create the root, without attaching it
 * during inflation, and pass it to bind. bind looks each id up in the order the fields are
 * declared and builds the holder only if all eight are found. Any absent id ends binding with a
 * NullPointerException that names it.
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

public final class CsLayoutContentArticleMessageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView content;

  /**
   * This field is cast to LinearLayout at the lookup. A view with this id but of another type
   * fails with ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View leftArrow;

  @NonNull
  public final TextView name;

  @NonNull
  public final View rightArrow;

  @NonNull
  public final TextView title;

  private CsLayoutContentArticleMessageViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatar, @NonNull TextView content, @NonNull LinearLayout contentLayout,
      @NonNull ImageView image, @NonNull View leftArrow, @NonNull TextView name,
      @NonNull View rightArrow, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.contentLayout = contentLayout;
    this.image = image;
    this.leftArrow = leftArrow;
    this.name = name;
    this.rightArrow = rightArrow;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsLayoutContentArticleMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsLayoutContentArticleMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false keeps the returned view as the layout root, which
    // bind then casts. Passing true would return the parent instead.
    View root = inflater.inflate(R.layout.cs_layout_content_article_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsLayoutContentArticleMessageViewBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the same order as the constructor arguments. If several ids are absent,
    // the error reports whichever comes first, for example avatar ahead of title.
    missingId: {
      ImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        id = R.id.avatar;
        break missingId;
      }
      TextView content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
      if (contentLayout == null) {
        id = R.id.content_layout;
        break missingId;
      }
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }
      View leftArrow = ViewBindings.findChildViewById(rootView, R.id.left_arrow);
      if (leftArrow == null) {
        id = R.id.left_arrow;
        break missingId;
      }
      // Because the search is by id under the root, a view reused from another include with the
      // same id can satisfy this lookup.
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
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
      // Every reference is non-null at this point, so each @NonNull field holds once the
      // constructor returns.
      return new CsLayoutContentArticleMessageViewBinding((LinearLayout) rootView, avatar, content,
          contentLayout, image, leftArrow, name, rightArrow, title);
    }
    // The id is resolved to its resource name only on failure, so a successful bind pays no
    // resource lookup cost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
