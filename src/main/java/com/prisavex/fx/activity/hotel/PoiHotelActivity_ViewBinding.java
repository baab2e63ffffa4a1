/*
 * Binds the hotel page's views from a source view tree onto the fields of a PoiHotelActivity, and
 * sends clicks on seven views to the activity's single onViewClicked handler. The constructor
 * looks up each required view by id and casts it where the field needs a specific type. Each
 * clickable view is also kept in a field here so that unbind can remove its listener later. unbind
 * clears the target's view fields and the listeners, and may run only once per binding, since a
 * second call finds target already null and throws IllegalStateException.
 */
package com.prisavex.fx.activity.hotel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MyObservableScrollView;
import com.prisavex.fx.widget.ViewAllShowLinearLayout;

public class PoiHotelActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set by the constructor and nulled by unbind, so a null value means the
   * bindings have been cleared.
   */
  public PoiHotelActivity target;

  /**
   * Each of the seven View fields from here down holds a clickable view found in the constructor,
   * kept only so unbind can detach its listener and drop the reference.
   */
  public View viewPoiHotelBack;

  public View viewPoiHotelFavorite;

  public View viewPoiHotelService;

  public View viewPoiHotelTabRecommend;

  public View viewPoiHotelTabBook;

  public View viewPoiHotelLifeMore;

  public View viewContent;

  @UiThread
  public PoiHotelActivity_ViewBinding(final PoiHotelActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a click listener, or a
    // click listener alone.
    View view;
    target.mySV = Utils.findRequiredViewAsType(source, R.id.sv_my, "field 'mySV'", MyObservableScrollView.class);
    target.viewAllShow = Utils.findRequiredViewAsType(source, R.id.view_all_show, "field 'viewAllShow'", ViewAllShowLinearLayout.class);
    target.poiHotelTopBarLayout = Utils.findRequiredViewAsType(source, R.id.poi_hotel_top_bar, "field 'poiHotelTopBarLayout'", LinearLayout.class);
    target.poiHotelTabLayout = Utils.findRequiredViewAsType(source, R.id.poi_hotel_tab_layout, "field 'poiHotelTabLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.poi_hotel_back, "field 'poiHotelBackIV' and method 'onViewClicked'");
    // The view found just above is cast rather than looked up again, so the field and the listener
    // refer to the same instance.
    target.poiHotelBackIV = Utils.castView(view, R.id.poi_hotel_back, "field 'poiHotelBackIV'", ImageView.class);
    viewPoiHotelBack = view;
    // The listener passes the clicked view through, so onViewClicked tells the seven sources apart
    // by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.poiHotelTitleTV = Utils.findRequiredViewAsType(source, R.id.poi_hotel_title, "field 'poiHotelTitleTV'", TextView.class);
    target.poiHotelImgLayout = Utils.findRequiredViewAsType(source, R.id.poi_hotel_img_layout, "field 'poiHotelImgLayout'", LinearLayout.class);
    target.poiHotelBannerIV = Utils.findRequiredViewAsType(source, R.id.poi_hotel_banner, "field 'poiHotelBannerIV'", ImageView.class);
    target.poiHotelNameTV = Utils.findRequiredViewAsType(source, R.id.poi_hotel_name, "field 'poiHotelNameTV'", TextView.class);
    target.poiHotelDescTV = Utils.findRequiredViewAsType(source, R.id.poi_hotel_desc, "field 'poiHotelDescTV'", TextView.class);
    target.poiHotelImgOne = Utils.findRequiredViewAsType(source, R.id.poi_hotel_img_one, "field 'poiHotelImgOne'", ImageView.class);
    target.poiHotelImgTwo = Utils.findRequiredViewAsType(source, R.id.poi_hotel_img_two, "field 'poiHotelImgTwo'", ImageView.class);
    target.poiHotelImgThree = Utils.findRequiredViewAsType(source, R.id.poi_hotel_img_three, "field 'poiHotelImgThree'", ImageView.class);
    target.poiHotelImgFour = Utils.findRequiredViewAsType(source, R.id.poi_hotel_img_four, "field 'poiHotelImgFour'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.poi_hotel_favorite, "field 'poiHotelfavoriteIV' and method 'onViewClicked'");
    target.poiHotelfavoriteIV = Utils.castView(view, R.id.poi_hotel_favorite, "field 'poiHotelfavoriteIV'", ImageView.class);
    viewPoiHotelFavorite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.poiHotelLifeRcv = Utils.findRequiredViewAsType(source, R.id.poi_hotel_life_rcv, "field 'poiHotelLifeRcv'", RecyclerView.class);
    target.poiHotelProductRcv = Utils.findRequiredViewAsType(source, R.id.poi_hotel_product_rcv, "field 'poiHotelProductRcv'", RecyclerView.class);
    target.poiHotelTabRecommendTV = Utils.findRequiredViewAsType(source, R.id.poi_hotel_tab_recommend_tv, "field 'poiHotelTabRecommendTV'", TextView.class);
    target.poiHotelTabRecommendIV = Utils.findRequiredViewAsType(source, R.id.poi_hotel_tab_recommend_iv, "field 'poiHotelTabRecommendIV'", ImageView.class);
    target.poiHotelTabBookTV = Utils.findRequiredViewAsType(source, R.id.poi_hotel_tab_book_tv, "field 'poiHotelTabBookTV'", TextView.class);
    target.poiHotelTabBookIV = Utils.findRequiredViewAsType(source, R.id.poi_hotel_tab_book_iv, "field 'poiHotelTabBookIV'", ImageView.class);
    target.poiHotelBookTitleTV = Utils.findRequiredViewAsType(source, R.id.poi_hotel_book_title_tv, "field 'poiHotelBookTitleTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.poi_hotel_service_tv, "field 'poiHotelServiceTV' and method 'onViewClicked'");
    target.poiHotelServiceTV = Utils.castView(view, R.id.poi_hotel_service_tv, "field 'poiHotelServiceTV'", TextView.class);
    viewPoiHotelService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Stored as a plain View with no type check, unlike the typed lookups around it.
    target.poiHoteldivideLine = Utils.findRequiredView(source, R.id.poi_hotel_divide_line, "field 'poiHoteldivideLine'");
    target.contentOffLayout = Utils.findRequiredViewAsType(source, R.id.poi_hotel_tab_content_layout, "field 'contentOffLayout'", LinearLayout.class);
    // The tab, more and content views get no field on the activity, so the reference kept here is
    // the only one the binding holds for unbinding.
    view = Utils.findRequiredView(source, R.id.poi_hotel_tab_recommend_layout, "method 'onViewClicked'");
    viewPoiHotelTabRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.poi_hotel_tab_book_layout, "method 'onViewClicked'");
    viewPoiHotelTabBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.poi_hotel_lift_more_layout, "method 'onViewClicked'");
    viewPoiHotelLifeMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_content, "method 'onViewClicked'");
    viewContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so target can be nulled first, before the activity's fields are cleared.
    PoiHotelActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mySV = null;
    target.viewAllShow = null;
    target.poiHotelTopBarLayout = null;
    target.poiHotelTabLayout = null;
    target.poiHotelBackIV = null;
    target.poiHotelTitleTV = null;
    target.poiHotelImgLayout = null;
    target.poiHotelBannerIV = null;
    target.poiHotelNameTV = null;
    target.poiHotelDescTV = null;
    target.poiHotelImgOne = null;
    target.poiHotelImgTwo = null;
    target.poiHotelImgThree = null;
    target.poiHotelImgFour = null;
    target.poiHotelfavoriteIV = null;
    target.poiHotelLifeRcv = null;
    target.poiHotelProductRcv = null;
    target.poiHotelTabRecommendTV = null;
    target.poiHotelTabRecommendIV = null;
    target.poiHotelTabBookTV = null;
    target.poiHotelTabBookIV = null;
    target.poiHotelBookTitleTV = null;
    target.poiHotelServiceTV = null;
    target.poiHoteldivideLine = null;
    target.contentOffLayout = null;

    // Each anonymous listener captured the activity, so setting it to null stops the views from
    // keeping the activity reachable after unbind.
    viewPoiHotelBack.setOnClickListener(null);
    viewPoiHotelBack = null;
    viewPoiHotelFavorite.setOnClickListener(null);
    viewPoiHotelFavorite = null;
    viewPoiHotelService.setOnClickListener(null);
    viewPoiHotelService = null;
    viewPoiHotelTabRecommend.setOnClickListener(null);
    viewPoiHotelTabRecommend = null;
    viewPoiHotelTabBook.setOnClickListener(null);
    viewPoiHotelTabBook = null;
    viewPoiHotelLifeMore.setOnClickListener(null);
    viewPoiHotelLifeMore = null;
    viewContent.setOnClickListener(null);
    viewContent = null;
  }
}
