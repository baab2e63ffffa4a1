/*
 * Binds the item_question_title layout: inflate builds the view tree, then bind finds the arrowIV
 * image and the questionTitleTV text under it. The resulting object holds those two views together
 * with the ConstraintLayout root. A missing child stops binding with a NullPointerException naming
 * that view's resource.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

public final class ItemQuestionTitleBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  public ItemQuestionTitleBinding(@NonNull
      androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so the parent only supplies layout params;
    // attaching is then done by hand below, which means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_question_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so breaking out of this block leaves id pointing
    // at the first child that was not found.
    missingId: {
      id = R.id.arrowIV;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.questionTitleTV;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemQuestionTitleBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, image,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
