/*
 * Binds item_home_recomm_left_top_layout: inflate builds the tree without attaching, optionally
 * adds it to the parent, then bind looks up ten required children in a fixed order and passes them
 * to the constructor with the ConstraintLayout root. Any absent child ends bind with a
 * NullPointerException naming the first one missing. bind also requires commentTv and commentTvB,
 * so removing either from the layout makes binding fail.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;

/**
 * Binds item_home_recomm_left_top_layout. Some field names differ from their ids: titleTv is
 * cover_iv_title, priceLayout is cover_iv_title_layout, subtitleTv is cover_iv_titleB and divider
 * is view_line.
 */
public final class ItemHomeRecommLeftTopLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MTextView tagTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameters are positional and four share the TextView type (commentTv, titleTv, nameTv,
   * infoTv), so reordering them here or in bind still compiles but binds the wrong views.
   */
  public ItemHomeRecommLeftTopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentTv, @NonNull MTextView commentTvB,
      @NonNull TextView titleTv, @NonNull LinearLayout priceLayout,
      @NonNull MTextView subtitleTv, @NonNull ImageView imageView,
      @NonNull TextView nameTv, @NonNull TextView infoTv, @NonNull MTextView tagTv,
      @NonNull View divider) {
    this.titleTv = titleTv;
    this.priceLayout = priceLayout;
    this.subtitleTv = subtitleTv;
    this.imageView = imageView;
    this.nameTv = nameTv;
    this.infoTv = infoTv;
    this.tagTv = tagTv;
    this.divider = divider;
    this.rootLayout = rootView;
  }

  @NonNull
  public final MTextView subtitleTv;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemHomeRecommLeftTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation; the parent only supplies layout params, and
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_home_recomm_left_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommLeftTopLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is commentTv, commentTvB, cover_iv_title, cover_iv_title_layout,
    // cover_iv_titleB, imageView, nameTv, infoTv, tagTv, view_line; id is set before each search,
    // so after a break it names the first missing view and no later ones are checked.
    missingId: {
      id = R.id.commentTv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.commentTvB;
      MTextView commentTvB = ViewBindings.findChildViewById(rootView, id);
      if (commentTvB == null) {
        break missingId;
      }

      id = R.id.cover_iv_title;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.cover_iv_title_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.cover_iv_titleB;
      MTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.tagTv;
      MTextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so a view of any kind with id view_line passes.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast is unchecked: a root that is not a ConstraintLayout throws ClassCastException
      // only after all ten children were found.
      return new ItemHomeRecommLeftTopLayoutBinding((ConstraintLayout) rootView, commentTv,
          commentTvB, titleTv, priceLayout, subtitleTv, imageView, nameTv, infoTv, tagTv, divider);
    }
    // Converts the numeric id into its full resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
