/*
 * Builds a typed holder for the views of the fragment_year_filter layout. inflate creates the view
 * tree without attaching it, adds it to the parent only when asked, then passes it to bind. bind
 * looks up each required child by ID in a fixed order and throws as soon as one is absent. On
 * success the LinearLayout root is stored twice, as rootView and root, so both fields name the
 * same object.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;

public final class FragmentYearFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout root;

  public FragmentYearFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView title, @NonNull MTextView subtitle, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.recyclerView = recyclerView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYearFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned tree is detached and its root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYearFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the view is added at most once, by the
    // addView below; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_year_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYearFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call; id then still holds
    // the ID that failed, which the code after the block turns into a resource name for the
    // message.
    missingId: {
      id = R.id.iconFragmentCardTypeFilter;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.department;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCode;
      // This lookup must also succeed for bind to return, and the view must be an MTextView or the
      // assignment throws ClassCastException.
      MTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.recyclerViewFragmentYearFilter;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type fails here with
      // ClassCastException rather than the missing-view exception.
      LinearLayout root = (LinearLayout) rootView;

      return new FragmentYearFilterBinding(root, image, title, subtitle, recyclerView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
