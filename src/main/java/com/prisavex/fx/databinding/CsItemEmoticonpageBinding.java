/*
 * Wraps the cs_item_emoticonpage layout in a holder that exposes its RelativeLayout root and the
 * one GridView the layout must contain. Both inflate overloads end in bind, so a root obtained
 * either way goes through the same lookup. bind throws a NullPointerException naming the id when
 * the GridView is absent.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

public final class CsItemEmoticonpageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gvEmotion;

  private CsItemEmoticonpageBinding(@NonNull RelativeLayout rootView, @NonNull GridView gvEmotion) {
    this.rootView = rootView;
    this.gvEmotion = gvEmotion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsItemEmoticonpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsItemEmoticonpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that parent only supplies layout params. Attaching is
    // done by hand below, so attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.cs_item_emoticonpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsItemEmoticonpageBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, a failed lookup stores its id and breaks out to the throw after the
    // block. A successful lookup returns from inside the block.
    missingId: {
      GridView gvEmotion = ViewBindings.findChildViewById(rootView, R.id.gv_emotion);
      if (gvEmotion == null) {
        id = R.id.gv_emotion;
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, which is a
      // separate error from the missing-id one.
      return new CsItemEmoticonpageBinding((RelativeLayout) rootView, gvEmotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
