/*
 * Connects a HotelDetailFragment to the views of its inflated layout and later disconnects it. The
 * constructor looks up each required view by id under a source view, checks its type, and stores
 * it in a field of the fragment. It also attaches debounced click listeners to six views, and each
 * listener forwards to the fragment's OnClickView. Those six views are also kept in fields of this
 * object so that unbind can detach their listeners. unbind nulls every fragment field it set and
 * may run only once per binding; a second call throws.
 */
package com.prisavex.fx.activity.hotel.detail.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.hotel.detail.widget.HotelFacilitiesView;
import com.prisavex.fx.activity.hotel.detail.widget.HotelIntroductionView;
import com.prisavex.fx.activity.hotel.detail.widget.MainTitleView;
import com.prisavex.fx.activity.hotel.detail.widget.ServiceDescriptionView;
import com.prisavex.fx.widget.FlowTagLayout;
import com.prisavex.fx.widget.MyAdGallery;
import com.prisavex.fx.widget.lefeswipe.SwipeLeftView;
import com.prisavex.fx.widget.lefeswipe.banner.RecyclerViewBannerNormal;

public class HotelDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views. unbind sets this to null, and that null is what marks
   * the binding as already cleared.
   */
  public HotelDetailFragment target;

  /**
   * Kept only so unbind can remove the listener set on the view-all-room-types text. It is the
   * same view stored in the fragment's mViewAllRoomType.
   */
  public View viewAllRoomTypeView;

  /**
   * clickView1 to clickView5 hold, in order, the message, check-in info, check-in date, share and
   * view-comments views, kept for the same listener cleanup.
   */
  public View clickView1;

  public View clickView2;

  public View clickView3;

  public View clickView4;

  public View clickView5;

  /**
   * Must run on the main thread, after source holds the fragment's inflated layout. An id missing
   * from that layout, or a view of another type, makes the lookup throw, and any fields assigned
   * before that point stay set. The quoted description string is used only in that error message.
   */
  @UiThread
  public HotelDetailFragment_ViewBinding(final HotelDetailFragment target, View source) {
    this.target = target;

    // Reused for each view that gets a click listener, so the listener can be attached after the
    // view has been found and recorded.
    View view;
    // Each line finds the view with the given id anywhere under source and assigns it to the named
    // fragment field after a type check.
    target.hotelDetailRefreshableView = Utils.findRequiredViewAsType(source, R.id.hotel_detail_refresh_rl, "field 'hotelDetailRefreshableView'", SwipeLeftView.class);
    target.hotelDetailBanner = Utils.findRequiredViewAsType(source, R.id.hotel_detail_banner, "field 'hotelDetailBanner'", RecyclerViewBannerNormal.class);
    target.mu5ViewPager = Utils.findRequiredViewAsType(source, R.id.mu5_ViewPager, "field 'mu5ViewPager'", MyAdGallery.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.hpiNestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", LinearLayout.class);
    target.articleBannerCountTV = Utils.findRequiredViewAsType(source, R.id.article_banner_count, "field 'articleBannerCountTV'", TextView.class);
    target.mBackIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'mBackIV'", ImageView.class);
    target.mHeartTV = Utils.findRequiredViewAsType(source, R.id.heart_tv, "field 'mHeartTV'", TextView.class);
    target.mBannerDataTV = Utils.findRequiredViewAsType(source, R.id.banner_data_tv, "field 'mBannerDataTV'", TextView.class);
    target.mHotelProductNameTv = Utils.findRequiredViewAsType(source, R.id.hotelProductNameTv, "field 'mHotelProductNameTv'", TextView.class);
    target.mHotelDesTv = Utils.findRequiredViewAsType(source, R.id.hotelDesTv, "field 'mHotelDesTv'", TextView.class);
    target.mSupperDiscountTV = Utils.findRequiredViewAsType(source, R.id.supperDiscountTV, "field 'mSupperDiscountTV'", TextView.class);
    target.mSupperDiscountGroup = Utils.findRequiredViewAsType(source, R.id.supperDiscountLayout, "field 'mSupperDiscountGroup'", ViewGroup.class);
    target.mEmployeeDiscountTV = Utils.findRequiredViewAsType(source, R.id.employeeDiscountTV, "field 'mEmployeeDiscountTV'", TextView.class);
    target.mScoreTV = Utils.findRequiredViewAsType(source, R.id.scoreTV, "field 'mScoreTV'", TextView.class);
    target.mRatingTv = Utils.findRequiredViewAsType(source, R.id.ratingTv, "field 'mRatingTv'", TextView.class);
    target.mTotalScoreTv = Utils.findRequiredViewAsType(source, R.id.totalScoreTv, "field 'mTotalScoreTv'", TextView.class);
    target.mLocationTv = Utils.findRequiredViewAsType(source, R.id.locationTv, "field 'mLocationTv'", TextView.class);
    target.mLocationIv = Utils.findRequiredViewAsType(source, R.id.locationIv, "field 'mLocationIv'", TextView.class);
    target.mCheckInStartWeekTV = Utils.findRequiredViewAsType(source, R.id.check_in_start_week, "field 'mCheckInStartWeekTV'", TextView.class);
    target.mCheckInStartMonthTV = Utils.findRequiredViewAsType(source, R.id.check_in_start_month, "field 'mCheckInStartMonthTV'", TextView.class);
    target.mCheckInTotalTV = Utils.findRequiredViewAsType(source, R.id.check_in_total, "field 'mCheckInTotalTV'", TextView.class);
    target.mCheckOutEndWeekTV = Utils.findRequiredViewAsType(source, R.id.check_out_end_week, "field 'mCheckOutEndWeekTV'", TextView.class);
    target.mCheckOutMonthTV = Utils.findRequiredViewAsType(source, R.id.check_out_end_month, "field 'mCheckOutMonthTV'", TextView.class);
    target.mTotalRoomTV = Utils.findRequiredViewAsType(source, R.id.check_room_total, "field 'mTotalRoomTV'", TextView.class);
    target.mTotalPeopleTV = Utils.findRequiredViewAsType(source, R.id.check_people_total, "field 'mTotalPeopleTV'", TextView.class);
    target.mTagLayoutTLV = Utils.findRequiredViewAsType(source, R.id.hotelTagLayout, "field 'mTagLayoutTLV'", FlowTagLayout.class);
    target.mRecyclerListView = Utils.findRequiredViewAsType(source, R.id.hotelServiceRV, "field 'mRecyclerListView'", RecyclerView.class);
    target.mRecyclerRoomLV = Utils.findRequiredViewAsType(source, R.id.roomTypeLV, "field 'mRecyclerRoomLV'", RecyclerView.class);
    // Bound as a plain View with no type check, as mLocationLine is below.
    target.mLineView3 = Utils.findRequiredView(source, R.id.line_view_3, "field 'mLineView3'");
    target.mHotelFacilitiesView = Utils.findRequiredViewAsType(source, R.id.mHotelFacilitiesView, "field 'mHotelFacilitiesView'", HotelFacilitiesView.class);
    target.mAHotelIntroductionView = Utils.findRequiredViewAsType(source, R.id.mAHotelIntroductionView, "field 'mAHotelIntroductionView'", HotelIntroductionView.class);
    target.mServiceDescriptionView = Utils.findRequiredViewAsType(source, R.id.mServiceDescriptionView, "field 'mServiceDescriptionView'", ServiceDescriptionView.class);
    target.mHotelPriceDescView = Utils.findRequiredViewAsType(source, R.id.mHotelPriceDescView, "field 'mHotelPriceDescView'", MainTitleView.class);
    target.mImageSetting = Utils.findRequiredViewAsType(source, R.id.hotel_parameter_setting_image, "field 'mImageSetting'", ImageView.class);
    // Looked up uncast first because the same view serves both as a TextView field and as a click
    // source; castView then checks the TextView type.
    view = Utils.findRequiredView(source, R.id.viewAllRoomType, "field 'mViewAllRoomType' and method 'OnClickView'");
    target.mViewAllRoomType = Utils.castView(view, R.id.viewAllRoomType, "field 'mViewAllRoomType'", TextView.class);
    viewAllRoomTypeView = view;
    // The debouncing listener ignores clicks that arrive too quickly after one already handled, so
    // a fast double tap runs OnClickView only once.
    view.setOnClickListener(
            new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same handler with the clicked view, so the fragment has to
        // tell them apart by the view's id.
        target.OnClickView(p0);
      }
    });
    target.leftPullLayout = Utils.findRequiredViewAsType(source, R.id.hotel_detail_left_pull_layout, "field 'leftPullLayout'", LinearLayout.class);
    target.mLocationLine = Utils.findRequiredView(source, R.id.locationline, "field 'mLocationLine'");
    target.contentOffLayout = Utils.findRequiredViewAsType(source, R.id.content_off_layout, "field 'contentOffLayout'", ViewGroup.class);
    target.bannerSubscript = Utils.findRequiredViewAsType(source, R.id.banner_subscript, "field 'bannerSubscript'", ImageView.class);
    // Views bound only for a click get no fragment field; the local reference goes to clickView1
    // so the listener can be cleared later.
    view = Utils.findRequiredView(source, R.id.messageView, "method 'OnClickView'");
    clickView1 = view;
    view.setOnClickListener(
            new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotelCheckInInfoTV, "method 'OnClickView'");
    clickView2 = view;
    view.setOnClickListener(
            new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotelCheckInDateLayout, "method 'OnClickView'");
    clickView3 = view;
    view.setOnClickListener(
            new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotelDetailShareIV, "method 'OnClickView'");
    clickView4 = view;
    view.setOnClickListener(
            new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_detail_view_comments, "method 'OnClickView'");
    clickView5 = view;
    view.setOnClickListener(
            new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it so that the fragment's view fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // fragment.
    HotelDetailFragment target = this.target;
    // Guards against a second unbind: after the first call target is null, so this throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call is rejected by the check above.
    this.target = null;

    // Dropping each view reference stops the fragment from holding the old view tree after
    // unbinding. Fragment code that touches these fields afterwards will find null.
    target.hotelDetailRefreshableView = null;
    target.hotelDetailBanner = null;
    target.mu5ViewPager = null;
    target.mNestedScrollView = null;
    target.mToolbarLayout = null;
    target.articleBannerCountTV = null;
    target.mBackIV = null;
    target.mHeartTV = null;
    target.mBannerDataTV = null;
    target.mHotelProductNameTv = null;
    target.mHotelDesTv = null;
    target.mSupperDiscountTV = null;
    target.mSupperDiscountGroup = null;
    target.mEmployeeDiscountTV = null;
    target.mScoreTV = null;
    target.mRatingTv = null;
    target.mTotalScoreTv = null;
    target.mLocationTv = null;
    target.mLocationIv = null;
    target.mCheckInStartWeekTV = null;
    target.mCheckInStartMonthTV = null;
    target.mCheckInTotalTV = null;
    target.mCheckOutEndWeekTV = null;
    target.mCheckOutMonthTV = null;
    target.mTotalRoomTV = null;
    target.mTotalPeopleTV = null;
    target.mTagLayoutTLV = null;
    target.mRecyclerListView = null;
    target.mRecyclerRoomLV = null;
    target.mLineView3 = null;
    target.mHotelFacilitiesView = null;
    target.mAHotelIntroductionView = null;
    target.mServiceDescriptionView = null;
    target.mHotelPriceDescView = null;
    target.mImageSetting = null;
    target.mViewAllRoomType = null;
    target.leftPullLayout = null;
    target.mLocationLine = null;
    target.contentOffLayout = null;
    target.bannerSubscript = null;

    // Each anonymous listener holds the fragment through its captured target, so removing the
    // listeners cuts that link from the views before the fields are dropped.
    viewAllRoomTypeView.setOnClickListener(null);
    viewAllRoomTypeView = null;
    clickView1.setOnClickListener(null);
    clickView1 = null;
    clickView2.setOnClickListener(null);
    clickView2 = null;
    clickView3.setOnClickListener(null);
    clickView3 = null;
    clickView4.setOnClickListener(null);
    clickView4 = null;
    clickView5.setOnClickListener(null);
    clickView5 = null;
  }
}
