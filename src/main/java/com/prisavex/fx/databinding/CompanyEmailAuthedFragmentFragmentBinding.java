/*
 * Binds the company email authenticated layout, whose ConstraintLayout root holds an ImageView, a
 * TextView and two MTextViews. inflate builds the tree, attaches it to the parent only when
 * requested, and passes the root to bind. bind requires all four children and resolves them in a
 * fixed order. The first one absent ends the search with a NullPointerException naming its
 * resource.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;

public final class CompanyEmailAuthedFragmentFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the MTextView found under the last of the four IDs that bind looks up.
   */
  @NonNull
  public final MTextView textView;

  public CompanyEmailAuthedFragmentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView labelView,
      @NonNull MTextView firstTextView, @NonNull MTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyEmailAuthedFragmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only provides layout parameters, and
    // addView below attaches on request.
    View root = inflater.inflate(R.layout.company_email_authed_fragment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyEmailAuthedFragmentFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every one of the four lookups must succeed; any null breaks out of this block with id naming
    // that view.
    missingId: {
      id = R.id.imageViewCompanyEmailAuthedFragmentFragment;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.firstTextViewCompanyEmailAuthedFragmentFragment;
      MTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.textViewCompanyEmailAuthedFragmentFragment;
      MTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; the root must be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new CompanyEmailAuthedFragmentFragmentBinding((ConstraintLayout) rootView, imageView,
          labelView, firstTextView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
