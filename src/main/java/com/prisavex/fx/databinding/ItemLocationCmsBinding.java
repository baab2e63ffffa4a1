/*
 * Binds a LinearLayout-rooted item to its title text view and its RecyclerView, found by id in
 * that order. bind throws with the resource name of the first id it cannot find.
 */
package com.prisavex.fx.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;

public final class ItemLocationCmsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MTextView titleText;

  @NonNull
  public final RecyclerView listView;

  public ItemLocationCmsBinding(@NonNull LinearLayout rootView, @NonNull MTextView titleText,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationCmsBinding bind(@NonNull View rootView) {
    // id keeps the last id tried so the code after the block can report which lookup failed.
    int id;
    missingId: {
      // The title view's id is itemCmsTitleTV, so renaming it in the layout means changing this
      // line too.
      id = R.id.itemCmsTitleTV;
      MTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Fails with ClassCastException when rootView is not a LinearLayout.
      return new ItemLocationCmsBinding((LinearLayout) rootView, titleText, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
