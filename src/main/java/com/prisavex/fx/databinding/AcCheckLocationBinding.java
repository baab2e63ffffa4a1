/*
 * Binds the ac_check_location layout, which includes a RecyclerView, a FastIndexView and plain
 * divider views, to typed fields. inflate builds the view tree and delegates to bind. bind
 * searches each required id in a set order and constructs the binding through the constructor once
 * every view is present. A missing view makes bind throw a NullPointerException naming that view's
 * resource id, so callers either get a binding built from views that all exist or an exception.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.brand.hotel.view.FastIndexView;

public final class AcCheckLocationBinding implements ViewBinding {
  /**
   * Root of the layout as a RelativeLayout; bind casts the given view to this type.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any widget class with this id; the same holds for
   * viewTop and viewBottom.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FastIndexView fastIndex;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout search;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final ImageView topViewLeft;

  @NonNull
  public final ImageView topViewRight;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewBottom;

  /**
   * Copies the given views into the final fields; bind calls it only after every lookup has
   * returned non-null.
   */
  public AcCheckLocationBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull FastIndexView fastIndex, @NonNull RecyclerView list, @NonNull RelativeLayout search,
      @NonNull TextView searchText, @NonNull RelativeLayout topView,
      @NonNull TextView topViewTitle, @NonNull ImageView topViewLeft,
      @NonNull ImageView topViewRight, @NonNull View viewTop, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.divider = divider;
    this.fastIndex = fastIndex;
    this.list = list;
    this.search = search;
    this.topView = topView;
    this.topViewLeft = topViewLeft;
    this.topViewRight = topViewRight;
    this.viewTop = viewTop;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCheckLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCheckLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind needs. The parent
    // only supplies layout params for that root.
    View root = inflater.inflate(R.layout.ac_check_location, parent, false);
    // Calls addView on parent, so parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCheckLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every step records its id before searching, leaving id pointing at the failed view on break.
    // For example, if fast_index is missing, only divider is found before the break, and the
    // message names fast_index.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fast_index;
      FastIndexView fastIndex = ViewBindings.findChildViewById(rootView, id);
      if (fastIndex == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.search;
      RelativeLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.top_view;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.top_view_title;
      TextView topViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (topViewTitle == null) {
        break missingId;
      }

      id = R.id.top_view_left;
      ImageView topViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (topViewLeft == null) {
        break missingId;
      }

      id = R.id.top_view_right;
      ImageView topViewRight = ViewBindings.findChildViewById(rootView, id);
      if (topViewRight == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only once every lookup has succeeded. A root that is not a RelativeLayout fails
      // this cast with ClassCastException.
      return new AcCheckLocationBinding((RelativeLayout) rootView, divider, fastIndex, list, search,
          searchText, topView, topViewTitle, topViewLeft, topViewRight, viewTop, viewBottom);
    }
    // Turns the failing id into its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
