/*
 * Binds a comment row whose LinearLayout root contains twelve required children: text views, image
 * views, a card view, a RecyclerView of images and a CircleImageView. bind resolves them in a
 * fixed order, starting with name_text and ending with date_text, and stops at the first id that
 * resolves to null, throwing a NullPointerException with that id's resource name. Only when all
 * twelve are found does it cast the root and call the constructor, so a binding produced by bind
 * never holds a null view.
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

import www.linwg.org.lib.LCardView;

public final class ItemMyCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LCardView cardView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final MTextView contentText;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final TextView replyCountText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userNameText;

  /**
   * Parameters follow bind's lookup order rather than the field declaration order, so a new view
   * must be inserted at the same position in both places.
   */
  public ItemMyCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText,
      @NonNull ImageView avatarImage, @NonNull LCardView cardView, @NonNull ImageView photoImage,
      @NonNull MTextView contentText, @NonNull TextView timeText, @NonNull ImageView likeIcon,
      @NonNull RecyclerView imageList, @NonNull TextView replyCountText,
      @NonNull CircleImageView userAvatar, @NonNull TextView userNameText,
      @NonNull TextView dateText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.cardView = cardView;
    this.photoImage = photoImage;
    this.contentText = contentText;
    this.timeText = timeText;
    this.likeIcon = likeIcon;
    this.imageList = imageList;
    this.replyCountText = replyCountText;
    this.userAvatar = userAvatar;
    this.userNameText = userNameText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each step sets id before the lookup, so the value in id at a break is the view that was not
   * found; for example if card_view is absent, name_text and avatar_image pass, the third lookup
   * returns null, and the message names card_view.
   */
  @NonNull
  public static ItemMyCommentBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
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
      // findChildViewById returns its result typed by the assignment target, so a view of another
      // class under this id causes ClassCastException here.
      LCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.photo_image;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.content_text;
      MTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.like_icon;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.image_list;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.reply_count_text;
      TextView replyCountText = ViewBindings.findChildViewById(rootView, id);
      if (replyCountText == null) {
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

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemMyCommentBinding((LinearLayout) rootView, nameText, avatarImage, cardView,
          photoImage, contentText, timeText, likeIcon, imageList, replyCountText, userAvatar,
          userNameText, dateText);
    }
    // getResourceName yields the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
