/*
 * Creates a binding for the conversations layout, a FrameLayout root holding a RecyclerView and a
 * TextView. Both inflate overloads inflate layout_conversations_fragment and feed the resulting
 * root into bind. bind looks up conversation_list_view, then empty_view, and either builds the
 * binding or throws a NullPointerException naming the first missing id.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

/**
 * Binding for layout_conversations_fragment: the conversation list and the text shown when it is empty.
 */
public final class LayoutConversationsFragmentBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @NonNull
  public final RecyclerView conversationListView;

  @NonNull
  public final TextView emptyView;

  public LayoutConversationsFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView conversationListView, @NonNull TextView emptyView) {
    this.rootView = rootView;
    this.conversationListView = conversationListView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConversationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConversationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root from that parent, while the attach decision is left to the next step.
    View root = inflater.inflate(R.layout.layout_conversations_fragment, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConversationsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.conversation_list_view;
      RecyclerView conversationListView = ViewBindings.findChildViewById(rootView, id);
      if (conversationListView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      return new LayoutConversationsFragmentBinding((FrameLayout) rootView, conversationListView, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
