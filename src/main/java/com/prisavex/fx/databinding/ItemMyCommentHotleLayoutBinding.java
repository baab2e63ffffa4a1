/*
 * Binds a review row whose LinearLayout root holds fourteen required children, including an
 * expandable text view, a rating bar, a RecyclerView of images and a card view. bind walks the ids
 * in a fixed order from content_layout to reply_text, and the first lookup that returns null ends
 * the labeled block so that a NullPointerException names that id. After every lookup succeeds, the
 * root is cast to LinearLayout and all views go to the constructor, which stores each in a public
 * final field.
 */
package com.prisavex.fx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.CircleImageView;
import com.prisavex.fx.widget.MTextView;
import com.prisavex.fx.widget.ratingbar.AndRatingBar;
import com.prisavex.fx.widget.text.ExpandableTextView;

import www.linwg.org.lib.LCardView;

public final class ItemMyCommentHotleLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LCardView cardView;

  @NonNull
  public final MTextView contentText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ExpandableTextView expandableText;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final MTextView replyText;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userNameText;

  /**
   * Argument order here must match the call in bind exactly, since several parameters share a type
   * (TextView, ImageView, MTextView) and a swap would still compile.
   */
  public ItemMyCommentHotleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView nameText,
      @NonNull ImageView avatarImage, @NonNull LCardView cardView,
      @NonNull MTextView contentText, @NonNull ExpandableTextView expandableText,
      @NonNull ImageView photoImage, @NonNull RecyclerView imageList, @NonNull ImageView likeIcon,
      @NonNull TextView timeText, @NonNull CircleImageView userAvatar,
      @NonNull TextView userNameText, @NonNull AndRatingBar ratingBar,
      @NonNull MTextView replyText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.cardView = cardView;
    this.contentText = contentText;
    this.expandableText = expandableText;
    this.photoImage = photoImage;
    this.imageList = imageList;
    this.likeIcon = likeIcon;
    this.timeText = timeText;
    this.userAvatar = userAvatar;
    this.userNameText = userNameText;
    this.ratingBar = ratingBar;
    this.replyText = replyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The id variable is overwritten before each lookup, so at a break it still holds the id that
   * failed; for example, with expandable_text absent, five lookups pass and the sixth reports
   * expandable_text.
   */
  @NonNull
  public static ItemMyCommentHotleLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.card_view;
      LCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.content_text;
      MTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The lookup's generic result is cast to the declared local type, so a view of a different
      // class under this id fails with ClassCastException rather than a null check.
      id = R.id.expandable_text;
      ExpandableTextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.like_icon;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.image_list;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.hotel_like_icon;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.reply_count_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name_text;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      // The rating bar is required like every other child; a layout without rating_bar makes bind
      // throw.
      AndRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.reply_text;
      MTextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      // Views reach fields by parameter position, so each local must be passed in the slot of the
      // field meant to hold it; the root cast requires a LinearLayout.
      return new ItemMyCommentHotleLayoutBinding((LinearLayout) rootView, contentLayout, nameText,
          avatarImage, cardView, contentText, expandableText, photoImage, imageList, likeIcon,
          timeText, userAvatar, userNameText, ratingBar, replyText);
    }
    // The message uses the resolved resource name of the failing id, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
