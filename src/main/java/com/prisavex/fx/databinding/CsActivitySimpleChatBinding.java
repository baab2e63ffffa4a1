/*
 * Binds cs_activity_simple_chat, a FrameLayout root with a title row, a SwipeRefreshLayout, a
 * RecyclerView, a MyEmotionsKeyBoard and a VoiceSendingView, to twelve typed fields. The inflate
 * methods create the tree and delegate to bind. bind resolves eleven of the fields by id, one
 * after another, and takes layoutMain from the root itself. Any absent id aborts the binding with
 * a NullPointerException naming that id, so every field of a constructed binding refers to a view
 * from the same tree.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.im.base.MyEmotionsKeyBoard;
import com.prisavex.fx.activity.im.base.VoiceSendingView;

public final class CsActivitySimpleChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView advisorShopText;

  @NonNull
  public final TextView chatRoomTitle;

  @NonNull
  public final FrameLayout displayLayout;

  /**
   * Typed as plain View, so bind accepts whatever view class carries divider_line; code that needs
   * a subclass must cast it.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final MyEmotionsKeyBoard emotionBoard;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final ImageView imgBack;

  /**
   * Same object as rootView: bind assigns the cast root here rather than looking up a child, so it
   * is never a separate view.
   */
  @NonNull
  public final FrameLayout layoutMain;

  @NonNull
  public final SwipeRefreshLayout pull;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * The view found under voice_sending is cast to this type, so a different class at that id makes
   * bind fail.
   */
  @NonNull
  public final VoiceSendingView voiceSending;

  private CsActivitySimpleChatBinding(@NonNull FrameLayout rootView,
      @NonNull TextView advisorShopText, @NonNull TextView chatRoomTitle,
      @NonNull FrameLayout displayLayout, @NonNull View dividerLine,
      @NonNull MyEmotionsKeyBoard emotionBoard, @NonNull ImageView iconMore,
      @NonNull ImageView imgBack, @NonNull FrameLayout layoutMain,
      @NonNull SwipeRefreshLayout pull, @NonNull RecyclerView rvChat,
      @NonNull RelativeLayout titleRl, @NonNull VoiceSendingView voiceSending) {
    this.rootView = rootView;
    this.advisorShopText = advisorShopText;
    this.chatRoomTitle = chatRoomTitle;
    this.displayLayout = displayLayout;
    this.dividerLine = dividerLine;
    this.emotionBoard = emotionBoard;
    this.iconMore = iconMore;
    this.imgBack = imgBack;
    this.layoutMain = layoutMain;
    this.pull = pull;
    this.rvChat = rvChat;
    this.titleRl = titleRl;
    this.voiceSending = voiceSending;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsActivitySimpleChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsActivitySimpleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cs_activity_simple_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsActivitySimpleChatBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved. A failed lookup breaks out with it still set, so the
    // exception names exactly that view; for example, after ten successful lookups with only the
    // last one missing, it reports voice_sending.
    int id;
    missingId: {
      id = R.id.advisor_shop_text;
      TextView advisorShopText = ViewBindings.findChildViewById(rootView, id);
      if (advisorShopText == null) {
        break missingId;
      }

      id = R.id.chat_room_title;
      TextView chatRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomTitle == null) {
        break missingId;
      }

      id = R.id.display_layout;
      FrameLayout displayLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayLayout == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.emotionBoard;
      MyEmotionsKeyBoard emotionBoard = ViewBindings.findChildViewById(rootView, id);
      if (emotionBoard == null) {
        break missingId;
      }

      id = R.id.icon_more;
      ImageView iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Taken from the root itself with no lookup, so no null check applies here, and id keeps
      // img_back until pull is assigned next.
      FrameLayout layoutMain = (FrameLayout) rootView;

      id = R.id.pull;
      SwipeRefreshLayout pull = ViewBindings.findChildViewById(rootView, id);
      if (pull == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.voice_sending;
      VoiceSendingView voiceSending = ViewBindings.findChildViewById(rootView, id);
      if (voiceSending == null) {
        break missingId;
      }

      // The root is cast to FrameLayout twice, once here and once for layoutMain; a root of
      // another type would already have failed with ClassCastException at the earlier cast.
      return new CsActivitySimpleChatBinding((FrameLayout) rootView, advisorShopText, chatRoomTitle,
          displayLayout, dividerLine, emotionBoard, iconMore, imgBack, layoutMain, pull, rvChat,
          titleRl, voiceSending);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
