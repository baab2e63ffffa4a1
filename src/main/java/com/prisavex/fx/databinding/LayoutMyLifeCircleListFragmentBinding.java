/*
 * Binds a list screen whose root is a SwipeRefreshLayoutCompat containing a RecyclerView and seven
 * other required views. Both inflate overloads build the tree from
 * layout_my_life_circle_list_fragment and call bind. bind finds the eight children in a fixed
 * order, casts the root, and passes that root twice to the constructor. So when a binding comes
 * from bind, rootView and refreshLayout are the same object.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.SwipeRefreshLayoutCompat;

public final class LayoutMyLifeCircleListFragmentBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView footerLoading;

  @NonNull
  public final SwipeRefreshLayoutCompat refreshLayout;

  @NonNull
  public final LinearLayout pageLoading;

  @NonNull
  public final ImageView pageLoadingFooterImg;

  /**
   * The parameters end with pageLoading, pageLoadingFooterImg and then refreshLayout, which is not
   * the order the fields are declared in, so direct callers must follow this list. Nothing is
   * checked here.
   */
  public LayoutMyLifeCircleListFragmentBinding(@NonNull SwipeRefreshLayoutCompat rootView,
      @NonNull RecyclerView recyclerList, @NonNull FrameLayout listContainer,
      @NonNull LinearLayout emptyLayout, @NonNull TextView emptyText,
      @NonNull LinearLayout footerLayout, @NonNull ImageView footerLoading,
      @NonNull LinearLayout pageLoading, @NonNull ImageView pageLoadingFooterImg,
      @NonNull SwipeRefreshLayoutCompat refreshLayout) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.listContainer = listContainer;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.footerLayout = footerLayout;
    this.footerLoading = footerLoading;
    this.refreshLayout = refreshLayout;
    this.pageLoading = pageLoading;
    this.pageLoadingFooterImg = pageLoadingFooterImg;
  }

  @Override
  @NonNull
  public SwipeRefreshLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyLifeCircleListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the three-argument form skips its addView
    // branch, so the null parent is never dereferenced. The root gets no parent layout params and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyLifeCircleListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When requested, the addView below attaches the root, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_life_circle_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyLifeCircleListFragmentBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.emptyLayoutLayoutMyLifeCircleListFragment;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyTextLayoutMyLifeCircleListFragment;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // From here on, fields are read from ids with unrelated names: footerLayout from
      // promote_button, footerLoading from promote_button_image, pageLoading from
      // promote_data_button and pageLoadingFooterImg from promote_data_button_image.
      id = R.id.promote_button;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.promote_button_image;
      ImageView footerLoading = ViewBindings.findChildViewById(rootView, id);
      if (footerLoading == null) {
        break missingId;
      }

      id = R.id.promote_data_button;
      LinearLayout pageLoading = ViewBindings.findChildViewById(rootView, id);
      if (pageLoading == null) {
        break missingId;
      }

      id = R.id.promote_data_button_image;
      ImageView pageLoadingFooterImg = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingFooterImg == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a missing child is reported
      // before a wrong root type could raise ClassCastException.
      SwipeRefreshLayoutCompat refreshLayout = (SwipeRefreshLayoutCompat) rootView;

      // refreshLayout is passed both as the first and the last argument, which makes the rootView
      // and refreshLayout fields one object.
      return new LayoutMyLifeCircleListFragmentBinding(refreshLayout,
          recyclerList, listContainer, emptyLayout, emptyText, footerLayout, footerLoading,
          pageLoading, pageLoadingFooterImg, refreshLayout);
    }
    // For example, if emptyTextLayoutMyLifeCircleListFragment is absent, the first three lookups
    // succeed, the fourth breaks out, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
