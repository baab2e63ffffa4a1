/*
 * Binds QuestionAdapter.MyDetailHolder: the constructor finds the title, content, price and
 * address text views and the image view by id in the item view, failing if any is missing. unbind
 * nulls all five fields and the stored target so the views can be released.
 */
package com.prisavex.fx.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class QuestionAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  private QuestionAdapter.MyDetailHolder target;

  public QuestionAdapter$MyDetailHolder_ViewBinding(QuestionAdapter.MyDetailHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    QuestionAdapter.MyDetailHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be cleared
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.tv_price = null;
    target.tv_address = null;
    target.iv_img = null;
  }
}
