/*
 * Connects the ac_member_code layout to typed view references. inflate builds the tree from that
 * layout and passes its root to bind, which looks up fourteen descendant views by id in a fixed
 * order. The first id that returns null ends the lookups and is named in a NullPointerException,
 * so a returned binding never holds a null view. Twelve found views plus the RelativeLayout root
 * are kept as public final fields; lastLayout and mainCont are only checked for presence.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.CircleImageView;
import com.prisavex.fx.widget.MTextView;

public final class AcMemberCodeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivRight;

  /**
   * Bound from id titleAcMemberCode, not from an id named title.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCode;

  /**
   * A RelativeLayout container bound from id money; moneyHint and moneyIcon are separate views
   * with their own ids.
   */
  @NonNull
  public final RelativeLayout money;

  @NonNull
  public final MTextView moneyHint;

  /**
   * The generic lookup casts to CircleImageView on assignment, so a view of another class under id
   * mvAvatar makes bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView mvAvatar;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final ImageView moneyIcon;

  @NonNull
  public final TextView tvRead1;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNote;

  // lastLayout and mainCont are looked up by bind() but not kept as fields
  public AcMemberCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivRight, @NonNull TextView title, @NonNull TextView tvCode,
      @NonNull RelativeLayout money, @NonNull MTextView moneyHint,
      @NonNull CircleImageView mvAvatar, @NonNull TextView tvName2, @NonNull ImageView moneyIcon,
      @NonNull TextView tvRead1, @NonNull LinearLayout lastLayout, @NonNull LinearLayout mainCont,
      @NonNull TextView tvInfo, @NonNull TextView tvNote) {
    // Stores twelve of the fourteen views it receives and checks nothing, so creating the binding
    // directly skips the presence checks in bind.
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivRight = ivRight;
    this.title = title;
    this.tvCode = tvCode;
    this.money = money;
    this.moneyHint = moneyHint;
    this.mvAvatar = mvAvatar;
    this.tvName2 = tvName2;
    this.moneyIcon = moneyIcon;
    this.tvRead1 = tvRead1;
    this.tvInfo = tvInfo;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMemberCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMemberCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent is used only to build the root's layout params;
    // attaching, when asked for, is done on the next line.
    View root = inflater.inflate(R.layout.ac_member_code, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMemberCodeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried; a break leaves it at the failing id for the error
    // path after the block.
    int id;
    missingId: {
      // The first null wins: if both ivBg and tvNote were missing, only ivBg would be named.
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.titleAcMemberCode;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.money;
      RelativeLayout money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.moneyHint;
      MTextView moneyHint = ViewBindings.findChildViewById(rootView, id);
      if (moneyHint == null) {
        break missingId;
      }

      id = R.id.mvAvatar;
      CircleImageView mvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mvAvatar == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.moneyIcon;
      ImageView moneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (moneyIcon == null) {
        break missingId;
      }

      id = R.id.tvRead1;
      TextView tvRead1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRead1 == null) {
        break missingId;
      }

      // lastLayout and mainCont are not kept, yet a layout lacking either id still makes bind
      // throw.
      id = R.id.lastLayout;
      LinearLayout lastLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastLayout == null) {
        break missingId;
      }

      id = R.id.mainCont;
      LinearLayout mainCont = ViewBindings.findChildViewById(rootView, id);
      if (mainCont == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new AcMemberCodeBinding((RelativeLayout) rootView, ivBg, ivRight, title, tvCode,
          money, moneyHint, mvAvatar, tvName2, moneyIcon, tvRead1, lastLayout, mainCont, tvInfo,
          tvNote);
    }
    // Turns the numeric id left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
