/*
 * Binds a RelativeLayout-rooted item to a CardView, a name text, an image and a description text,
 * each found by id under the root. bind checks them in that order and returns a filled binding
 * only when all four are found. Otherwise it throws NullPointerException carrying the resource
 * name of the first absent id.
 */
package com.prisavex.fx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;

public final class ItemLocationCmsContentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MTextView descriptionText;

  public ItemLocationCmsContentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull TextView nameText, @NonNull ImageView imageView,
      @NonNull MTextView descriptionText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.nameText = nameText;
    this.imageView = imageView;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationCmsContentBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labelled block by break skips the return, so control only reaches the throw
    // below with id set to the lookup that returned null.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.description_text;
      MTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the view passed in must be the RelativeLayout itself.
      return new ItemLocationCmsContentBinding((RelativeLayout) rootView, cardView, nameText,
          imageView, descriptionText);
    }
    // getResourceName gives the full package:type/entry form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
