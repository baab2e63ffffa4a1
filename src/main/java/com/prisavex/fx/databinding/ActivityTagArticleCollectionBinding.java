package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prisavex.fx.R;

/**
 * Binding for activity_tag_article_collection with a CoordinatorLayout root. It keeps fourteen
 * child views; four more are looked up only to require them.
 */
public final class ActivityTagArticleCollectionBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView travelerImage;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView articleTextTitle;

  @NonNull
  public final TextView articleText;

  @NonNull
  public final TextView articleExtraText;

  @NonNull
  public final TextView callCount;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageButton likeBtn;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView summaryText;

  // collapsingToolbar, contentLayout, extraInfoText and poiFavouriteBt are required but not kept.
  public ActivityTagArticleCollectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView headerImage, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView travelerImage,
      @NonNull ConstraintLayout content, @NonNull LinearLayout contentLayout,
      @NonNull TextView articleTextTitle, @NonNull TextView articleText,
      @NonNull TextView articleExtraText, @NonNull TextView callCount,
      @NonNull TextView description, @NonNull TextView extraInfoText,
      @NonNull ImageButton likeBtn, @NonNull ImageView poiFavouriteBt,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView summaryText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.headerImage = headerImage;
    this.toolbar = toolbar;
    this.travelerImage = travelerImage;
    this.content = content;
    this.articleTextTitle = articleTextTitle;
    this.articleText = articleText;
    this.articleExtraText = articleExtraText;
    this.callCount = callCount;
    this.description = description;
    this.likeBtn = likeBtn;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagArticleCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityTagArticleCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so binding can finish before the view is added.
    View root = inflater.inflate(R.layout.activity_tag_article_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches eighteen descendants in a fixed order. The root itself must be a CoordinatorLayout,
   * or the cast throws ClassCastException.
   */
  @NonNull
  public static ActivityTagArticleCollectionBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its id.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Literal ids are matched as they stand. If one has no resource behind it, the lookup fails
      // and getResourceName throws Resources.NotFoundException instead of giving the usual
      // message.
      id = 2131299520;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131300141;
      // Looked up only so that a layout without it fails here. The value is passed to the
      // constructor and then dropped.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = 2131300643;
      ImageView travelerImage = ViewBindings.findChildViewById(rootView, id);
      if (travelerImage == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131300646;
      // Like collapsingToolbar, this is required but not stored.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131300649;
      TextView articleTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTextTitle == null) {
        break missingId;
      }

      id = 2131300650;
      TextView articleText = ViewBindings.findChildViewById(rootView, id);
      if (articleText == null) {
        break missingId;
      }

      id = 2131300651;
      TextView articleExtraText = ViewBindings.findChildViewById(rootView, id);
      if (articleExtraText == null) {
        break missingId;
      }

      id = 2131300652;
      TextView callCount = ViewBindings.findChildViewById(rootView, id);
      if (callCount == null) {
        break missingId;
      }

      id = 2131300653;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = 2131300654;
      // Required but not stored.
      TextView extraInfoText = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoText == null) {
        break missingId;
      }

      id = 2131300655;
      // Must be an ImageButton in the layout; any other class makes this assignment throw
      // ClassCastException.
      ImageButton likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = 2131300656;
      // Required but not stored.
      ImageView poiFavouriteBt = ViewBindings.findChildViewById(rootView, id);
      if (poiFavouriteBt == null) {
        break missingId;
      }

      id = 2131300657;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131300658;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131300659;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. Argument order must match the
      // constructor's nineteen parameters; many are TextView, so a swap would still compile.
      return new ActivityTagArticleCollectionBinding((CoordinatorLayout) rootView, appBar,
          headerImage, toolbar, collapsingToolbar, travelerImage, content, contentLayout,
          articleTextTitle, articleText, articleExtraText, callCount, description, extraInfoText,
          likeBtn, poiFavouriteBt, titleText, subtitleText, summaryText);
    }
    // Names the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence always ends in NullPointerException; a partial binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
