/*
 * Looks up the nine views of a SearchKeyListAdapter.MyDetailHolder row in its item view and
 * assigns them to the holder's fields, then clears them in unbind. Each lookup is by resource id
 * and fails immediately if the view is missing or, for the typed lookups, of a different class.
 */
package com.prisavex.fx.activity.home.search.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class SearchKeyListAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  public SearchKeyListAdapter.MyDetailHolder target;

  @UiThread
  public SearchKeyListAdapter$MyDetailHolder_ViewBinding(SearchKeyListAdapter.MyDetailHolder target,
      View source) {
    this.target = target;

    target.view_LL = Utils.findRequiredViewAsType(source, R.id.item_search_poi_key_view_LL, "field 'view_LL'", LinearLayout.class);
    target.name_TV = Utils.findRequiredViewAsType(source, R.id.item_search_poi_key_name_TV, "field 'name_TV'", TextView.class);
    // location_TV is bound to the view with the type id, the same id the holder's annotation
    // names.
    target.location_TV = Utils.findRequiredViewAsType(source, R.id.item_search_poi_key_type_TV, "field 'location_TV'", TextView.class);
    target.price_TV = Utils.findRequiredViewAsType(source, R.id.item_search_poi_key_price, "field 'price_TV'", TextView.class);
    target.icon_IV = Utils.findRequiredViewAsType(source, R.id.item_search_poi_key_icon_IV, "field 'icon_IV'", ImageView.class);
    target.arrow_IV = Utils.findRequiredViewAsType(source, R.id.item_search_poi_key_arrow_IV, "field 'arrow_IV'", ImageView.class);
    // line_VIEW is looked up untyped, so any view class with this id satisfies it.
    target.line_VIEW = Utils.findRequiredView(source, R.id.item_search_poi_key_line_VIEW, "field 'line_VIEW'");
    // The two layout groups are taken as plain ViewGroup, so any container class in the layout
    // fits them.
    target.priceLayout_VG = Utils.findRequiredViewAsType(source, R.id.item_search_poi_key_price_layout, "field 'priceLayout_VG'", ViewGroup.class);
    target.locationLayout_VG = Utils.findRequiredViewAsType(source, R.id.item_search_poi_key_location_layout, "field 'locationLayout_VG'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchKeyListAdapter.MyDetailHolder target = this.target;
    // A second unbind finds target null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the holder from keeping references to the row's views after
    // release.
    target.view_LL = null;
    target.name_TV = null;
    target.location_TV = null;
    target.price_TV = null;
    target.icon_IV = null;
    target.arrow_IV = null;
    target.line_VIEW = null;
    target.priceLayout_VG = null;
    target.locationLayout_VG = null;
  }
}
