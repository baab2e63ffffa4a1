/*
 * Binds the views of the life_circle_edit_fragment layout to typed public fields so callers can
 * reach them without repeated lookups. Callers either inflate the layout through one of the
 * inflate methods or pass an already inflated root to bind. Both routes end in bind, which finds
 * each required child by id in a fixed order and then calls the constructor. If a required child
 * is absent, bind stops at that view and throws, naming its resource id. The fields are final and
 * set once, so one binding instance stays tied to one inflated view tree.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.XEditText;
import com.tencent.qcloud.xiaozhibo.common.widget.DrawableTextView;

public final class LifeCircleEditFragmentBinding implements ViewBinding {
  /**
   * Top of the inflated tree; every other field lives under it. bind casts the root to
   * FrameLayout, so a layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  /**
   * Holds the LinearLayout that bind finds under the id extraLayout2, not an id that matches this
   * field's name.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView lifeCircleLocationSubName;

  @NonNull
  public final TextView lifeCircleLocationSubNameHint;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final DrawableTextView drawableLabel;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView iconImageAlt;

  /**
   * Filled from the EditText whose id is inputEditLifeCircleEditFragment.
   */
  @NonNull
  public final EditText lifeCircleMeetNumberSizeTv;

  @NonNull
  public final Switch enabledSwitch;

  @NonNull
  public final DrawableTextView drawableActionOne;

  @NonNull
  public final DrawableTextView drawableActionTwo;

  @NonNull
  public final EditText inputEditAlt;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final XEditText searchInput;

  @NonNull
  public final RecyclerView suggestionList;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final Switch optionSwitch;

  @NonNull
  public final TextView footerTitle;

  @NonNull
  public final TextView footerSubtitle;

  /**
   * Takes every view that bind looked up, in bind's lookup order, and keeps some of them as
   * fields. Argument order must match bind's call exactly. Many parameters share a type, so the
   * compiler cannot catch a swap between, say, two DrawableTextView or two LinearLayout arguments.
   */
  public LifeCircleEditFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout body, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull View divider6, @NonNull View divider7, @NonNull LinearLayout headerLayout,
      @NonNull DrawableTextView headerDrawableText, @NonNull ImageView headerImage,
      @NonNull TextView lifeCircleLocationSubName, @NonNull TextView lifeCircleLocationSubNameHint, @NonNull RecyclerView itemList,
      @NonNull ImageButton backButton, @NonNull DrawableTextView drawableLabel,
      @NonNull ImageView iconImage, @NonNull ImageView iconImageAlt, @NonNull EditText lifeCircleMeetNumberSizeTv,
      @NonNull Switch enabledSwitch, @NonNull DrawableTextView drawableActionOne,
      @NonNull LinearLayout actionLayout, @NonNull DrawableTextView drawableActionTwo,
      @NonNull DrawableTextView actionDrawableText, @NonNull LinearLayout extraLayout1,
      @NonNull DrawableTextView extraDrawableText1, @NonNull LinearLayout extraLayout2,
      @NonNull EditText inputEditAlt, @NonNull RecyclerView resultList,
      @NonNull XEditText searchInput, @NonNull RecyclerView suggestionList,
      @NonNull TextView extraTextView1, @NonNull DrawableTextView extraDrawableText2,
      @NonNull LinearLayout extraLayout3, @NonNull TextView extraTextView2,
      @NonNull TextView captionView, @NonNull Switch optionSwitch,
      @NonNull TextView footerTitle, @NonNull TextView footerSubtitle) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.headerLayout = headerLayout;
    this.lifeCircleLocationSubName = lifeCircleLocationSubName;
    this.lifeCircleLocationSubNameHint = lifeCircleLocationSubNameHint;
    this.itemList = itemList;
    this.backButton = backButton;
    this.drawableLabel = drawableLabel;
    this.iconImage = iconImage;
    this.iconImageAlt = iconImageAlt;
    this.lifeCircleMeetNumberSizeTv = lifeCircleMeetNumberSizeTv;
    this.enabledSwitch = enabledSwitch;
    this.drawableActionOne = drawableActionOne;
    this.drawableActionTwo = drawableActionTwo;
    this.inputEditAlt = inputEditAlt;
    this.resultList = resultList;
    this.searchInput = searchInput;
    this.suggestionList = suggestionList;
    this.captionView = captionView;
    this.optionSwitch = optionSwitch;
    this.footerTitle = footerTitle;
    this.footerSubtitle = footerSubtitle;
  }

  /**
   * Returns the same FrameLayout that bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the XML are not resolved against
   * any container and nothing is attached.
   */
  @NonNull
  public static LifeCircleEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent supplies layout parameters for the root during inflation, and
   * attachToParent decides whether the root is then added to it. parent must be non-null whenever
   * attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static LifeCircleEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout's own root rather than
    // parent; bind needs that root to cast it to FrameLayout.
    View root = inflater.inflate(R.layout.life_circle_edit_fragment, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if a child is missing the exception is thrown after
      // the root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first null lookup ends the labeled block, and the code after it turns the last recorded id
   * into a resource name for the exception. findChildViewById searches below rootView and does not
   * match rootView itself.
   */
  @NonNull
  public static LifeCircleEditFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // body is checked first. If it is missing, no later lookup runs and the message names body.
      id = R.id.body;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      // The view stored as headerLayout comes from id extraLayout2. This is a different id from
      // extraLayout2LifeCircleEditFragment, which is looked up further down for the extraLayout2
      // parameter.
      id = R.id.extraLayout2;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headerDrawableText;
      DrawableTextView headerDrawableText = ViewBindings.findChildViewById(rootView, id);
      if (headerDrawableText == null) {
        break missingId;
      }

      id = R.id.headerImageLifeCircleEditFragment;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.lifeCircleLocationSubName;
      TextView lifeCircleLocationSubName = ViewBindings.findChildViewById(rootView, id);
      if (lifeCircleLocationSubName == null) {
        break missingId;
      }

      id = R.id.lifeCircleLocationSubNameHint;
      TextView lifeCircleLocationSubNameHint = ViewBindings.findChildViewById(rootView, id);
      if (lifeCircleLocationSubNameHint == null) {
        break missingId;
      }

      id = R.id.itemListLifeCircleEditFragment;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.drawableLabel;
      DrawableTextView drawableLabel = ViewBindings.findChildViewById(rootView, id);
      if (drawableLabel == null) {
        break missingId;
      }

      id = R.id.iconImageLifeCircleEditFragment;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iconImageAlt;
      ImageView iconImageAlt = ViewBindings.findChildViewById(rootView, id);
      if (iconImageAlt == null) {
        break missingId;
      }

      // The EditText found under inputEditLifeCircleEditFragment is what the
      // lifeCircleMeetNumberSizeTv field exposes.
      id = R.id.inputEditLifeCircleEditFragment;
      EditText lifeCircleMeetNumberSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (lifeCircleMeetNumberSizeTv == null) {
        break missingId;
      }

      id = R.id.enabledSwitch;
      Switch enabledSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enabledSwitch == null) {
        break missingId;
      }

      id = R.id.drawableActionOne;
      DrawableTextView drawableActionOne = ViewBindings.findChildViewById(rootView, id);
      if (drawableActionOne == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.drawableActionTwo;
      DrawableTextView drawableActionTwo = ViewBindings.findChildViewById(rootView, id);
      if (drawableActionTwo == null) {
        break missingId;
      }

      id = R.id.actionDrawableText;
      DrawableTextView actionDrawableText = ViewBindings.findChildViewById(rootView, id);
      if (actionDrawableText == null) {
        break missingId;
      }

      id = R.id.extraLayout1LifeCircleEditFragment;
      LinearLayout extraLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout1 == null) {
        break missingId;
      }

      id = R.id.extraDrawableText1;
      DrawableTextView extraDrawableText1 = ViewBindings.findChildViewById(rootView, id);
      if (extraDrawableText1 == null) {
        break missingId;
      }

      id = R.id.extraLayout2LifeCircleEditFragment;
      LinearLayout extraLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout2 == null) {
        break missingId;
      }

      id = R.id.inputEditAlt;
      EditText inputEditAlt = ViewBindings.findChildViewById(rootView, id);
      if (inputEditAlt == null) {
        break missingId;
      }

      id = R.id.resultList;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is cast to the declared XEditText type. A view
      // of another class under this id throws ClassCastException rather than reaching the null
      // check.
      id = R.id.searchInput;
      XEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.suggestionList;
      RecyclerView suggestionList = ViewBindings.findChildViewById(rootView, id);
      if (suggestionList == null) {
        break missingId;
      }

      id = R.id.extraTextView1;
      TextView extraTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (extraTextView1 == null) {
        break missingId;
      }

      id = R.id.extraDrawableText2;
      DrawableTextView extraDrawableText2 = ViewBindings.findChildViewById(rootView, id);
      if (extraDrawableText2 == null) {
        break missingId;
      }

      id = R.id.extraLayout3;
      LinearLayout extraLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout3 == null) {
        break missingId;
      }

      id = R.id.extraTextView2;
      TextView extraTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (extraTextView2 == null) {
        break missingId;
      }

      id = R.id.captionView;
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = R.id.optionSwitch;
      Switch optionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (optionSwitch == null) {
        break missingId;
      }

      id = R.id.footer_title;
      TextView footerTitle = ViewBindings.findChildViewById(rootView, id);
      if (footerTitle == null) {
        break missingId;
      }

      id = R.id.footer_subtitle;
      TextView footerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (footerSubtitle == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. The root is cast to FrameLayout only
      // here, so a missing child is reported before any problem with the root's type.
      return new LifeCircleEditFragmentBinding((FrameLayout) rootView, body, divider1, divider2,
          divider3, divider4, divider5, divider6, divider7, headerLayout, headerDrawableText,
          headerImage, lifeCircleLocationSubName, lifeCircleLocationSubNameHint, itemList, backButton, drawableLabel, iconImage,
          iconImageAlt, lifeCircleMeetNumberSizeTv, enabledSwitch, drawableActionOne, actionLayout,
          drawableActionTwo, actionDrawableText, extraLayout1, extraDrawableText1, extraLayout2,
          inputEditAlt, resultList, searchInput, suggestionList, extraTextView1,
          extraDrawableText2, extraLayout3, extraTextView2, captionView, optionSwitch,
          footerTitle, footerSubtitle);
    }
    // id still holds the lookup that failed. For example, if divider3 is absent, the checks for
    // body, divider1 and divider2 pass, id is R.id.divider3, and getResourceName returns its full
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, so in the example above it ends with
    // id/divider3.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
