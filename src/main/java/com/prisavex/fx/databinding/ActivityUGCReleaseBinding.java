/*
 * Gives typed, direct references to the views of the activity_ugc_release layout so callers need
 * no per-view lookups. The inflate methods inflate that layout and pass its root to bind. bind
 * looks each required view up under the root and stops at the first one it cannot find, throwing a
 * NullPointerException that names the resource id. When every lookup succeeds, bind hands the
 * views to the constructor. The disabled-content area is held as its own
 * LayoutDisabledContentBinding. Every field is final, so an instance always points at the views
 * found when it was built.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

import com.prisavex.fx.widget.dialog.loadingdialog.ProLoadingView;

/**
 * Implementing ViewBinding lets generic code reach the root view through getRoot without knowing
 * this layout's type.
 */
public final class ActivityUGCReleaseBinding implements ViewBinding {
  /**
   * bind casts the view it receives to FrameLayout, so the layout's top element must be a
   * FrameLayout for binding to succeed.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * bind fills this from id contentOffLayout, which does not match the field name; rename both
   * together.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Held as a nested binding, not a plain View: bind finds the view with id disabledContent and
   * wraps it with LayoutDisabledContentBinding.bind.
   */
  @NonNull
  public final LayoutDisabledContentBinding disabledContent;

  @NonNull
  public final ProLoadingView loadingView;

  /**
   * bind fills this from id left.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final EditText titleEdit;

  /**
   * bind fills this from id tv_publish, so renaming that id in the layout means changing bind as
   * well.
   */
  @NonNull
  public final Button submitButton;

  /**
   * bind fills this from id bottom_text_tv; the view under that id must be an ImageView.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView descText;

  /**
   * bind fills this from id id_topic_tv.
   */
  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final RecyclerView tagList;

  /**
   * bind fills this from id addLocationBtn.
   */
  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView subtitleText;

  /**
   * bind fills this from id addTopicBtn.
   */
  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final TextView titleText;

  /**
   * Only assigns fields and does no lookups or null checks, so anyone calling it directly must
   * pass the right views in exactly the order bind uses.
   */
  public ActivityUGCReleaseBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LayoutDisabledContentBinding disabledContent,
      @NonNull ProLoadingView loadingView, @NonNull ImageButton backButton,
      @NonNull EditText contentEdit, @NonNull RecyclerView imageList, @NonNull EditText titleEdit,
      @NonNull Button submitButton, @NonNull ImageView coverImage, @NonNull TextView countText,
      @NonNull TextView descText, @NonNull ImageButton moreButton, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull HorizontalScrollView scrollView,
      @NonNull RecyclerView tagList, @NonNull ImageView likeIcon, @NonNull TextView subtitleText,
      @NonNull ImageButton shareButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.disabledContent = disabledContent;
    this.loadingView = loadingView;
    this.backButton = backButton;
    this.contentEdit = contentEdit;
    this.imageList = imageList;
    this.titleEdit = titleEdit;
    this.submitButton = submitButton;
    this.coverImage = coverImage;
    this.countText = countText;
    this.descText = descText;
    this.moreButton = moreButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.tagList = tagList;
    this.likeIcon = likeIcon;
    this.subtitleText = subtitleText;
    this.shareButton = shareButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that was passed to bind, whether it came from inflate or from
    // the caller.
    return rootView;
  }

  @NonNull
  public static ActivityUGCReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not added to any
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUGCReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so inflate returns the inflated root itself, not the parent; the
    // parent, if given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_ugc_release, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUGCReleaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below; the return inside is
    // reached only when every lookup succeeds.
    missingId: {
      id = R.id.contentOffLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.disabledContent;
      View disabledContent = ViewBindings.findChildViewById(rootView, id);
      if (disabledContent == null) {
        break missingId;
      }
      // The included view is wrapped only after it is found, and the constructor receives this
      // binding rather than the raw view.
      LayoutDisabledContentBinding binding_disabledContent = LayoutDisabledContentBinding.bind(disabledContent);

      id = R.id.order_loading_dialog_view;
      ProLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.left;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.contentEdit;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.imageList;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.titleEdit;
      EditText titleEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.bottom_text_tv;
      // findChildViewById is generic, so if the view under an id has a different type, the
      // assignment fails with ClassCastException rather than yielding null.
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.id_topic_tv;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.divider1ActivityUGCRelease;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2ActivityUGCRelease;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3ActivityUGCRelease;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      // This lookup is required like all the others, so a layout without
      // scrollViewActivityUGCRelease makes bind throw.
      id = R.id.scrollViewActivityUGCRelease;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tagList;
      RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.addLocationBtn;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.id_location_tv;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.addTopicBtn;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.titleTextActivityUGCRelease;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass; a root that is not a FrameLayout fails here
      // with ClassCastException. The argument order must match the constructor's parameters.
      return new ActivityUGCReleaseBinding((FrameLayout) rootView, contentLayout,
          binding_disabledContent, loadingView, backButton, contentEdit, imageList, titleEdit,
          submitButton, coverImage, countText, descText, moreButton, divider1, divider2, divider3,
          scrollView, tagList, likeIcon, subtitleText, shareButton, titleText);
    }
    // id still holds the value of the failed lookup. For example, if titleEdit is absent, id is
    // R.id.titleEdit and the message ends with id/titleEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
