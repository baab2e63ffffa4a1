/*
 * Binds R.layout.activity_tag_article_collection, a CoordinatorLayout root holding an app bar and
 * article content. inflate builds the tree and then calls bind. bind resolves eighteen children in
 * a fixed order and stops at the first absent one with an exception naming its id. The constructor
 * keeps fifteen of those children, plus the root, as public final fields.
 */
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

public final class ActivityTagArticleCollectionBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * headerImage is filled from R.id.publish_now in bind, so these field names do not follow the
   * layout ids; check bind before renaming either one.
   */
  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView viewText;

  @NonNull
  public final TextView likeText;

  // collapsingToolbar, extraInfoText and poiFavouriteBt are required but not kept.
  public ActivityTagArticleCollectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView headerImage, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView coverImage,
      @NonNull ConstraintLayout content, @NonNull LinearLayout contentLayout,
      @NonNull TextView countText, @NonNull TextView tagText,
      @NonNull TextView dateText, @NonNull TextView authorText,
      @NonNull TextView commentText, @NonNull TextView extraInfoText,
      @NonNull ImageButton shareButton, @NonNull ImageView poiFavouriteBt,
      @NonNull TextView titleText, @NonNull TextView viewText,
      @NonNull TextView likeText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.headerImage = headerImage;
    this.toolbar = toolbar;
    this.coverImage = coverImage;
    this.content = content;
    this.contentLayout = contentLayout;
    this.countText = countText;
    this.tagText = tagText;
    this.dateText = dateText;
    this.authorText = authorText;
    this.commentText = commentText;
    this.shareButton = shareButton;
    this.titleText = titleText;
    this.viewText = viewText;
    this.likeText = likeText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent shorthand; the view comes back detached and without container layout params.
   */
  @NonNull
  public static ActivityTagArticleCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagArticleCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching and makes it return the layout root; parent,
    // when present, only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_tag_article_collection, parent, false);
    // When this is true, parent must be non-null, because addView is invoked on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagArticleCollectionBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its id.
    int id;
    // Breaking out skips the return and leaves id on the failed lookup. Example: if
    // R.id.toolbar_layout is absent, appBar, headerImage and toolbar resolve first, id then equals
    // R.id.toolbar_layout, and the message names it.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Several locals take ids unlike their names, for example headerImage from R.id.publish_now,
      // coverImage from R.id.travelerImage and countText from R.id.articleTextTitle; the id, not
      // the name, decides which widget lands in each field.
      id = R.id.publish_now;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // This view is required even though the constructor does not store it; if the layout lacks
      // R.id.toolbar_layout, bind throws before any binding exists.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.travelerImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tagArticleDivider1;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.articleTextTitle;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.articleText;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.articleExtraText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.callCount;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.descriptionActivityTagArticleCollection;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.tagArticleDivider2;
      // extraInfoText is looked up as a TextView under R.id.tagArticleDivider2; a view of another
      // class there throws ClassCastException at this assignment, even though the result is never
      // stored.
      TextView extraInfoText = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoText == null) {
        break missingId;
      }

      id = R.id.tagArticleDivider3;
      // shareButton must be an ImageButton, and the next lookup, poiFavouriteBt, must be an
      // ImageView, or the typed assignment throws ClassCastException.
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.tagArticleDivider4;
      ImageView poiFavouriteBt = ViewBindings.findChildViewById(rootView, id);
      if (poiFavouriteBt == null) {
        break missingId;
      }

      id = R.id.titleTextActivityTagArticleCollection;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleTextActivityTagArticleCollection;
      TextView viewText = ViewBindings.findChildViewById(rootView, id);
      if (viewText == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; the argument order matches
      // the constructor, including the three views it discards.
      return new ActivityTagArticleCollectionBinding((CoordinatorLayout) rootView, appBar,
          headerImage, toolbar, collapsingToolbar, coverImage, content, contentLayout,
          countText, tagText, dateText, authorText, commentText, extraInfoText,
          shareButton, poiFavouriteBt, titleText, viewText, likeText);
    }
    // getResourceName renders the failed id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a returned binding exists only after all eighteen
    // lookups have succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
