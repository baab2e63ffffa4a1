/*
 * Binds the company pay email list layout: a ConstraintLayout root with a TextView and a
 * RecyclerView. inflate produces the view tree, adds it to the parent when asked, and hands the
 * root to bind. bind casts the root first, then resolves the two children in order. It returns a
 * binding only when both are present and otherwise throws a NullPointerException naming the first
 * missing resource.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prisavex.fx.R;

public final class CommpayEmailListFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final RecyclerView recyclerView;

  public CommpayEmailListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView firstTextView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommpayEmailListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.commpay_email_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommpayEmailListFragmentBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before missing children are checked.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
    int id;
    // A null lookup breaks out of the labelled block with id still naming the view being searched
    // for.
    missingId: {
      id = R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.recyclerViewCommpayEmailListFragment;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only reached when both children were found; the root is passed as the binding root.
      return new CommpayEmailListFragmentBinding((ConstraintLayout) rootView, constraintLayout,
          firstTextView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
