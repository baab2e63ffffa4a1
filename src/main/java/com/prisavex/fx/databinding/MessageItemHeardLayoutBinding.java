/*
 * Maps a message item layout rooted at a ConstraintLayout onto typed view fields. No inflate
 * method exists here, so callers pass an already inflated root to bind. bind looks up fifteen
 * children by id in a fixed sequence, casting the root between the third and fourth lookups, and
 * throws a NullPointerException naming the first id it cannot find. The constructor receives the
 * looked-up views, plus the root under more than one name, and assigns its fields from those
 * arguments.
 */
package com.prisavex.fx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;

public final class MessageItemHeardLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MTextView detailText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final MTextView messageText;

  @NonNull
  public final ImageView newImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final MTextView contentText;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  /**
   * Arguments are positional and several share a type, so swapping two ConstraintLayout or
   * MTextView arguments still compiles but binds the wrong view; bind passes the same cast root as
   * both rootView and rootLayout.
   */
  public MessageItemHeardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull MTextView detailText,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView avatarImage,
      @NonNull TextView nicknameText, @NonNull MTextView messageText, @NonNull ImageView newImage,
      @NonNull TextView timeText, @NonNull MTextView contentText,
      @NonNull ConstraintLayout refreshLayout, @NonNull LinearLayout loadMoreLayout,
      @NonNull ConstraintLayout recyclerView, @NonNull ConstraintLayout attentionLayout,
      @NonNull LinearLayout leftContainer, @NonNull LinearLayout rightContainer) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.detailText = detailText;
    this.avatarImage = avatarImage;
    this.nicknameText = nicknameText;
    this.messageText = messageText;
    this.newImage = newImage;
    this.timeText = timeText;
    this.contentText = contentText;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires an already inflated view; the caller inflates the layout and passes its root here.
   */
  @NonNull
  public static MessageItemHeardLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in id for the error message.
    int id;
    missingId: {
      // Lookup order decides the reported id: if detailText and rightContainer are both missing,
      // the block breaks at detailText and the message names that id.
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.titleTextMessageItemHeardLayout;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.detailText;
      MTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // The root is cast here, before avatarImage is searched, so a root that is not a
      // ConstraintLayout but has the first three children throws ClassCastException rather than a
      // missing-view error for a later id.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.nicknameText;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.messageText;
      MTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.newImageMessageItemHeardLayout;
      ImageView newImage = ViewBindings.findChildViewById(rootView, id);
      if (newImage == null) {
        break missingId;
      }

      id = R.id.timeTextMessageItemHeardLayout;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.contentTextMessageItemHeardLayout;
      MTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // These four ids are required like the rest: any one of them absent ends binding with the
      // missing-view exception, even though every view looked up before it was found.
      id = R.id.refresh_layout;
      ConstraintLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.load_more_layout;
      LinearLayout loadMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ConstraintLayout recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.attention_layout;
      ConstraintLayout attentionLayout = ViewBindings.findChildViewById(rootView, id);
      if (attentionLayout == null) {
        break missingId;
      }

      id = R.id.left_container;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.right_container;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      return new MessageItemHeardLayoutBinding((ConstraintLayout) rootView, iconImage, titleText,
          detailText, rootLayout, avatarImage, nicknameText, messageText, newImage, timeText,
          contentText, refreshLayout, loadMoreLayout, recyclerView, attentionLayout, leftContainer,
          rightContainer);
    }
    // Only reached through a break; the label and this String can share the name missingId because
    // Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
