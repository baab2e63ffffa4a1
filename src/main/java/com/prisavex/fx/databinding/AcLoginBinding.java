/*
 * Connects the ac_login layout to typed view references. inflate builds the view tree and hands
 * its root to bind, which looks up twelve descendant views by id in a fixed order before
 * constructing the binding. If any lookup returns null, bind stops at that id and throws a
 * NullPointerException naming it, so a returned binding never holds a null view. Ten of the found
 * views plus the root become public final fields; the other two are only checked for presence.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.CountdownTextView;

public final class AcLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Holds the view found under id closeImageAcLogin, just as iconImage holds iconImageAcLogin; go
   * by the ids in bind, not the field names.
   */
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView showPwd;

  @NonNull
  public final EditText input1;

  /**
   * The generic lookup casts to CountdownTextView on assignment, so a view of another class under
   * id tvTime makes bind throw ClassCastException.
   */
  @NonNull
  public final CountdownTextView tvTime;

  @NonNull
  public final TextView codeTextHint;

  @NonNull
  public final EditText input2;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final ImageView iconImage;

  // containerLayout and hintImage are looked up by bind() but not kept as fields
  public AcLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerLayout,
      @NonNull CheckBox checkBox, @NonNull ImageView closeImage, @NonNull ImageView showPwd,
      @NonNull EditText input1, @NonNull CountdownTextView tvTime, @NonNull TextView codeTextHint,
      @NonNull EditText input2, @NonNull TextView tvAgreement, @NonNull TextView tvLogin,
      @NonNull ImageView hintImage, @NonNull ImageView iconImage) {
    // Only stores references and checks nothing, so calling the constructor directly skips the
    // null checks that bind performs.
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.closeImage = closeImage;
    this.showPwd = showPwd;
    this.input1 = input1;
    this.tvTime = tvTime;
    this.codeTextHint = codeTextHint;
    this.input2 = input2;
    this.tvAgreement = tvAgreement;
    this.tvLogin = tvLogin;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that parent is used only to build the root's layout params;
    // attaching, when asked for, is done on the next line.
    View root = inflater.inflate(R.layout.ac_login, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried; a break leaves it at the failing id, which the code
    // after the block reports.
    int id;
    missingId: {
      id = R.id.ll_null;
      // The first null wins: if both checkBox and tvLogin were missing, only checkBox would be
      // named in the exception.
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.closeImageAcLogin;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.showPwd;
      ImageView showPwd = ViewBindings.findChildViewById(rootView, id);
      if (showPwd == null) {
        break missingId;
      }

      id = R.id.input1;
      EditText input1 = ViewBindings.findChildViewById(rootView, id);
      if (input1 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      CountdownTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.codeTextHint;
      TextView codeTextHint = ViewBindings.findChildViewById(rootView, id);
      if (codeTextHint == null) {
        break missingId;
      }

      id = R.id.input2;
      EditText input2 = ViewBindings.findChildViewById(rootView, id);
      if (input2 == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.hintImage;
      ImageView hintImage = ViewBindings.findChildViewById(rootView, id);
      if (hintImage == null) {
        break missingId;
      }

      id = R.id.iconImageAcLogin;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AcLoginBinding((LinearLayout) rootView, containerLayout, checkBox, closeImage,
          showPwd, input1, tvTime, codeTextHint, input2, tvAgreement, tvLogin, hintImage,
          iconImage);
    }
    // Turns the numeric id left in id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
