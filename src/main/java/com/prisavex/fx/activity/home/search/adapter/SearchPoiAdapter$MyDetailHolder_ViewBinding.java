/*
 * Binds the five views of a SearchPoiAdapter.MyDetailHolder row by resource id: the tile
 * container, image, name and two spacer views. A lookup fails at once if a view is missing or, for
 * the typed ones, of the wrong class. unbind clears all five fields and throws
 * IllegalStateException if it is called a second time.
 */
package com.prisavex.fx.activity.home.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class SearchPoiAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  public SearchPoiAdapter.MyDetailHolder target;

  @UiThread
  public SearchPoiAdapter$MyDetailHolder_ViewBinding(SearchPoiAdapter.MyDetailHolder target,
      View source) {
    this.target = target;

    target.itemSearchPoiLayout = Utils.findRequiredViewAsType(source, R.id.item_search_poi_layout, "field 'itemSearchPoiLayout'", RelativeLayout.class);
    target.searchPoiImgIV = Utils.findRequiredViewAsType(source, R.id.item_search_poi_img_IV, "field 'searchPoiImgIV'", ImageView.class);
    target.searchPoiNameTV = Utils.findRequiredViewAsType(source, R.id.item_search_poi_name_TV, "field 'searchPoiNameTV'", TextView.class);
    // Both spacers are looked up untyped as plain View, so any view class with those ids satisfies
    // them.
    target.itemLiveEmptyLeftView = Utils.findRequiredView(source, R.id.item_live_empty_left_view, "field 'itemLiveEmptyLeftView'");
    target.itemLiveEmptyRightView = Utils.findRequiredView(source, R.id.item_live_empty_right_view, "field 'itemLiveEmptyRightView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPoiAdapter.MyDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target.itemSearchPoiLayout = null;
    target.searchPoiImgIV = null;
    target.searchPoiNameTV = null;
    target.itemLiveEmptyLeftView = null;
    target.itemLiveEmptyRightView = null;
  }
}
