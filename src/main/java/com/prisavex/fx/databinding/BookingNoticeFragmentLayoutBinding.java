/*
 * Builds a binding for the booking notice layout, whose root is a RadiusCardView holding two
 * TextViews and a RecyclerView. Callers either inflate the layout, optionally adding it to a
 * parent, or hand an existing view to bind. bind resolves the three children in order and returns
 * a binding only if all are found. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing ID.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.ugc.widget.card.RadiusCardView;

public final class BookingNoticeFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final RadiusCardView rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final RecyclerView recyclerView;

  public BookingNoticeFragmentLayoutBinding(@NonNull RadiusCardView rootView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingNoticeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the result is a detached root without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingNoticeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so the root is added to the parent once at
    // most.
    View root = inflater.inflate(R.layout.booking_notice_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingNoticeFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching; a null result breaks out of this block,
    // leaving id pointing at the view that was missing.
    missingId: {
      id = R.id.booking_cancel_policy_name;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.booking_notice;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.recyclerViewBookingNoticeFragmentLayout;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed; the cast assumes the root is a RadiusCardView
      // and fails with ClassCastException otherwise.
      return new BookingNoticeFragmentLayoutBinding((RadiusCardView) rootView, firstTextView,
          secondTextView, recyclerView);
    }
    // The numeric ID is translated to its resource name so the exception identifies the absent
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
