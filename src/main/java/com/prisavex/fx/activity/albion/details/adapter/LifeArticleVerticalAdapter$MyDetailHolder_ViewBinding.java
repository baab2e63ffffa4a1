/*
 * Wires the five views of an article row holder and releases them again. The constructor looks up
 * each id in the row view, casts it to its widget type and stores it on the holder. unbind clears
 * the stored holder first and then nulls every field, so a second call fails.
 */
package com.prisavex.fx.activity.albion.details.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

/**
 * Keeps the holder only until unbind runs, and the null check in unbind depends on it.
 */
public class LifeArticleVerticalAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  public LifeArticleVerticalAdapter.MyDetailHolder target;

  @UiThread
  public LifeArticleVerticalAdapter$MyDetailHolder_ViewBinding(
      LifeArticleVerticalAdapter.MyDetailHolder target, View source) {
    this.target = target;

    // The adapter uses this one holder for both the video row layout and the plain row layout, so
    // each layout must contain all five ids; the quoted field name is the label used when a
    // required lookup fails.
    target.articleTitle_TV = Utils.findRequiredViewAsType(source, R.id.articleTitle_TV, "field 'articleTitle_TV'", TextView.class);
    target.articleDesc_TV = Utils.findRequiredViewAsType(source, R.id.articleDesc_TV, "field 'articleDesc_TV'", TextView.class);
    target.articleLike_TV = Utils.findRequiredViewAsType(source, R.id.articleLike_TV, "field 'articleLike_TV'", TextView.class);
    target.articleImg_IV = Utils.findRequiredViewAsType(source, R.id.articleImg_IV, "field 'articleImg_IV'", ImageView.class);
    target.articleShare_IV = Utils.findRequiredViewAsType(source, R.id.articleShare_IV, "field 'articleShare_IV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeArticleVerticalAdapter.MyDetailHolder target = this.target;
    // A null target means unbind already ran, so a repeated call ends here instead of touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articleTitle_TV = null;
    target.articleDesc_TV = null;
    target.articleLike_TV = null;
    target.articleImg_IV = null;
    target.articleShare_IV = null;
  }
}
