/*
 * Shows a hotel's detail page and books rooms from it. The host builds the fragment with
 * newInstance, and onViewCreated resolves dates and guests, then creates the presenter. The
 * presenter loads the hotel detail and the policy data and answers through the IHotelDetailView
 * callbacks. Once onResultHotelDetail has bound the banner, header, rating, location and themes,
 * it clears firstLoad so that refreshPriceQuery can fetch rate plans into the roomPlans list shown
 * by roomAdapter. Booking first runs a live check, and only an available room leads to a temporary
 * order and the order screen; guest edits from SharedViewModel and date edits from the dialog each
 * re-query prices.
 */
package com.prisavex.fx.activity.hotel.detail.ui;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.articlecolumn.model.HotelBuyEvent;
import com.prisavex.fx.activity.brand.hotel.model.MFilterBean;
import com.prisavex.fx.activity.brand.hotel.ui.CheckInDateDialogAc;
import com.prisavex.fx.activity.brand.hotel.ui.HotelMapAc;
import com.prisavex.fx.activity.hotel.album.HotelAlbumActivity;
import com.prisavex.fx.activity.hotel.detail.adapter.EmptyRoomView;
import com.prisavex.fx.activity.hotel.detail.adapter.HotelCouponAdapter;
import com.prisavex.fx.activity.hotel.detail.adapter.HotelDetailTagAdapter;
import com.prisavex.fx.activity.hotel.detail.adapter.RoomLVAdapter;
import com.prisavex.fx.activity.hotel.detail.model.HotelCheckInInMemberEntity;
import com.prisavex.fx.activity.hotel.detail.model.req.BookInfoDTO;
import com.prisavex.fx.activity.hotel.detail.model.req.LiveCheckReqEntity;
import com.prisavex.fx.activity.hotel.detail.model.req.PassengerDTOs;
import com.prisavex.fx.activity.hotel.detail.model.req.ReqDosOrderEntity;
import com.prisavex.fx.activity.hotel.detail.model.req.ReqDtosEntity;
import com.prisavex.fx.activity.hotel.detail.model.req.ReqOrderCreateEntity;
import com.prisavex.fx.activity.hotel.detail.model.res.ExtensionEntity;
import com.prisavex.fx.activity.hotel.detail.model.res.HotelCommentEntity;
import com.prisavex.fx.activity.hotel.detail.model.res.HotelCustomerServiceEntity;
import com.prisavex.fx.activity.hotel.detail.model.res.HotelDetailEntity;
import com.prisavex.fx.activity.hotel.detail.model.res.HotelFacilityEntity;
import com.prisavex.fx.activity.hotel.detail.model.res.HotelPoiEntity;
import com.prisavex.fx.activity.hotel.detail.model.res.HotelPolicyEntity;
import com.prisavex.fx.activity.hotel.detail.model.res.HotelRoomDetailEntity;
import com.prisavex.fx.activity.hotel.detail.model.res.LiveCheckResEntity;
import com.prisavex.fx.activity.hotel.detail.model.res.RateDetailEntity;
import com.prisavex.fx.activity.hotel.detail.model.res.RatePlanEntity;
import com.prisavex.fx.activity.hotel.detail.model.res.RatePlansEntity;
import com.prisavex.fx.activity.hotel.detail.model.res.TemporaryOrderEntity;
import com.prisavex.fx.activity.hotel.detail.presenter.HotelDetailPresenter;
import com.prisavex.fx.activity.hotel.detail.presenter.IHotelDetailPresenter;
import com.prisavex.fx.activity.hotel.detail.ui.comment.HotelCommentActivity;
import com.prisavex.fx.activity.hotel.detail.widget.HotelFacilitiesView;
import com.prisavex.fx.activity.hotel.detail.widget.HotelIntroductionView;
import com.prisavex.fx.activity.hotel.detail.widget.MainTitleView;
import com.prisavex.fx.activity.hotel.detail.widget.ServiceDescriptionView;
import com.prisavex.fx.activity.hotel.order.HotelOrderActivity;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.base.BaseFragment;
import com.prisavex.fx.util.JsonHelper;
import com.prisavex.fx.widget.FlowTagLayout;
import com.prisavex.fx.widget.MyAdGallery;
import com.prisavex.fx.widget.dialog.AlertDialogBottom;
import com.prisavex.fx.widget.dialog.FxDialog;
import com.prisavex.fx.widget.lefeswipe.SwipeLeftView;
import com.prisavex.fx.widget.lefeswipe.SwipeListener;
import com.prisavex.fx.widget.lefeswipe.banner.RecyclerViewBannerBase;
import com.prisavex.fx.widget.lefeswipe.banner.RecyclerViewBannerNormal;
import com.prisavex.fx.widget.listener.ClickCallback;
import com.prisavex.fx.widget.listener.DialogCallBack;
import com.prisavex.fx.widget.mu5viewpager.Mu5Interface;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.AnalyticsTracker;
import unnamed.CommentPresenter;
import unnamed.CommentPresenterImpl;
import unnamed.CommentView;
import unnamed.ContentJumpHelper;
import unnamed.DateDiffCalculator;
import unnamed.DisplayDateUtils;
import unnamed.DrawableSpan;
import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.StatusBarUtils;
import unnamed.ToastUtils;
import kotlin.Unit;

/**
 * One object takes the presenter results, room-list actions, banner swipes and selections, gallery
 * clicks, location clicks and the comment presenter's callbacks. State is therefore shared across
 * all of them through the public fields below, and several callbacks finish by calling
 * refreshPriceQuery, showing a dialog or starting another activity.
 */
public class HotelDetailFragment extends BaseFragment implements Mu5Interface, HotelFacilitiesView.HotelFacilitiesViewMore, IHotelDetailView,
        RoomLVAdapter.OnRoomActionListener, View.OnClickListener, MyAdGallery.MyOnItemClickListener, ClickCallback,
        SwipeListener, RecyclerViewBannerNormal.OnBannerSelectListener, CommentView {

    /**
     * The views below are filled by ButterKnife.bind in onCreateView and stay null until then, so
     * nothing that touches them can run before the layout is inflated.
     */
    @BindView(R.id.nested_scroll_view)
    public NestedScrollView mNestedScrollView;
    @BindView(R.id.view_line4)
    public View mLineView3;
    @BindView(R.id.toolbar_layout)
    public LinearLayout mToolbarLayout;
    @BindView(R.id.toolbar_back_iv)
    public ImageView mBackIV;
    @BindView(R.id.toolbar_setting_iv)
    public ImageView mImageSetting;
    @BindView(R.id.banner_data_tv)
    public TextView mBannerDataTV;
    /**
     * Although declared as a TextView, this view is bound to the heart id; initView hides it and
     * bindHeader only gives it placeholder text.
     */
    @BindView(R.id.heart_iv)
    public TextView mHeartTV;
    @BindView(R.id.article_album_ad_Gallery)
    public MyAdGallery mu5ViewPager;
    @BindView(R.id.article_banner_count_tv)
    public TextView articleBannerCountTV;
    @BindView(R.id.product_name_tv)
    public TextView mHotelProductNameTv;
    @BindView(R.id.intro_tv)
    public TextView mHotelDesTv;
    @BindView(R.id.location_tv)
    public TextView mLocationTv;
    @BindView(R.id.location_line)
    public View mLocationLine;
    @BindView(R.id.location_icon_tv)
    public TextView mLocationIv;
    @BindView(R.id.hotel_bedroom_type_lv)
    public RecyclerView mRecyclerRoomLV;
    @BindView(R.id.score_tv)
    public TextView mScoreTV;
    @BindView(R.id.days_tv)
    public TextView mRatingTv;
    /**
     * Receives the hotel description as HTML from onResultHotelDetail.
     */
    @BindView(R.id.hotel_ah_hotel_introduction_view)
    public HotelIntroductionView mAHotelIntroductionView;
    @BindView(R.id.check_in_start_week_tv)
    public TextView mCheckInStartWeekTV;
    @BindView(R.id.check_in_start_month_tv)
    public TextView mCheckInStartMonthTV;
    @BindView(R.id.check_out_end_week_tv)
    public TextView mCheckOutEndWeekTV;
    @BindView(R.id.check_out_month_tv)
    public TextView mCheckOutMonthTV;
    @BindView(R.id.check_in_total_tv)
    public TextView mCheckInTotalTV;
    /**
     * Its "more" action calls back into onClickMore, which initView registers.
     */
    @BindView(R.id.facilities_view)
    public HotelFacilitiesView mHotelFacilitiesView;
    @BindView(R.id.service_description_view)
    public ServiceDescriptionView mServiceDescriptionView;
    @BindView(R.id.hotel_total_score_tv)
    public TextView mTotalScoreTv;
    @BindView(R.id.banner_subscript)
    public ImageView bannerSubscript;
    @BindView(R.id.recyclerListView)
    public RecyclerView mRecyclerListView;
    @BindView(R.id.supperDiscount_tv)
    public TextView mSupperDiscountTV;
    @BindView(R.id.supperDiscountGroup)
    public ViewGroup mSupperDiscountGroup;
    @BindView(R.id.employeeDiscount_tv)
    public TextView mEmployeeDiscountTV;
    @BindView(R.id.view_all_room_type_tv)
    public TextView mViewAllRoomType;
    /**
     * Bound from the layout but not set up anywhere in this class.
     */
    @BindView(R.id.price_desc_view)
    public MainTitleView mHotelPriceDescView;
    @BindView(R.id.content_offLayout)
    public ViewGroup contentOffLayout;
    @BindView(R.id.hotel_tag_mflowlayout)
    public FlowTagLayout mTagLayoutTLV;
    @BindView(R.id.hotel_detail_refreshable_view)
    public SwipeLeftView hotelDetailRefreshableView;
    @BindView(R.id.hotel_detail_banner)
    public RecyclerViewBannerNormal hotelDetailBanner;
    @BindView(R.id.left_pull_layout)
    public LinearLayout leftPullLayout;
    @BindView(R.id.total_people_tv)
    public TextView mTotalPeopleTV;
    @BindView(R.id.total_room_tv)
    public TextView mTotalRoomTV;

    /**
     * Packs the hotel code and filter bean into the arguments under the same keys that onCreate
     * reads back. The bean travels as a Serializable, so it is rebuilt from the bundle when the
     * fragment is recreated.
     */
    public static HotelDetailFragment newInstance(String hotelCode, MFilterBean bean) {
        HotelDetailFragment fragment = new HotelDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("column-coder", hotelCode);
        bundle.putSerializable("column-DATA", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Bundle key under which onResultCreateTemporder hands the whole hotel detail to the order
     * screen.
     */
    public static final String KEY_ENTITY = "detail";

    /**
     * Search filter taken from the arguments. When it is null, initData falls back to default
     * dates, no guest list is pushed into sharedViewModel, and the order screen gets a null
     * source.
     */
    public MFilterBean filterBean;
    /**
     * Hotel code from the arguments; it keys every presenter query and is passed on to the album,
     * comment and order screens.
     */
    public String hotelCoder;
    /**
     * Created in initData, so any callback that calls the presenter before onViewCreated has run
     * would find it null.
     */
    public IHotelDetailPresenter presenter;
    public CommentPresenter hotelCollector;
    public SimpleDateFormat weekFormat; //周5,周几
    /**
     * detailEntity holds the detail from onResultHotelDetail; policyDetail holds the expanded
     * detail from onResultHotelExpandDetail and feeds buildBookInfo and the facilities sheet. The
     * two requests return independently, so either can still be null when the user taps.
     */
    public HotelDetailEntity detailEntity, policyDetail;
    public Unbinder unbinder;
    public ConstraintLayout.LayoutParams bannerLayoutParams;
    public RelativeLayout.LayoutParams bannerParams;
    public SharedViewModel sharedViewModel;
    /**
     * Null until initData creates it, so onResultQueryRatePlan relies on initData having run
     * first.
     */
    public List<RatePlanEntity> roomPlans;
    public Gallery.LayoutParams galleryLayoutParams;
    /**
     * Set by bindLocation. Orders and the price-detail sheet read its continent, using 0 while it
     * is still null.
     */
    public HotelPoiEntity hotelPoi;
    private Map<String, Object> map = new LinkedHashMap<>();
    /**
     * Guest selection sent with every price query and booking. The defaults give one room, one
     * adult and no children until updateGuestCounts overwrites them.
     */
    public int roomNum = 1;
    public int adultNum = 1;
    public int childNum;
    /**
     * Filled from member entries of types other than 1 to 3. In onBookClick its size, not
     * childNum, decides how many child passengers each room gets.
     */
    public List<Integer> childAges;
    /**
     * initBanner only appends, up to ten entries, so a second detail result adds to what is
     * already here instead of replacing it.
     */
    public ArrayList<String> bannerUrls = new ArrayList<>();
    public RoomLVAdapter roomAdapter;
    /**
     * Both strings are written only by refreshPriceQuery in yyyy-MM-dd form, so onBookClick sends
     * the dates of the last price query.
     */
    public String checkInDateStr;
    public String checkOutDateStr;
    /**
     * Set from the filter bean, by initDefaultDates, or from the date dialog result; the labels,
     * night counts and analytics all read these.
     */
    public Date checkInDate;
    public Date checkOutDate;
    /**
     * The last selected rate plan pair. confirmPriceChange reuses it to book again at the new
     * price.
     */
    public HotelBuyEvent buyEvent;
    /**
     * Gate read by refreshPriceQuery: onViewCreated sets it to true and onResultHotelDetail sets
     * it to false.
     */
    public boolean firstLoad = true;

    public HotelDetailFragment() {
        // Created here so that the list already exists when the first member update or booking
        // arrives.
        childAges = new ArrayList<>();
    }

    @OnClick({R.id.messageView, R.id.hotelCheckInInfoTV, R.id.hotelCheckInDateLayout, R.id.view_all_room_type_tv, R.id.hotelDetailShareIV, R.id.hotel_detail_view_comments})
    public void OnClickView(View view) {
        // Both check-in controls open the same CheckInInfoFragment sheet, with empty arguments.
        switch (view.getId()) {
            case R.id.hotelCheckInDateLayout:
            case R.id.hotelCheckInInfoTV:
                CheckInInfoFragment fragment = CheckInInfoFragment.newInstance("", "");
                // Shown through the child fragment manager, so the sheet belongs to this fragment.
                fragment.show(getChildFragmentManager(), "mCheckInInfoFragment");
                break;
            case R.id.messageView:
                getActivity().finish();
                break;
            case R.id.viewAllRoomType:
                // Scrolls so that the divider ends up 100 pixels below the top; for example, a
                // divider at 1500 scrolls to 1400.
                int distance = mLineView3.getTop() - 100;
                mNestedScrollView.smoothScrollTo(0, distance);
                break;
            case R.id.hotel_detail_view_comments:
                //收藏/取消收藏
                if (detailEntity != null) {
                    // Only hands the hotel id to hotelCollector; while the detail has not loaded,
                    // the click does nothing.
                    hotelCollector.setHotelId(String.valueOf(detailEntity.getHotelId()));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns kotlin Unit, with null as the value, so that method references fit FxDialog's
     * callbacks. Cancelling the price change only reloads the rate plans.
     */
    private Unit cancelPriceChange() {
        //取消预订
        refreshPriceQuery();
        return null;
    }

    /**
     * Writes the live-check price into the stored plan and runs onBookClick again. That starts a
     * new live check and replaces buyEvent with a new event for the same plans.
     */
    private Unit confirmPriceChange(double price) {
        //发起新Live Check
        if (buyEvent != null) {
            try {
                buyEvent.getSingleRatePlanEntity().setPrice(price);
                onBookClick(buyEvent.getSingleRatePlanEntity(), buyEvent.getRatePlanEntity());
            } catch (NumberFormatException exception) {
                exception.printStackTrace();
                refreshPriceQuery();
            }
        } else {
            refreshPriceQuery();
        }
        return null;
    }

    /**
     * Confirm and cancel in the stock-shortage dialog end the same way, by reloading the rate
     * plans.
     */
    private Unit reloadAfterConfirm() {
        //重新加载
        refreshPriceQuery();
        return null;
    }

    private Unit reloadAfterCancel() {
        //重新加载
        refreshPriceQuery();
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are absent only when the fragment is created without newInstance. In that case
        // hotelCoder and filterBean stay null and initData uses default dates.
        if (getArguments() != null) {
            hotelCoder = getArguments().getString("column-coder");
            filterBean = (MFilterBean) getArguments().getSerializable("column-DATA");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.f_news_hotel_detail, container, false);
        // initView runs right after binding because it configures bound views that are null before
        // ButterKnife.bind.
        unbinder = ButterKnife.bind(this, root);
        initView();
        return root;
    }

    /**
     * EventBus delivers on the main thread. The event is stored even when it is null. A non-null
     * event whose type is not 1 books at once, while type 1 only records the selection for a later
     * price-change rebook.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHotelBuyEvent(HotelBuyEvent event) {
        buyEvent = event;
        if (event != null && event.getType() != 1) {
            onBookClick(buyEvent.getSingleRatePlanEntity(), buyEvent.getRatePlanEntity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife's unbind clears the bound view fields, so presenter results that arrive
        // after this would find them null.
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onRoomClick(RatePlanEntity plan, int index) {
        //获取房间详情
        presenter.queryHotelRoomDetail(hotelCoder, "" + plan.getHotelRoomId(), plan, null, true);
    }

    @Override
    public void onResultHotelDetail(HotelDetailEntity detail) {
        if (detail != null) {
            // Stored first because the banner click, tracking and booking code all read
            // detailEntity.
            this.detailEntity = detail;
            initBanner(detail);
            bindHeader(detail);
            bindRating(detail);
            bindLocation(detail);
            // bindThemes fills this with at most three names, and the same list then becomes the
            // tracking tag array.
            final List<String> themeNames = new ArrayList<>();
            bindThemes(detail, themeNames);
            mAHotelIntroductionView.setHtmlDes(detail.getDescription());
            mHotelFacilitiesView.bindData(detail.getHotelFacility());
            // Extension data, which supplies the banner subscript image, is requested only after
            // the detail has arrived.
            presenter.getExtensionInfo(hotelCoder);
            // Clearing firstLoad here opens refreshPriceQuery. Guest or date changes made before
            // this point only updated fields, and this call sends the first rate-plan query with
            // them.
            firstLoad = false;
            refreshPriceQuery();
            try {
                JSONObject object = new JSONObject();
                object.put("page_name", "酒店频道详情页")
                        .put("page_title", "酒店频道详情页")
                        .put("product_detail_souce", "酒店频道")
                        .put("product_id", hotelCoder)
                        .put("product_name", detail.getHotelName())
                        .put("product_tag",
                                JsonHelper.toJsonArray(themeNames))
                        .put("product_type", "酒店");
                // A JSON failure is printed and swallowed, so tracking does not stop the page from
                // loading.
                SensorsUtils.trackAppClick("HotelProductDetailView_TCAPP", object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // A null detail shows contentOffLayout and skips all binding and the price query.
            contentOffLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResultQueryRatePlan(List<RatePlanEntity> list) {
        // Cleared before adding, so a null result leaves an empty list instead of stale plans.
        roomPlans.clear();
        if (list != null) {
            roomPlans.addAll(list);
        }
        roomAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRateDetail(RateDetailEntity entity) {
    }

    @Override
    public void onResultHotelRoomDetail(HotelRoomDetailEntity roomDetail, RatePlanEntity ratePlan, RatePlansEntity ratePlans,
                                  Boolean isForRoom) {
        // Shared by room taps and policy taps; isForRoom tells RoomTypeFragment which one it is. A
        // null room detail shows nothing.
        if (roomDetail != null) {
            RoomTypeFragment fragment = RoomTypeFragment.createInstance(roomDetail, ratePlan, isForRoom, ratePlans);
            fragment.show(getChildFragmentManager(), "hotelFacilitiesFragment");
        }
    }

    @Override
    public void onOrderClick(RatePlansEntity ratePlans, RatePlanEntity ratePlan) {
        // The plans reach the price-detail sheet both through sharedViewModel and as a newInstance
        // argument. The continent falls back to 0 when the location has not loaded.
        sharedViewModel.setRatePlans(ratePlans);
        HotelTotalPriceDetailFragment fragment = HotelTotalPriceDetailFragment.newInstance(hotelPoi != null ? hotelPoi.getContinent() : 0, ratePlans);
        fragment.show(getChildFragmentManager(), "HotelTotalPriceDetailFragment");
    }


    @Override
    public void onPolicyClick(RatePlansEntity plan, RatePlanEntity plans) {
        //取消政策
        if (plan != null)
            presenter.queryHotelRoomDetail(hotelCoder, "" + plans.getHotelRoomId(), plans, plan, false);
    }

    @Override
    public void onBookClick(RatePlansEntity ratePlans, RatePlanEntity ratePlan) {
        buyEvent = new HotelBuyEvent(ratePlans, ratePlan);
        if (AccountController.getInstance().checkLogin(getActivity(), false)) {
            // confirmPriceChange may already have replaced this with the live-check price.
            double price = ratePlans.getPrice();
            if (App.instance.checkUser()) {
                LiveCheckReqEntity liveCheckReq = new LiveCheckReqEntity();
                ReqDtosEntity reqDtos = new ReqDtosEntity<>();
                reqDtos.setNum(roomNum);
                reqDtos.setAdultNum(adultNum);
                reqDtos.setChildAges(childAges);
                reqDtos.setChildNum(childNum);
                reqDtos.setCompanyId(ratePlans.getCompanyId());
                if (detailEntity != null) {
                    reqDtos.setHotelId(detailEntity.getHotelId());
                }
                reqDtos.setHotelRoomId(ratePlan.getHotelRoomId());
                reqDtos.setPrice(price);
                reqDtos.setRatePlanId(ratePlans.getRatePlanId());
                reqDtos.setSwitchCode(ratePlans.getSwitchCode());
                // These strings come from the last refreshPriceQuery, not from checkInDate
                // directly.
                reqDtos.setUsingStartDate(checkInDateStr);
                reqDtos.setUsingEndDate(checkOutDateStr);
                // Only the first bed type is sent; a missing or empty list leaves it unset. The
                // same rule applies to the link url and category name below.
                if (ratePlans.getBedTypeCategories() != null && ratePlans.getBedTypeCategories().size() > 0) {
                    reqDtos.setBedTypeCategorie(ratePlans.getBedTypeCategories().get(0));
                }
                // one adult entry and one child entry per guest, for every room
                List<PassengerDTOs> passengers = new ArrayList<>();
                // Example: 2 rooms, 2 adults and childAges [5, 8] give 8 entries, each room
                // holding two type-1 entries and two type-2 entries with ages 5 and 8.
                for (int room = 0; room < roomNum; room++) {
                    for (int adult = 0; adult < adultNum; adult++) {
                        PassengerDTOs passenger = new PassengerDTOs();
                        passenger.setRoomIndex(room);
                        passenger.setType(1);
                        passengers.add(passenger);
                    }
                    // The number of children per room comes from childAges.size(), so a child with
                    // no age entry adds no passenger.
                    for (int child = 0; child < childAges.size(); child++) {
                        PassengerDTOs passenger = new PassengerDTOs();
                        passenger.setRoomIndex(room);
                        passenger.setType(2);
                        passenger.setAge(childAges.get(child));
                        passengers.add(passenger);
                    }
                }
                reqDtos.setPassengerDTOs(passengers);
                reqDtos.setIsDocking(ratePlans.getIsDocking());
                reqDtos.setRatePlanPriceDTOS(ratePlans.getPriceDetails());
                liveCheckReq.setReqDtos(reqDtos);
                ReqOrderCreateEntity orderCreate = new ReqOrderCreateEntity();
                ReqDosOrderEntity order = new ReqDosOrderEntity();
                order.setAdultNum(adultNum);
                if (detailEntity != null) {
                    order.setHotelId(detailEntity.getHotelId());
                }
                order.setHotelRoomId(ratePlan.getHotelRoomId());
                order.setHotelCoder(hotelCoder);
                order.setPrice(price);
                order.setRatePlanId(ratePlans.getRatePlanId());
                order.setRatePlanName(ratePlans.getRatePlanName());
                if (ratePlans.getBedTypeCategories() != null && ratePlans.getBedTypeCategories().size() > 0) {
                    order.setLinkUrl(ratePlans.getBedTypeCategories().get(0).getLinkUrl());
                }
                order.setSwitchCode(ratePlans.getSwitchCode());
                // buildBookInfo reads policyDetail from onResultHotelExpandDetail and leaves the info
                // empty before it has arrived.
                order.setBookInfoDTO(buildBookInfo());
                order.setBreakfastName(ratePlans.getBreakfastName());
                order.setCancelPolicies(ratePlans.getCancelPolicies());
                order.setCancelPolicyTexts(ratePlans.getCancelPolicyTexts());
                order.setCheckInDate(checkInDateStr);
                order.setCheckOutDate(checkOutDateStr);
                // The cover is the first hotel picture when the detail has at least one.
                if (detailEntity != null && detailEntity.getHotelPicture() != null && detailEntity.getHotelPicture().size() > 0) {
                    order.setCoverImage(detailEntity.getHotelPicture().get(0).getUrl());
                }
                order.setHotelRoomLogo(ratePlan.getHotelRoomLogo());
                if (ratePlans.getBedTypeCategories() != null && ratePlans.getBedTypeCategories().size() > 0) {
                    order.setCategoryName(ratePlans.getBedTypeCategories().get(0).getCategoryName());
                }
                // Joins ages into a label: [5, 8] gives 5岁/8岁, and an empty list gives an empty
                // string.
                StringBuilder agesBuilder = new StringBuilder();
                for (int i = 0; i < childAges.size(); i++) {
                    agesBuilder.append(childAges.get(i));
                    agesBuilder.append("岁");
                    if (i < childAges.size() - 1) {
                        agesBuilder.append("/");
                    }
                }
                order.setChildAgesList(childAges);
                order.setChildAges(agesBuilder.toString());
                order.setChildNum(childNum);
                // Unlike the guarded calls above, this reads detailEntity without a null check, so
                // booking requires the detail to have loaded.
                order.setHotelName(detailEntity.getHotelName());
                order.setHotelRoomName(ratePlan.getHotelRoomName());
                order.setIsDocking(ratePlans.getIsDocking());
                order.setNumber(roomNum);
                // Nights are counted from the Date fields, while the request dates come from the
                // strings. The dialog result updates the Dates and then calls refreshPriceQuery,
                // which rewrites the strings.
                order.setNightsNum(DateDiffCalculator.calculateNights(checkInDate, checkOutDate));
                order.setPriceDetailDTOList(ratePlans.getPriceDetails());
                order.setRoomNightPrice(ratePlans.getRoomNightPrice());
                order.setTaxServicePrice(ratePlans.getTaxServicePrice());
                order.setSalesTaxPrice(ratePlans.getSalesTaxPrice());
                order.setSurchargesPrice(ratePlans.getSurchargesPrice());
                order.setMandatoryPrice(ratePlans.getMandatoryPrice());
                order.setMandatoryPriceBill(ratePlans.getMandatoryPriceBill());
                order.setMandatoryCurrencyCode(ratePlans.getMandatoryCurrencyCode());
                order.setCompanyId(ratePlans.getCompanyId());
                order.setCompanyName(ratePlans.getCompanyName());
                order.setBedTypeCategoryDTOS(ratePlans.getBedTypeCategories());
                // Continent is 0 when the location has not loaded.
                order.setContinent(hotelPoi == null ? 0 : hotelPoi.getContinent());
                orderCreate.setReqDtos(order);
                // The result comes back in onResultLiveCheck together with both requests.
                // orderCreate is submitted there only once the room is reported available.
                presenter.liveCheck(liveCheckReq, orderCreate);
                // Tracking repeats bindThemes' filtering without its three-name cap and formats
                // the dates as yyyy/MM/dd, unlike the yyyy-MM-dd request strings.
                try {
                    List<String> themeNames = new ArrayList<>();
                    if (detailEntity.getHotelThemes() != null) {
                        for (int i = 0; i < detailEntity.getHotelThemes().size(); i++) {
                            if (!TextUtils.isEmpty(detailEntity.getHotelThemes().get(i).getName())) {
                                themeNames.add(detailEntity.getHotelThemes().get(i).getName());
                            }
                        }
                    }
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                    String checkIn = sdf.format(checkInDate);
                    String checkOut = sdf.format(checkOutDate);
                    JSONObject object = new JSONObject();
                    object.put("is_book_product_click", true)
                            .put("product_detail_souce", "酒店频道")
                            .put("product_id", hotelCoder)
                            .put("product_name", detailEntity.getHotelName())
                            .put("product_tag", JsonHelper.toJsonArray(themeNames))
                            .put("resources_id", JsonHelper.toJsonArray(Arrays.asList(ratePlans.getRatePlanId())))
                            .put("resources_name", ratePlans.getRatePlanName())
                            .put("product_quantity", roomNum)
                            .put("numberof_adultstay", adultNum)
                            .put("numberof_childrenstay", childNum)
                            .put("checkin_date", checkIn)
                            .put("checkout_date", checkOut)
                            .put("product_type", "酒店")
                            .put("merchant_id", ratePlans.getCompanyId())
                            .put("merchant_name", ratePlans.getCompanyName());
                    SensorsUtils.trackAppClick("HotelBookProductClick_TCAPP", object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onResultHotelExpandDetail(HotelDetailEntity resp) {
        // A null response keeps any earlier policy. A valid one replaces policyDetail and
        // refreshes the service description.
        if (resp != null) {
            policyDetail = resp;
            mServiceDescriptionView.bindData(resp.getHotelPolicy());
        }
    }

    @Override
    public void onResultLiveCheck(LiveCheckResEntity result, ReqOrderCreateEntity orderCreate, LiveCheckReqEntity liveCheckReq) {
        // A null result does nothing. Only an available result creates the temporary order, using
        // the order request built in onBookClick. Otherwise the response code picks the reaction:
        // 900001 opens the stock dialog, 900002 with a DTO offers the new price, and every other
        // case shows the server message or a fixed fallback text.
        if (result == null) return;
        if (result.isAvailable()) {
            presenter.createTemporder(orderCreate);
        } else {
            String message = result.getMsg();
            int code = result.getCode();
            switch (code) {
                // When the result is not available, even this code only shows a toast and creates
                // no order.
                case 900000:
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtils.show(message);
                    } else {
                        ToastUtils.show("可定通过");
                    }
                    break;
                case 900001:
                    //    库存不足
                    showInventoryShortage();
                    break;
                case 900002:
                    //    价格变动
                    if (TextUtils.isEmpty(message)) {
                        message = "价格变动";
                    }
                    // Without a DTO there is no new price to offer, so the message, or its default
                    // text, is shown instead.
                    if (result.getLiveCheckDTO() != null) {
                        showPriceChange(result.getLiveCheckDTO().getPrice());
                    } else {
                        ToastUtils.show(message);
                    }
                    break;
                case 900003:
                    //    床型变动
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtils.show(message);
                    } else {
                        ToastUtils.show("床型变动");
                    }
                    break;
                case 900004:
                    //    退改政策变动
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtils.show(message);
                    } else {
                        ToastUtils.show("退改政策变动");
                    }
                    break;
                default:
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtils.show(message);
                    } else {
                        ToastUtils.show("其他原因");
                    }
                    break;
            }
        }
    }


    @Override
    public void onResultCreateTemporder(TemporaryOrderEntity entity, ReqOrderCreateEntity orderCreate) {
        // Opens the order screen with the temporary order id. The detail entity goes as a
        // Serializable under KEY_ENTITY, and the source is null without a filter bean. A null
        // entity keeps the user on this page.
        if (entity != null) {
            Bundle bundle = new Bundle();

            bundle.putSerializable(KEY_ENTITY, detailEntity);
            Intent intent = new Intent(getContext(), HotelOrderActivity.class)
                    .putExtra("hotelCoder", hotelCoder)
                    .putExtra("source", filterBean == null ? null : filterBean.getCmsSource())
                    .putExtra("tempOrderId", entity.getTempOrderId())
                    .putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void onCommentsLoaded(List<HotelCommentEntity> list) {
        // Opens the comment list only when at least one comment exists; a null or empty list does
        // nothing. The hotel id is read from detailEntity without a null check.
        if (list != null && list.size() > 0) {
            startActivity(new Intent(getContext(), HotelCommentActivity.class)
                    .putExtra("hotelCoder", hotelCoder)
                    .putExtra("hotelId", detailEntity.getHotelId()));
            try {
                JSONObject object = new JSONObject();
                object.put("comment_preview_button", true)
                        .put("return_button", false);
                SensorsUtils.trackAppClick("HotelProductDetailComment_TCPAPP", object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPlanDetailClick(RatePlansEntity ratePlansEntity, RatePlanEntity plan) {
        //打电话
        if (detailEntity != null) {
            callCompany(detailEntity.getTel(), ratePlansEntity.getCompanyId());
        }
    }

    public final void callCompany(String tel, int companyId) {
        // The lookup is keyed by the company id alone, and the answer arrives in
        // onCustomerService.
        presenter.getCustomerService(String.valueOf(companyId));
    }

    @Override
    public void onExtensionInfo(ExtensionEntity resp) {
        // Loads the subscript image only when every level down to a non-empty url is present;
        // otherwise the subscript keeps whatever it showed.
        if (resp != null && resp.getExtension() != null
                && resp.getExtension().getSubscriptInfo() != null
                && !TextUtils.isEmpty(resp.getExtension().getSubscriptInfo().getProductDetailUrl())) {
            Glide.with(this).load(resp.getExtension().getSubscriptInfo().getProductDetailUrl()).into(bannerSubscript);
        }
    }

    @Override
    public void onCustomerService(HotelCustomerServiceEntity resp) {
        // With a phone number, it shows a bottom dialog: mark "1" opens the dialer with that
        // number, and any other mark refreshes the user config. Without a number, the config
        // refresh happens only when an mq app key is present.
        if (resp != null) {
            final String tel = resp.getTel();
            if (!TextUtils.isEmpty(tel)) {
                AnalyticsTracker.create(getHostContext()).trackEvent("A3046");
                View content = LayoutInflater.from(getHostContext()).inflate(R.layout.layout_notice_bottom_dialog, null);
                new AlertDialogBottom(getHostContext(), content, tel, new DialogCallBack() {
                    @Override
                    public void callBack(int id, String mark) {
                        if ("1".equals(mark)) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            ContentJumpHelper.refreshUserConfig(requireContext());
                        }
                    }
                }).show();
            } else {
                if (!TextUtils.isEmpty(resp.getMqAppKey())) {
                    ContentJumpHelper.refreshUserConfig(requireContext());
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to the activity, so guest lists set by other screens of the
        // same activity also reach updateGuestCounts.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        sharedViewModel.getMembers().observe(getViewLifecycleOwner(), this::updateGuestCounts);
        initData();
        // Reset after initData so that refreshPriceQuery stays idle, even for guest updates, until
        // onResultHotelDetail clears it.
        firstLoad = true;
        if (filterBean != null) {
            if (filterBean.getHotelCheckInInMemberEntities() != null) {
                // The cast needs the filter's list to be an ArrayList at runtime.
                sharedViewModel.setMembers((ArrayList<HotelCheckInInMemberEntity>) filterBean.getHotelCheckInInMemberEntities());
            }
        }
    }

    /**
     * Member types: 1 is rooms, 2 adults, 3 children, and any other type carries one child age.
     * Example: (1, num 2), (2, num 2), (3, num 1) and an age entry "6" give 2 rooms, 2 adults, 1
     * child, ages [6] and a people label of 3. The sum uses the adult count seen so far, so a
     * later adult entry would overwrite the label with adults alone.
     */
    public final void updateGuestCounts(ArrayList<HotelCheckInInMemberEntity> members) {
        // Ages are rebuilt from scratch on each update, so children who were removed drop out.
        childAges.clear();
        for (HotelCheckInInMemberEntity member : members) {
            if (member != null) {
                switch (member.getType()) {
                    case 1:
                        mTotalRoomTV.setText(String.format(Locale.CHINA, "%d", member.getNum()));
                        roomNum = member.getNum();
                        break;
                    case 2:
                        mTotalPeopleTV.setText(String.format(Locale.CHINA, "%d", member.getNum()));
                        adultNum = member.getNum();
                        break;
                    case 3:
                        childNum = member.getNum();
                        int sum = adultNum + childNum;
                        mTotalPeopleTV.setText(String.format(Locale.CHINA, "%d", sum));
                        break;
                    default:
                        if (!TextUtils.isEmpty(member.getAge())) {
                            // Integer.valueOf throws NumberFormatException for a non-numeric age,
                            // and nothing here catches it.
                            childAges.add(Integer.valueOf(member.getAge()));
                        }
                        break;
                }
            }
        }
        // Re-queries prices with the new counts; before the detail loads, firstLoad keeps this
        // idle.
        refreshPriceQuery();
    }

    public final void initData() {
        // Resolves dates first, then creates the presenters and starts the detail and policy
        // requests, then sets up the date labels, the room list and the date click listeners.
        weekFormat = new SimpleDateFormat("E");
        if (filterBean != null) {
            try {
                // If either parse fails, the code falls back to defaults. initDefaultDates fills
                // only fields that are still null, so a check-in parsed before a failed check-out
                // is kept.
                checkInDate = DisplayDateUtils.isoFormat.parse(filterBean.getCheckIn());
                checkOutDate = DisplayDateUtils.isoFormat.parse(filterBean.getCheckOut());
            } catch (ParseException e) {
                e.printStackTrace();
                initDefaultDates();
            }
        } else {
            initDefaultDates();
        }
        // The detail and the expanded policy are requested together, and their results may arrive
        // in either order.
        presenter = new HotelDetailPresenter(HotelDetailFragment.this, getHostContext());
        presenter.doLoadHotelData(hotelCoder);
        presenter.queryHotelExpandData(hotelCoder);
        hotelCollector = new CommentPresenterImpl(this);

        initDiscountViews();
        if (checkInDate != null) {
            // The night count fills the format_night string resource.
            mCheckInTotalTV.setText(String.format(getString(R.string.format_night), DateDiffCalculator.calculateNights(checkInDate, checkOutDate)));
        }
        if (checkOutDate != null) {
            mCheckOutEndWeekTV.setText(String.format("退房/%s", weekFormat.format(checkOutDate)));
            mCheckOutMonthTV.setText(DisplayDateUtils.monthFormat.format(checkOutDate));
        }
        // onResultQueryRatePlan updates this list in place, since this instance is the one roomAdapter
        // was given.
        roomPlans = new ArrayList<>();
        roomAdapter = new RoomLVAdapter(getHostContext(), roomPlans, this);
        mRecyclerRoomLV.setLayoutManager(new LinearLayoutManager(getHostContext()));
        mRecyclerRoomLV.setAdapter(roomAdapter);
        EmptyRoomView emptyViewProducer = new EmptyRoomView(getHostContext());
        // The producer supplies the view the adapter uses for its empty state.
        roomAdapter.setEmptyViewProducer(emptyViewProducer);
        mCheckInStartWeekTV.setText(String.format("入住/%s", weekFormat.format(checkInDate)));
        mCheckInStartMonthTV.setText(DisplayDateUtils.monthFormat.format(checkInDate));
        // All four date labels open the same dialog with the current dates; the choice comes back
        // through onActivityResult.
        mCheckInStartMonthTV.setOnClickListener((View v) -> {
            openCheckInDialog(checkInDate, checkOutDate);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mCheckOutMonthTV.setOnClickListener((View v) -> {
            openCheckInDialog(checkInDate, checkOutDate);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mCheckInStartWeekTV.setOnClickListener((View v) -> {
            openCheckInDialog(checkInDate, checkOutDate);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mCheckOutEndWeekTV.setOnClickListener((View v) -> {
            openCheckInDialog(checkInDate, checkOutDate);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    public final void initDefaultDates() {
        // Defaults to today and tomorrow. Setting DAY_OF_MONTH past the end of the month rolls
        // over in a lenient Calendar, so 31 January gives 1 February.
        Date today = new Date();
        Calendar cal = Calendar.getInstance();
        // add one day
        cal.setTime(today);
        Date checkIn = cal.getTime();
        cal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH) + 1);
        Date checkOut = cal.getTime();
        if (checkInDate == null) {
            checkInDate = checkIn;
        }
        if (checkOutDate == null) {
            checkOutDate = checkOut;
        }
    }

    public final void initDiscountViews() {
        // Colors three characters from the first digit of each rate, which covers 9.0 or 8.5
        // exactly. indexOf finds the first 9 or 8 in the formatted template, so if the template's
        // own text held that digit earlier, the color would start there instead.
        String sup = "9.0";
        String template = String.format(getString(R.string.format_discount), sup);
        SpannableStringBuilder sd = new SpannableStringBuilder(template);
        sd.setSpan(
                new ForegroundColorSpan(Color.parseColor("#EE6600"))
                , template.indexOf("9")
                , template.indexOf("9") + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        );
        mSupperDiscountTV.setText(sd);

        String emp = "8.5";
        String template1 = String.format(getString(R.string.format_discount), emp);
        SpannableStringBuilder sd1 = new SpannableStringBuilder(template1);
        sd1.setSpan(
                new ForegroundColorSpan(Color.parseColor("#EE6600"))
                , template1.indexOf("8")
                , template1.indexOf("8") + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        );
        mEmployeeDiscountTV.setText(sd1);

        mRecyclerListView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        HotelCouponAdapter recyclerAdapter = new HotelCouponAdapter(getContext());
        // Starts the coupon list empty; the list and the super-discount group are both hidden
        // below.
        recyclerAdapter.setCoupons(null);
        mRecyclerListView.setAdapter(recyclerAdapter);

        mRecyclerListView.setVisibility(View.GONE);
        mSupperDiscountGroup.setVisibility(View.GONE);
    }

    public final void bindHeader(HotelDetailEntity resp) {
        // Placeholder text for a view that initView has already hidden.
        mHeartTV.setText("待补充");
        mBannerDataTV.setText(String.valueOf(resp.getHotelCode()));
        final String productName = resp.getHotelName();
        mHotelProductNameTv.setText(productName);
        // For 2 to 5 stars, a trailing space is added to the name and covered by the star
        // drawable; other star values leave plain text.
        final int star = resp.getStar();
        int starRes = getStarIconRes(star);
        if (starRes != 0) {
            final String newContent = productName + " ";
            SpannableString ss = new SpannableString(newContent);
            ss.setSpan(
                    new DrawableSpan(getContext(), starRes),
                    newContent.length() - 1,
                    newContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mHotelProductNameTv.setText(ss);
        }

        String recommend = resp.getRecommend();
        // An empty recommendation hides the description; otherwise it is rendered from HTML.
        if (TextUtils.isEmpty(recommend)) {
            mHotelDesTv.setVisibility(View.GONE);
        } else {
            mHotelDesTv.setText(Html.fromHtml(String.valueOf(resp.getRecommend())));
        }
    }

    /**
     * Returns 0 for any value outside 2 to 5, which bindHeader treats as no icon.
     */
    public final int getStarIconRes(int star) {
        int vid = 0;
        switch (star) {
            case 2:
                vid = R.drawable.ic_star_02;
                break;
            case 3:
                vid = R.drawable.ic_star_03;
                break;
            case 4:
                vid = R.drawable.ic_star_04;
                break;
            case 5:
                vid = R.drawable.ic_star_05;
                break;
            default:
                break;
        }
        return vid;
    }

    public final void bindLocation(HotelDetailEntity detail) {
        // Keeps the location for the map screen and the order continent, copying the hotel name
        // into it for the map. The click listeners are attached even without a location, and
        // openMap then ignores the tap.
        if (detail.getHotelPoi() != null) {
            hotelPoi = detail.getHotelPoi();
            hotelPoi.setHotelName(detail.getHotelName());
            mLocationTv.setText(detail.getHotelPoi().getAddress());
            mLocationLine.setVisibility(View.GONE);
        }
        mLocationTv.setOnClickListener(this);
        mLocationIv.setOnClickListener(this);

    }

    /**
     * Builds an HTML block of the hotel policy for the order. Each section appears only when its
     * text is non-empty, always in this order, under a bold #333333 heading. With only a check-in
     * time of 14:00 the result is the check-in heading followed by <p>14:00</p>. Before the
     * policy has loaded the result is left empty.
     */
    public final BookInfoDTO buildBookInfo() {
        BookInfoDTO result = new BookInfoDTO();
        //取得原政策
        if (policyDetail == null || policyDetail.getHotelPolicy() == null) {
            return result;
        }
        HotelPolicyEntity policy = policyDetail.getHotelPolicy();

        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(policy.getCheckInTime())) {
            stringBuilder.append("<font color=\"#333333\"><strong>入住时间</strong></font>");
            stringBuilder.append("<p>");
            stringBuilder.append(policy.getCheckInTime());
            stringBuilder.append("</p>");
        }
        if (!TextUtils.isEmpty(policy.getCheckOutTime())) {
            stringBuilder.append("<font color=\"#333333\"><strong>离店时间</strong></font>");
            stringBuilder.append("<p>");
            stringBuilder.append(policy.getCheckOutTime());
            stringBuilder.append("</p>");
        }
        if (!TextUtils.isEmpty(policy.getCheckInInfo())) {
            stringBuilder.append("<font color=\"#333333\"><strong>入住说明</strong></font><br/>");
            stringBuilder.append(policy.getCheckInInfo());
            stringBuilder.append("<br/>");
        }
        if(!TextUtils.isEmpty(policy.getNecessaryCostInfo())) {
            stringBuilder.append("<font color=\"#333333\"><strong>到店费用说明</strong></font><br/>");
            stringBuilder.append(policy.getNecessaryCostInfo());
            stringBuilder.append("<br/>");
        }
        if(!TextUtils.isEmpty(policy.getOptionalCostInfo())) {
            // This section, like the special instructions below, ends without a <br/>, so the next
            // heading follows its text directly.
            stringBuilder.append("<font color=\"#333333\"><strong>自选费用说明</strong></font><br/>");
            stringBuilder.append(policy.getOptionalCostInfo());
        }

        if(!TextUtils.isEmpty(policy.getAroundInstructions())) {
            stringBuilder.append("<font color=\"#333333\"><strong>酒店周边说明</strong></font><br/>");
            stringBuilder.append(policy.getAroundInstructions());
            stringBuilder.append("<br/>");
        }
        if(!TextUtils.isEmpty(policy.getChildPolicy())) {
            stringBuilder.append("<font color=\"#333333\"><strong>儿童政策</strong></font><br/>");
            stringBuilder.append(policy.getChildPolicy());
            stringBuilder.append("<br/>");
        }
        if(!TextUtils.isEmpty(policy.getPetInfo())) {
            stringBuilder.append("<font color=\"#333333\"><strong>宠物政策</strong></font><br/>");
            stringBuilder.append(policy.getPetInfo());
            stringBuilder.append("<br/>");
        }
        if(!TextUtils.isEmpty(policy.getConsiderations())) {
            stringBuilder.append("<font color=\"#333333\"><strong>其他说明</strong></font><br/>");
            stringBuilder.append(policy.getConsiderations());
            stringBuilder.append("<br/>");
        }
        if(!TextUtils.isEmpty(policy.getSpecialInstructions())) {
            stringBuilder.append("<font color=\"#333333\"><strong>运营特殊备注</strong></font><br/>");
            stringBuilder.append(policy.getSpecialInstructions());
        }
        if(!TextUtils.isEmpty(policy.getServiceBeginTime())) {
            stringBuilder.append("<font color=\"#333333\"><strong>服务开始时间</strong></font><br/>");
            stringBuilder.append(policy.getServiceBeginTime());
            stringBuilder.append("<br/>");
        }
        if(!TextUtils.isEmpty(policy.getServiceEndTime())) {
            stringBuilder.append("<font color=\"#333333\"><strong>服务结束时间</strong></font><br/>");

            stringBuilder.append(policy.getServiceEndTime());
            stringBuilder.append("<br/>");
        }
        // The whole HTML goes into the aroundInstructions field, the only field this method sets.
        result.setAroundInstructions(stringBuilder.toString());



        return result;
    }

    public final void bindRating(HotelDetailEntity detail) {
        String rateValue = detail.getRate();
        // An empty rate, or one below 3, hides all three score views. A non-numeric rate makes
        // parseDouble throw.
        if (TextUtils.isEmpty(rateValue) || Double.parseDouble(rateValue) < 3d) {
            mScoreTV.setVisibility(View.INVISIBLE);
            mTotalScoreTv.setVisibility(View.INVISIBLE);
            mRatingTv.setVisibility(View.INVISIBLE);

            return;
        }

        mRatingTv.setText(String.valueOf(detail.getRateName()));
        mTotalScoreTv.setVisibility(View.GONE);
        mTotalScoreTv.setVisibility(View.VISIBLE);
        rateValue = detail.getRate();
        String maxRateValue = String.format(Locale.CHINA, "/%s", detail.getMaxRate());
        // Example: rate 4.6 and max 5 give "4.6" in white bold at 17 dp followed by "/5" in a
        // second color at 14 dp.
        SpannableStringBuilder scoreSSB = new SpannableStringBuilder(rateValue);
        scoreSSB.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF"))
                , 0
                , rateValue.length()
                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        scoreSSB.setSpan(new AbsoluteSizeSpan(17, true)
                , 0
                , rateValue.length()
                , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        scoreSSB.setSpan(new StyleSpan(Typeface.BOLD)
                , 0
                , rateValue.length()
                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        scoreSSB.append(maxRateValue);
        scoreSSB.setSpan(new ForegroundColorSpan(Color.parseColor("#E5EFFE"))
                , rateValue.length()
                , scoreSSB.length()
                , Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        scoreSSB.setSpan(new AbsoluteSizeSpan(14, true)
                , rateValue.length()
                , scoreSSB.length()
                , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        mScoreTV.setText(scoreSSB);

    }

    /**
     * Collects up to three non-empty theme names into the caller's list, which onResultHotelDetail
     * reuses for tracking. Without themes, the tag layout is hidden and the list stays empty.
     */
    public final void bindThemes(HotelDetailEntity detail, List<String> themeNames) {

        if (detail.getHotelThemes() != null) {
            final HotelDetailTagAdapter<String> coverAdapter = new HotelDetailTagAdapter<>(getContext());
            mTagLayoutTLV.setTagCheckedMode(0);
            mTagLayoutTLV.setAdapter(coverAdapter);
            for (int i = 0; i < detail.getHotelThemes().size(); i++) {
                if (!TextUtils.isEmpty(detail.getHotelThemes().get(i).getName())) {
                    themeNames.add(detail.getHotelThemes().get(i).getName());
                }
                if (themeNames.size() >= 3) {
                    break;
                }
            }
            coverAdapter.clearAndAddAll(themeNames);
        } else {
            mTagLayoutTLV.setVisibility(View.GONE);
        }
    }

    public final void initBanner(HotelDetailEntity detail) {
        if (detail.getHotelPicture() != null) {
            // Stops at ten urls even when the hotel has more pictures.
            for (int m = 0; m < detail.getHotelPicture().size() && bannerUrls.size() < 10; m++) {
                bannerUrls.add(detail.getHotelPicture().get(m).getUrl());
            }

            hotelDetailBanner.initBannerImageView(bannerUrls, bannerParams, new RecyclerViewBannerBase.OnBannerItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    startActivity(new Intent(getContext(), HotelAlbumActivity.class)
                            .putExtra("hotelCoder", hotelCoder)
                            .putExtra("hotelName", detailEntity.getHotelName()));
                }
            });

            if (bannerUrls != null && bannerUrls.size() > 0) {
                // The total here is the full picture count: 14 pictures show 1/14 although
                // bannerUrls holds ten.
                articleBannerCountTV.setText(String.format(Locale.CHINA, "%d/%d", 1, detail.getHotelPicture().size()));
            } else {
                articleBannerCountTV.setText(String.format(Locale.CHINA, "%d/%d", 0, 0));
            }
        }


        // With no banner urls, the pull-left layout that leads to the album is hidden.
        if (bannerUrls.isEmpty() && leftPullLayout != null) {
            leftPullLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void callback(int index, String url, int position) {
        // Here the total is bannerUrls.size(); for example, index 2 of ten urls shows 3/10.
        articleBannerCountTV.setText(String.format(Locale.CHINA, "%d/%d", index + 1, bannerUrls.size()));
        try {
            JSONObject object = new JSONObject();
            object.put("picture_slide_button", true)
                    .put("picture_preview_button", false);
            SensorsUtils.trackAppClick("HotelProductDetailPicture_TCPAPP", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public final void initView() {
        // Pads the toolbar by the status bar height so it sits below the status bar, then sizes
        // the banner to the screen width and connects the swipe view to the banner's RecyclerView.
        mToolbarLayout.setPadding(0, AppUtils.getStatusBarHeight(getHostContext()), 0, 0);
        mHotelFacilitiesView.setFacilitiesViewMore(this);
        mBackIV.setOnClickListener((View view) -> {
            onBackClick(view);
        });
        mHeartTV.setVisibility(View.GONE);

        final WindowManager wm = getActivity().getWindowManager();
        bannerLayoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bannerLayoutParams.width = wm.getDefaultDisplay().getWidth();
        // Keeps a 392:262 ratio; a 1080-pixel-wide display gives a height of 721.
        bannerLayoutParams.height = (int) (Double.valueOf(bannerLayoutParams.width) * 262d / 392d);

        bannerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bannerParams.width = wm.getDefaultDisplay().getWidth();
        // Integer math for a 750:500 ratio; 1080 wide gives 720 high.
        bannerParams.height = bannerParams.width * 500 / 750;

        final ViewGroup.LayoutParams subscriptLayoutParams = bannerSubscript.getLayoutParams();
        // The subscript is a square whose side is the 392:262 banner height, not the bannerParams
        // height.
        subscriptLayoutParams.width = bannerLayoutParams.height;
        subscriptLayoutParams.height = bannerLayoutParams.height;
        bannerSubscript.setLayoutParams(subscriptLayoutParams);
        hotelDetailBanner.setLayoutParams(bannerParams);
        hotelDetailRefreshableView.setRecyclerViewParams(bannerParams);
        hotelDetailRefreshableView.setRecyclerView(hotelDetailBanner.getmRecyclerView());
        hotelDetailRefreshableView.setRecyclerViewBannerNormal(hotelDetailBanner);
        hotelDetailRefreshableView.setOnSwipeListener(this);
        hotelDetailBanner.setBannerSelectListener(this);
        galleryLayoutParams = new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        galleryLayoutParams.width = bannerLayoutParams.width;
        galleryLayoutParams.height = (int) (Double.valueOf(galleryLayoutParams.width) * 262d / 392d);

        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The toolbar fades in over the first 400 pixels of scroll. At scrollY 200 the
                // alpha is 0.5 and the background alpha is 127. At 10 or less it is transparent,
                // with white icons and the stored status bar mode. From 400 on it is opaque with
                // dark status bar icons.
                if (scrollY <= 10) {
                    mBackIV.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.white)));
                    mToolbarLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    mImageSetting.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.white)));
                    StatusBarUtils.applyStoredMode(getActivity());
                    mToolbarLayout.setAlpha(1.0f);
                } else if (scrollY > 10 && scrollY < 400) {
                    float alpha = (float) scrollY / (float) 400;
                    mBackIV.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorPrimary)));
                    mImageSetting.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorPrimary)));
                    mToolbarLayout.setBackgroundColor(Color.argb((int) (alpha * 255), 255, 255, 255));
                    mToolbarLayout.setAlpha(alpha);
                    StatusBarUtils.enableDarkMode(getActivity());

                } else if (scrollY >= 400) {
                    mBackIV.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorPrimary)));
                    mImageSetting.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorPrimary)));
                    mToolbarLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    mToolbarLayout.setAlpha(1.0f);
                    StatusBarUtils.enableDarkMode(getActivity());
                } else {
                    mBackIV.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorPrimary)));
                    mImageSetting.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorPrimary)));
                    mToolbarLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    mToolbarLayout.setAlpha(1.0f);
                    StatusBarUtils.enableDarkMode(getActivity());
                }
            }
        });
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Location text and icon share one path to the map; the tracking call below runs for every
        // click, matched or not.
        switch (v.getId()) {
            case R.id.locationTv:
            case R.id.locationIv:
                openMap(hotelPoi);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onClickMore(List<HotelFacilityEntity> facilities) {
        // Opens the facilities sheet from policyDetail rather than the list passed in; before the
        // expanded detail arrives, the tap does nothing.
        if (policyDetail != null) {
            HotelFacilitiesFragment fragment = HotelFacilitiesFragment.newInstance(policyDetail);
            fragment.show(getChildFragmentManager(), "hotelFacilitiesFragment");
        }
    }

    public final void openMap(HotelPoiEntity address) {
        // A null location skips both the map and its tracking event.
        if (address != null) {
            Intent inHotelMap = new Intent(getActivity(), HotelMapAc.class);
            inHotelMap.putExtra("poiInfo", address);
            startActivity(inHotelMap);

            try {
                JSONObject object = new JSONObject();
                object.put("map_preview_button", true)
                        .put("map_location_button", false);
                SensorsUtils.trackAppClick("HotelProductDetailMap_TCPAPP", object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    // 打开日期选择对话框
    public final void openCheckInDialog(Date checkInDate, Date checkOutDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        // Dates go out as yyyy/MM/dd under inday and outday, and request code 10001 ties the
        // answer to onActivityResult.
        startActivityForResult(new Intent(getContext(), CheckInDateDialogAc.class).
                        putExtra("inday", sdf.format(checkInDate))
                        .putExtra("outday", sdf.format(checkOutDate)),
                10001);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A dialog closed without data returns early and leaves the dates unchanged. Otherwise the
        // strings are parsed with the Date(String) constructor, every date label is rewritten, and
        // prices are re-queried. Here nights come from the raw strings through countNights, while
        // initData uses calculateNights on Dates.
        if (requestCode == 10001) {
            if (data == null) {
                return;
            }
            String inday = data.getStringExtra("inday");
            String outday = data.getStringExtra("outday");
            checkInDate = new Date(inday);
            checkOutDate = new Date(outday);
            mCheckInStartMonthTV.setText(String.format("%s", DisplayDateUtils.monthFormat.format(checkInDate)));
            mCheckOutMonthTV.setText(String.format("%s", DisplayDateUtils.monthFormat.format(checkOutDate)));
            mCheckInTotalTV.setText(String.format(getString(R.string.format_night), DateDiffCalculator.countNights(inday, outday)));
            mCheckOutEndWeekTV.setText(String.format("退房/%s", weekFormat.format(checkOutDate)));
            mCheckInStartWeekTV.setText(String.format("入住/%s", weekFormat.format(checkInDate)));
            refreshPriceQuery();
        }
    }

    @Override
    public void onIndexChange(int index) {
        if (bannerUrls != null) {
            // Same counter rule as callback: the total is bannerUrls.size().
            articleBannerCountTV.setText(String.format(Locale.CHINA, "%d/%d", index + 1, bannerUrls.size()));
            try {
                JSONObject object = new JSONObject();
                object.put("picture_slide_button", true)
                        .put("picture_preview_button", false);
                SensorsUtils.trackAppClick("HotelProductDetailPicture_TCPAPP", object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onLoadImage(ImageView imageView, String imageUrl, int i) {
    }

    @Override
    public void onItemClick(int i) {
        // Needs detailEntity for the album's hotel name.
        startActivity(new Intent(getContext(), HotelAlbumActivity.class)
                .putExtra("hotelCoder", hotelCoder)
                .putExtra("hotelName", detailEntity.getHotelName()));
        try {
            JSONObject object = new JSONObject();
            object.put("picture_slide_button", false)
                    .put("picture_preview_button", true);
            SensorsUtils.trackAppClick("HotelProductDetailPicture_TCPAPP", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void showInventoryShortage() {
        // Either button reloads the rate plans. The dialog lives in the child fragment manager
        // under its tag.
        FxDialog.builder()
                .setMessage(R.string.hotel_stock_not_enough)
                .setHasCancelableBtn(true)
                .setOnCancelClick(this::reloadAfterCancel)
                .setOnConfirmClick(this::reloadAfterConfirm)
                .build()
                .show(getChildFragmentManager(), "onInventoryShortage");
    }

    public final void showPriceChange(double price) {
        // Confirm rebooks at the price from the live check; cancel only refreshes the rate plans.
        FxDialog.builder()
                .setMessage(R.string.hotel_price_change)
                .setHasCancelableBtn(true)
                .setOnConfirmClick(() -> confirmPriceChange(price))
                .setOnCancelClick(this::cancelPriceChange)
                .build()
                .show(getChildFragmentManager(), "onPriceChanges");
    }

    /**
     * The rate-plan query is sent only after the hotel detail has loaded. While firstLoad is true
     * every call is ignored; onResultHotelDetail clears the flag and triggers the first query.
     */
    public final void refreshPriceQuery() {
        if (!firstLoad) {
            final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Map<String, Object> resultMap;
            Map<String, Object> reqDtosMap = new HashMap<>();
            resultMap = new HashMap<>();
            reqDtosMap.put("adultNum", adultNum);
            // Writes the yyyy-MM-dd strings as a side effect. onBookClick sends these strings, so
            // a booking uses the dates of the last query.
            reqDtosMap.put("checkInDate", checkInDateStr = isoDateFormat.format(checkInDate));
            reqDtosMap.put("checkOutDate", checkOutDateStr = isoDateFormat.format(checkOutDate));
            reqDtosMap.put("childNum", childNum);
            reqDtosMap.put("hotelCode", hotelCoder);
            reqDtosMap.put("num", roomNum);
            // The map holds the childAges list object itself, which updateGuestCounts later clears
            // and refills.
            reqDtosMap.put("childAges", childAges);
            resultMap.put("reqDtos", reqDtosMap);
            presenter.queryRatePlan(resultMap);
        }
    }


    private void onBackClick(View view) {
        getActivity().finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onSwipeEnd() {
        // Opens the album only when there is at least one banner image; the hotel name is read
        // from detailEntity.
        if (bannerUrls != null && bannerUrls.size() > 0) {
            startActivity(new Intent(getContext(), HotelAlbumActivity.class)
                    .putExtra("hotelCoder", hotelCoder)
                    .putExtra("hotelName", detailEntity.getHotelName()));
        }
    }

    @Override
    public void onBannerSelectCallback(int position) {
        // Returns early while the views are unbound. Otherwise it syncs the swipe view's position
        // and the counter, whose total is the full picture count, so the detail must already have
        // loaded.
        if (articleBannerCountTV == null) return;
        hotelDetailRefreshableView.setPosition(position);
        articleBannerCountTV.setText(String.format(Locale.CHINA, "%d/%d", position + 1, detailEntity.getHotelPicture().size()));
    }
}
