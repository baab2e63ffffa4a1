/*
 * Binds the image, title and description views of a
 * QualityRecommPagerAdapter.LiveDataItemViewHolder and clears them on unbind. The constructor
 * stores each required view, found by id under source, in the holder. unbind nulls target before
 * the fields, so only the first call clears and any later one throws.
 */
package com.prisavex.fx.activity.quality.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class QualityRecommPagerAdapter$LiveDataItemViewHolder_ViewBinding implements Unbinder {
  public QualityRecommPagerAdapter.LiveDataItemViewHolder target;

  @UiThread
  public QualityRecommPagerAdapter$LiveDataItemViewHolder_ViewBinding(
      QualityRecommPagerAdapter.LiveDataItemViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view class makes binding fail here, with the quoted field name in
    // the message.
    target.recommImg_IV = Utils.findRequiredViewAsType(source, R.id.item_quality_recomm_img_iv, "field 'recommImg_IV'", ImageView.class);
    target.recommTitle_TV = Utils.findRequiredViewAsType(source, R.id.item_quality_recomm_title_tv, "field 'recommTitle_TV'", TextView.class);
    target.recommDesc_TV = Utils.findRequiredViewAsType(source, R.id.item_quality_recomm_desc_tv, "field 'recommDesc_TV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityRecommPagerAdapter.LiveDataItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommImg_IV = null;
    target.recommTitle_TV = null;
    target.recommDesc_TV = null;
  }
}
