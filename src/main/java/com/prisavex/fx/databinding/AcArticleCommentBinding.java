/*
 * Binds the ac_article_comment layout to typed view references so callers reach its views without
 * doing their own lookups. Either inflate overload inflates the layout and hands the root to bind.
 * bind looks up each required child id in a fixed order and, once all are found, builds the
 * binding through the constructor. A missing child stops bind with a NullPointerException that
 * names the id, so no partial binding is ever returned. The fields are final, so a binding keeps
 * the views it was built with.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.ObservableScrollView;

public final class AcArticleCommentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast from the View given to bind; getRoot returns this field.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView articleCommentTitle;

  @NonNull
  public final LinearLayout articleLayout;

  @NonNull
  public final LinearLayout articleView;

  @NonNull
  public final TextView backText;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final LinearLayout detailMenu;

  @NonNull
  public final TextView articleDetail;

  @NonNull
  public final RelativeLayout dragLayout;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ObservableScrollView contentScroll;

  @NonNull
  public final SwipeRefreshLayout contentRefresh;

  /**
   * Only stores the views it receives; bind is the caller that supplies every argument, each
   * already checked against null.
   */
  public AcArticleCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView articleCommentTitle, @NonNull LinearLayout articleLayout,
      @NonNull LinearLayout articleView, @NonNull TextView backText,
      @NonNull RecyclerView commentList, @NonNull LinearLayout detailMenu,
      @NonNull TextView articleDetail, @NonNull RelativeLayout dragLayout,
      @NonNull TextView articleTitle, @NonNull ImageView backIcon,
      @NonNull LinearLayout contentView, @NonNull LinearLayout articleAlbum,
      @NonNull ObservableScrollView contentScroll, @NonNull SwipeRefreshLayout contentRefresh) {
    this.rootView = rootView;
    this.articleCommentTitle = articleCommentTitle;
    this.articleLayout = articleLayout;
    this.articleView = articleView;
    this.backText = backText;
    this.commentList = commentList;
    this.detailMenu = detailMenu;
    this.articleDetail = articleDetail;
    this.dragLayout = dragLayout;
    this.articleTitle = articleTitle;
    this.contentView = contentView;
    this.contentScroll = contentScroll;
    this.contentRefresh = contentRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcArticleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcArticleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for the root. Attaching stays
    // false here and is done by addView below, so the inflater returns the layout's own root
    // rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.ac_article_comment, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcArticleCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes its id into id before searching, so on break id holds exactly the view that
    // was not found. Only the first absent view in this order is reported. For example, if
    // article_layout is absent, the block exits after the second lookup and the message names
    // article_layout, even if later views are also absent.
    missingId: {
      id = R.id.article_comment_title;
      TextView articleCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleCommentTitle == null) {
        break missingId;
      }

      id = R.id.article_layout;
      LinearLayout articleLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleLayout == null) {
        break missingId;
      }

      id = R.id.article_view;
      LinearLayout articleView = ViewBindings.findChildViewById(rootView, id);
      if (articleView == null) {
        break missingId;
      }

      id = R.id.back_text;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.comment_list;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.detail_menu;
      LinearLayout detailMenu = ViewBindings.findChildViewById(rootView, id);
      if (detailMenu == null) {
        break missingId;
      }

      id = R.id.article_detail;
      TextView articleDetail = ViewBindings.findChildViewById(rootView, id);
      if (articleDetail == null) {
        break missingId;
      }

      id = R.id.drag_layout;
      RelativeLayout dragLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragLayout == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.article_album;
      LinearLayout articleAlbum = ViewBindings.findChildViewById(rootView, id);
      if (articleAlbum == null) {
        break missingId;
      }

      id = R.id.content_scroll;
      ObservableScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.content_refresh;
      SwipeRefreshLayout contentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (contentRefresh == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The cast requires the bound root to be a
      // RelativeLayout; any other root type fails here with ClassCastException.
      return new AcArticleCommentBinding((RelativeLayout) rootView, articleCommentTitle,
          articleLayout, articleView, backText, commentList, detailMenu,
          articleDetail, dragLayout, articleTitle, backIcon, contentView, articleAlbum,
          contentScroll, contentRefresh);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // shows a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
