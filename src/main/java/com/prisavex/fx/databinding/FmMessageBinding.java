/*
 * Binds the message fragment's layout to typed view fields: inflate loads R.layout.fm_message and
 * hands its root to bind. bind looks up each required child by ID in a fixed order and builds the
 * binding only when every lookup succeeds; otherwise it throws with the ID that failed. Two
 * children, msgHeaderLayout and notice_layout, are wrapped in their own nested bindings instead of
 * being kept as plain views. Every field is final and set once in the constructor, so a binding
 * stays tied to the view tree it was built from.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 消息 fragment binding
 */
public final class FmMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView bottomDivider;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView footerLayout;

  @NonNull
  public final AppBarLayout messageList;

  @NonNull
  public final View headerBinding;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ConstraintLayout scrollView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NestedScrollView secondList;

  @NonNull
  public final MessageItemHeardLayoutBinding extraCoordinator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LayoutNotifyOpenBinding emptyView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout listContainer;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final MTextView contentText;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * The arguments follow the order in which bind resolves them. The constructor does no lookups or
   * checks of its own, so any other caller must pass views taken from the same fm_message tree.
   */
  public FmMessageBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView bottomDivider,
      @NonNull MTextView bottomLayout, @NonNull ImageView imageView,
      @NonNull RecyclerView footerLayout, @NonNull AppBarLayout messageList,
      @NonNull View headerBinding, @NonNull View topDivider,
      @NonNull ConstraintLayout scrollView, @NonNull ConstraintLayout contentLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull NestedScrollView secondList,
      @NonNull MessageItemHeardLayoutBinding extraCoordinator,
      @NonNull RecyclerView recyclerView, @NonNull MTextView titleText,
      @NonNull Toolbar toolbar, @NonNull LayoutNotifyOpenBinding emptyView,
      @NonNull View dividerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout listContainer, @NonNull RecyclerView contentList,
      @NonNull MTextView contentText, @NonNull CollapsingToolbarLayout collapsingToolbar) {
    this.rootLayout = rootLayout;
    this.bottomDivider = bottomDivider;
    this.imageView = imageView;
    this.footerLayout = footerLayout;
    this.messageList = messageList;
    this.headerBinding = headerBinding;
    this.topDivider = topDivider;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.secondList = secondList;
    this.extraCoordinator = extraCoordinator;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.emptyView = emptyView;
    this.dividerView = dividerView;
    this.refreshLayout = refreshLayout;
    this.listContainer = listContainer;
    this.contentList = contentList;
    this.contentText = contentText;
    this.collapsingToolbar = collapsingToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view passed to bind, cast there to ConstraintLayout, so it is the outermost view
    // of the inflated layout.
    return rootLayout;
  }

  @NonNull
  public static FmMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and the
    // call returns the layout's own root rather than the parent. Attaching is done separately just
    // below, and when attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.fm_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FmMessageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup straight to the single throw at the end. Only a
    // complete run of successful lookups reaches the return inside it.
    missingId: {
      id = R.id.fmMessageDivider;
      TextView bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bottomLayoutFmMessage;
      MTextView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.imageViewFmMessage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.footerLayoutFmMessage;
      RecyclerView footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.msgAppBarLayout;
      AppBarLayout messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.msgBaseLine;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }

      id = R.id.msgBottomTitleBg;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.msgBottomTitleLayout;
      ConstraintLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.msgContentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.msgCoordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.msgEmptyLayout;
      NestedScrollView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.msgHeaderLayout;
      View extraCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (extraCoordinator == null) {
        break missingId;
      }
      // The header is found as a plain View and then wrapped by
      // MessageItemHeardLayoutBinding.bind, so the extraCoordinator field exposes its children
      // through that nested binding.
      MessageItemHeardLayoutBinding extraCoordinatorBinding =
          MessageItemHeardLayoutBinding.bind(extraCoordinator);

      id = R.id.msgHotPlateRCV;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.msgLableTV;
      MTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.msgToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.notice_layout;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // notice_layout is handled the same way as the header and exposed through a nested
      // LayoutNotifyOpenBinding rather than as a raw view.
      LayoutNotifyOpenBinding emptyViewBinding = LayoutNotifyOpenBinding.bind(emptyView);

      id = R.id.popup_mask;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rightQuestionsLayout;
      ConstraintLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.rightQuestionsRCV;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.rightQuestionsTitle;
      MTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.topContentLayout;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException rather than with the missing-ID error.
      return new FmMessageBinding((ConstraintLayout) rootView, bottomDivider, bottomLayout,
          imageView, footerLayout, messageList, headerBinding, topDivider, scrollView,
          contentLayout, coordinatorLayout, secondList, extraCoordinatorBinding, recyclerView,
          titleText, toolbar, emptyViewBinding, dividerView, refreshLayout, listContainer,
          contentList, contentText, collapsingToolbar);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing toolbar, for
    // example, produces a message ending in "id/msgToolbar" instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
