/*
 * Binds the fragment_artic_all_comment_list_dialog layout, whose root is a RelativeLayout. inflate
 * inflates the layout against an optional parent, attaches it only when asked, and passes the root
 * to bind. bind finds thirteen required children by ID in a fixed order and throws a
 * NullPointerException naming the first one that is absent. When all are found, it constructs a
 * binding that exposes the root and eleven of those views as public final fields, and getRoot
 * hands back the root.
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

public final class FragmentArticAllCommentListDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Holds the view with ID bottom_input_view; as elsewhere in this class, the field names do not
   * follow the layout IDs.
   */
  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout empty;

  /**
   * Holds the view with ID commentSortTV.
   */
  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout inputLayout;

  /**
   * Holds the view with ID ll_no_more.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * Holds the LinearLayout with ID ll_null.
   */
  @NonNull
  public final LinearLayout publishButton;

  /**
   * Holds the ObservableScrollView with ID my_sv.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  /**
   * Holds the SwipeRefreshLayout with ID refresh_layout.
   */
  @NonNull
  public final SwipeRefreshLayout subList;

  @NonNull
  public final TextView titleText;

  // headerLayout and shareButton are required views that are not kept as fields.
  public FragmentArticAllCommentListDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countText, @NonNull LinearLayout bottomLayout, @NonNull LinearLayout empty,
      @NonNull RecyclerView list, @NonNull LinearLayout inputLayout, @NonNull TextView hintText,
      @NonNull RelativeLayout headerLayout, @NonNull TextView titleText,
      @NonNull ImageView shareButton, @NonNull LinearLayout layout,
      @NonNull LinearLayout publishButton, @NonNull ObservableScrollView scrollView,
      @NonNull SwipeRefreshLayout subList) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.countText = countText;
    this.list = list;
    this.empty = empty;
    this.hintText = hintText;
    this.inputLayout = inputLayout;
    this.layout = layout;
    this.publishButton = publishButton;
    this.scrollView = scrollView;
    this.subList = subList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentArticAllCommentListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; the parent only
    // supplies layout params, and passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_artic_all_comment_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticAllCommentListDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by name.
    int id;
    // A break leaves id holding the ID that was just tried, and the code after the block turns it
    // into the error message; only the return inside the block exits normally.
    missingId: {
      id = R.id.bottom_input_view;
      // findChildViewById yields null when the root has no descendant with this ID, and that is
      // the only failure each step checks.
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.bottomLayoutFragmentArticAllCommentListDialog;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.commentRCV;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.commentSortTV;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.commentTitleBarRL;
      // The title bar must exist for bind to succeed, but the constructor does not store it.
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.commentTitleTV;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.shareButton;
      // shareButton is required here as well, although the constructor keeps no reference to it.
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.ll_no_more;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_null;
      LinearLayout publishButton = ViewBindings.findChildViewById(rootView, id);
      if (publishButton == null) {
        break missingId;
      }

      id = R.id.my_sv;
      ObservableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout subList = ViewBindings.findChildViewById(rootView, id);
      if (subList == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which differs from the field order,
      // and several neighbouring parameters share a type, so a swapped pair would compile and bind
      // the wrong view. The cast to RelativeLayout runs only after every lookup has succeeded.
      return new FragmentArticAllCommentListDialogBinding((RelativeLayout) rootView, countText,
          bottomLayout, empty, list, inputLayout, hintText, headerLayout, titleText, shareButton,
          layout, publishButton, scrollView, subList);
    }
    // The numeric ID of the failed step becomes its resource name so the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
