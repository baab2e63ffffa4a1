/*
 * Wraps the RecyclerView that forms the whole layout, so no child lookups are needed. Both inflate
 * methods end in bind, which only checks the root for null and casts it. getRoot then returns that
 * same RecyclerView.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prisavex.fx.R;

/**
 * Binding for fragment_client_follow_up_record_list, whose root is the record list itself.
 */
public final class FragmentClientFollowUpRecordListBinding implements ViewBinding {
  @NonNull
  public RecyclerView rootView;

  public FragmentClientFollowUpRecordListBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientFollowUpRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientFollowUpRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the RecyclerView itself instead of the parent, which the
    // cast in bind relies on.
    View root = inflater.inflate(R.layout.fragment_client_follow_up_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientFollowUpRecordListBinding bind(@NonNull View rootView) {
    // Guards the cast below, turning a null root into a NullPointerException with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other view type fails this cast with a ClassCastException.
    return new FragmentClientFollowUpRecordListBinding((RecyclerView) rootView);
  }
}
