/*
 * Binds the four views of an article-favorite row into the holder's public fields and nulls them
 * on unbind. Lookups fail at once if a view is missing or has the wrong type, and unbind may be
 * called only once.
 */
package com.prisavex.fx.activity.mine.favorite.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class MyArticleFavoriteAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  /**
   * When null, this field marks the binding as already cleared.
   */
  public MyArticleFavoriteAdapter.MyDetailHolder target;

  @UiThread
  public MyArticleFavoriteAdapter$MyDetailHolder_ViewBinding(
      MyArticleFavoriteAdapter.MyDetailHolder target, View source) {
    this.target = target;

    target.titleTV = Utils.findRequiredViewAsType(source, R.id.title_TV, "field 'titleTV'", TextView.class);
    target.typeTV = Utils.findRequiredViewAsType(source, R.id.type_TV, "field 'typeTV'", TextView.class);
    target.numTV = Utils.findRequiredViewAsType(source, R.id.num_TV, "field 'numTV'", TextView.class);
    target.imgIV = Utils.findRequiredViewAsType(source, R.id.img_IV, "field 'imgIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyArticleFavoriteAdapter.MyDetailHolder target = this.target;
    // Because the first unbind set target to null, a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTV = null;
    target.typeTV = null;
    target.numTV = null;
    target.imgIV = null;
  }
}
