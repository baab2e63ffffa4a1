/*
 * Binds the views of the fm_general_web_view layout into typed fields, so callers can reach the
 * title bar, web and error containers, loading, retry, bottom, navigation and search views without
 * repeated lookups. Callers either go through inflate, which inflates the layout and hands its
 * root to bind, or call bind directly on a root that is already inflated. bind looks up each
 * required child by ID and stops at the first absent one by throwing. When every child is found,
 * it passes all of them to the constructor in a fixed positional order.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;
import com.prisavex.fx.widget.SwipeRefreshLayoutCompat;

public final class FmGeneralWebViewBinding implements ViewBinding {
  /**
   * Each field is final and is set once by the constructor, so after a successful bind none of
   * them is null.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * The field is declared as the custom MTextView type, so the view under action_text must be of
   * that type, or the generic lookup's cast throws ClassCastException.
   */
  @NonNull
  public final MTextView actionText;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final SwipeRefreshLayoutCompat swipeRefresh;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView retryText;

  @NonNull
  public final ImageView retryIcon;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearLayout navLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final ImageView closeIcon;

  /**
   * The field is typed as a plain View, so any kind of widget carrying the divider ID is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * Arguments are positional and many share a type, so their order must match the call in bind
   * exactly. Swapping two ImageView arguments still compiles but binds the wrong views.
   */
  public FmGeneralWebViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView leftIcon,
      @NonNull TextView titleText, @NonNull RelativeLayout titleBar,
      @NonNull MTextView actionText, @NonNull ImageView actionIcon, @NonNull LinearLayout toolbar,
      @NonNull FrameLayout webContainer, @NonNull FrameLayout errorContainer,
      @NonNull LinearLayout loadingView, @NonNull ProgressBar progressBar,
      @NonNull ImageView refreshIcon, @NonNull LinearLayout emptyView,
      @NonNull SwipeRefreshLayoutCompat swipeRefresh, @NonNull TextView errorText,
      @NonNull TextView retryText, @NonNull ImageView retryIcon, @NonNull RelativeLayout bottomBar,
      @NonNull ImageView shareIcon, @NonNull LinearLayout navLayout,
      @NonNull LinearLayout footerLayout, @NonNull ImageView extraIcon,
      @NonNull ImageView menuIcon, @NonNull RelativeLayout searchBar,
      @NonNull TextView searchText, @NonNull ImageView closeIcon, @NonNull View divider,
      @NonNull ImageView extraIcon0, @NonNull LinearLayout extraLayout,
      @NonNull RelativeLayout extraRoot) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.titleText = titleText;
    this.titleBar = titleBar;
    this.actionText = actionText;
    this.actionIcon = actionIcon;
    this.toolbar = toolbar;
    this.webContainer = webContainer;
    this.errorContainer = errorContainer;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.refreshIcon = refreshIcon;
    this.emptyView = emptyView;
    this.swipeRefresh = swipeRefresh;
    this.errorText = errorText;
    this.retryText = retryText;
    this.retryIcon = retryIcon;
    this.bottomBar = bottomBar;
    this.shareIcon = shareIcon;
    this.navLayout = navLayout;
    this.footerLayout = footerLayout;
    this.menuIcon = menuIcon;
    this.searchBar = searchBar;
    this.searchText = searchText;
    this.closeIcon = closeIcon;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout root gets no LayoutParams derived
   * from a parent.
   */
  @NonNull
  public static FmGeneralWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is then used to add the
   * view.
   */
  @NonNull
  public static FmGeneralWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call never attaches. Passing parent still lets LayoutInflater build LayoutParams of the
    // parent's type. Attachment is done separately below, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fm_general_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing, the exception is thrown once the
    // view is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FmGeneralWebViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves id holding the ID that was just tried, and the code after the block turns
    // it into the error message. Example: if left_icon is found but title_text is not, the second
    // break fires with id set to R.id.title_text.
    missingId: {
      id = R.id.left_icon;
      // findChildViewById returns null instead of throwing when no view carries the ID, and its
      // generic return is cast to the declared local type.
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.action_text;
      MTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_container;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.error_container;
      FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh_icon;
      ImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshIcon == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // SwipeRefreshLayoutCompat is a project widget, so the view under swipe_refresh must be that
      // class or a subclass.
      SwipeRefreshLayoutCompat swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.retry_text;
      TextView retryText = ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      id = R.id.retry_icon;
      ImageView retryIcon = ViewBindings.findChildViewById(rootView, id);
      if (retryIcon == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.nav_layout;
      LinearLayout navLayout = ViewBindings.findChildViewById(rootView, id);
      if (navLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.extra_icon;
      ImageView extraIcon = ViewBindings.findChildViewById(rootView, id);
      if (extraIcon == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.search_bar;
      RelativeLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The local extraIcon0 holds the view found under extra_icon1, which is a different ID from
      // extra_icon above.
      id = R.id.extra_icon1;
      ImageView extraIcon0 = ViewBindings.findChildViewById(rootView, id);
      if (extraIcon0 == null) {
        break missingId;
      }

      id = R.id.extra_layout;
      LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here and again below, so a root of any other type
      // throws ClassCastException, but only after every child lookup has passed.
      RelativeLayout extraRoot = (RelativeLayout) rootView;

      // Views are passed in the same order they were looked up, and that order is also the
      // constructor's parameter order.
      return new FmGeneralWebViewBinding((RelativeLayout) rootView, leftIcon, titleText, titleBar,
          actionText, actionIcon, toolbar, webContainer, errorContainer, loadingView, progressBar,
          refreshIcon, emptyView, swipeRefresh, errorText, retryText, retryIcon, bottomBar,
          shareIcon, navLayout, footerLayout, extraIcon, menuIcon, searchBar, searchText, closeIcon,
          divider, extraIcon0, extraLayout, extraRoot);
    }
    // This point is reached only through a break. getResourceName turns the numeric ID into its
    // full name in the package:type/entry form, for example one ending in id/title_text, and it
    // throws Resources.NotFoundException itself if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets a NullPointerException carrying the resource name instead of a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
