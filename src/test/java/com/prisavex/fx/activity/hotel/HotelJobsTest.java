package com.prisavex.fx.activity.hotel;

import static com.prisavex.fx.AppStart.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.prisavex.fx.AppStart;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.LoadingActivity;
import com.prisavex.fx.activity.PageUtils;
import com.prisavex.fx.activity.brand.hotel.ui.CheckInDateDialogAc;
import com.prisavex.fx.activity.brand.hotel.ui.CheckLocationDialogAc;
import com.baidu.location.BDLocation;
import com.prisavex.fx.activity.brand.hotel.ui.HotelBrandAc;
import com.prisavex.fx.activity.brand.hotel.ui.SearchHotelAc;
import com.prisavex.fx.activity.brand.hotel.ui.HotelMapAc;
import com.prisavex.fx.activity.common.model.BuryingPoit;
import com.prisavex.fx.activity.common.model.ContentBean;
import com.prisavex.fx.activity.hotel.detail.HotelDetailActivity;
import com.prisavex.fx.activity.hotellist.HotelListScrollingActivity;
import com.prisavex.fx.activity.hotelbrand.HotelBrandListActivity;
import com.prisavex.fx.activity.hotelbrand.fragment.HotelBrandFragment;
import com.prisavex.fx.bean.JumpParamesBean;
import com.prisavex.fx.bean.SourceBean;
import com.prisavex.fx.activity.hotel.order.HotelOrderActivity;
import com.prisavex.fx.activity.hotel.album.HotelAlbumActivity;
import com.prisavex.fx.activity.hotel.detail.ui.comment.HotelCommentActivity;
import androidx.viewpager2.widget.ViewPager2;
import androidx.fragment.app.Fragment;
import com.prisavex.fx.activity.hotel.detail.ui.RoomTypeFragment;
import com.prisavex.fx.activity.login.FastLoginActivity;
import com.prisavex.fx.activity.login.LoginActivity;
import com.prisavex.fx.activity.pay.OrderPayActivity;
import com.prisavex.fx.activity.WebInfoActivity;
import com.prisavex.fx.widget.MyAdGallery;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.stub.server.BackendServer;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapView;
import com.prisavex.fx.activity.brand.album.PhotosActivity;
import com.prisavex.fx.activity.brand.album.PhotosDetailActivity;
import com.prisavex.fx.activity.brand.fshow.adapter.funxiuholder.FunxiuCXiuViewHolder;
import com.prisavex.fx.activity.brand.fshow.adapter.funxiuholder.FunxiuThemeViewHolder;
import com.prisavex.fx.activity.brand.hotel.ui.SearchHotelFm;
import com.prisavex.fx.activity.brand.miniversity.MiniPhotosActivity;
import com.prisavex.fx.activity.brand.miniversity.adapter.miniholder.MiniFhotosViewHolder;
import com.prisavex.fx.activity.hotel.PoiHotelActivity;
import com.prisavex.fx.activity.hotel.detail.ui.CheckInInfoFragment;
import com.prisavex.fx.activity.hotel.detail.ui.HotelFacilitiesFragment;
import com.prisavex.fx.activity.hotel.detail.ui.HotelTotalPriceDetailFragment;
import com.prisavex.fx.databinding.FmSearchHotelBinding;
import android.widget.PopupWindow;
import androidx.fragment.app.DialogFragment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ContentJumpHelper;
import unnamed.LocationHelper;

/** Hotels and brands: each screen opened by its route, showing what the backend stand-in holds. */
@RunWith(RobolectricTestRunner.class)
public class HotelJobsTest {
    private LoadingActivity loading;

    @Before
    public void start() {
        loading = AppStart.agreed();
        shadowOf(loading).getNextStartedActivity(); // the guide
    }

    /** A native resource-slot jump, as the router takes it. */
    private <T extends Activity> T route(String path, JumpParamesBean params) {
        ContentBean bean = new ContentBean();
        bean.setJumpPath(path);
        bean.setTitle(path);
        bean.setJumpParames(params);
        bean.setBuryingPoit(new BuryingPoit());
        ContentJumpHelper.handleContentJump(loading, bean, true);
        return AppStart.next(loading);
    }

    /** With no location fix the channel is in 上海市: its label, that city's positions, and each tab's hotels. */
    @Test
    public void hotelChannelShowsTheCityPositionsAndTheirHotels() {
        HotelBrandAc home = route("hotel_channel", new JumpParamesBean());
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        RecyclerView grid = home.findViewById(R.id.recyclerView);
        AppStart.waitFor(() -> AppStart.rows(grid).contains("上海外滩江景酒店"));
        assertEquals("上海市", text(home, R.id.moreText));
        assertEquals(2, tabs.getTabCount()); // 外滩 and 陆家嘴, not 三亚's
        assertEquals("外滩", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.item_tab_city)).getText().toString());
        assertEquals("1晚", text(home, R.id.titleText));

        tabs.getTabAt(1).select(); // 陆家嘴 holds no hotel
        AppStart.waitFor(() -> AppStart.rows(grid).isEmpty());
    }

    /** 我的位置 after a fix takes the next fix: the channel moves to the city found then. */
    @Test
    public void myLocationTakesTheNextFix() {
        HotelBrandAc home = route("hotel_channel", new JumpParamesBean());
        LocationHelper.LocationListener channel = (LocationHelper.LocationListener)
                home.getSupportFragmentManager().findFragmentById(R.id.hotelBrandContainer);
        BDLocation first = new BDLocation();
        first.setCity("三亚市");
        channel.onLocationReceived(first);
        AppStart.waitFor(() -> text(home, R.id.moreText).startsWith("三亚市"));
        home.findViewById(R.id.countText).performClick();
        BDLocation next = new BDLocation();
        next.setCity("上海市");
        channel.onLocationReceived(next);
        AppStart.waitFor(() -> text(home, R.id.moreText).startsWith("上海市"));
    }

    /** The channel banner's hotel opens the hotel's product page. */
    @Test
    public void hotelChannelBannerOpensTheHotelPage() {
        HotelBrandAc home = route("hotel_channel", new JumpParamesBean());
        MyAdGallery banner = home.findViewById(R.id.adGallery);
        AppStart.waitFor(() -> banner.getAdapter() != null);
        banner.performItemClick(banner.getSelectedView(), banner.getSelectedItemPosition(), 0);
        assertTrue(waitStarted(home, WebInfoActivity.class).getStringExtra("linkUrl").endsWith("h5/product/H001"));
    }

    /** Dates picked in the channel's calendar are the dates of the hotel a search result opens. */
    @Test
    public void datesPickedOnTheChannelReachTheHotelDetail() {
        HotelBrandAc home = route("hotel_channel", new JumpParamesBean());
        home.findViewById(R.id.tabContainer).performClick();
        Intent request = shadowOf(home).peekNextStartedActivity();
        pickDays(home, request, "10", "12");
        assertEquals("2晚", text(home, R.id.titleText));

        RecyclerView list = FmSearchHotelBinding.bind(searchScreen(home).getView()).list;
        Activity search = (Activity) list.getContext();
        holderAt(list, 0).itemView.performClick();
        HotelDetailActivity detail = AppStart.next(search);
        java.util.Calendar next = java.util.Calendar.getInstance();
        next.set(java.util.Calendar.DAY_OF_MONTH, 1);
        next.add(java.util.Calendar.MONTH, 1);
        String month = new java.text.SimpleDateFormat("MM月").format(next.getTime());
        assertEquals(month + "10日", text(detail, R.id.check_in_start_month));
        assertEquals(month + "12日", text(detail, R.id.check_out_end_month));
        // the hotel and its rooms of those dates come (a test that ends with an answer on its way has it land in the next test)
        AppStart.waitFor(() -> !text(detail, R.id.hotelProductNameTv).isEmpty()
                && ((RecyclerView) detail.findViewById(R.id.roomTypeLV)).getAdapter().getItemCount() > 0);
    }

    /** Days picked in the calendar and then left by its back arrow are not the channel's dates. */
    @Test
    public void calendarBackKeepsTheChannelDates() {
        HotelBrandAc home = route("hotel_channel", new JumpParamesBean());
        String nights = text(home, R.id.titleText);
        home.findViewById(R.id.tabContainer).performClick();
        pickDays(home, shadowOf(home).peekNextStartedActivity(), R.id.back_view, "10", "12");
        assertEquals(nights, text(home, R.id.titleText));
    }

    /** In the calendar {@code from} opened: check-in and check-out on these days of next month, handed back to {@code from}. */
    private static void pickDays(Activity from, Intent request, String... days) {
        pickDays(from, request, R.id.tv_ok, days);
    }

    /** As above, leaving the calendar by the view {@code leave}. */
    private static void pickDays(Activity from, Intent request, int leave, String... days) {
        CheckInDateDialogAc picker = AppStart.next(from);
        RecyclerView months = picker.findViewById(R.id.rcv_date);
        AppStart.waitFor(() -> months.getAdapter() != null);
        RecyclerView nextMonth = holderAt(months, 1).itemView.findViewById(R.id.gv_calendar);
        for (String day : days) {
            for (int i = 0; i < nextMonth.getAdapter().getItemCount(); i++) {
                View cell = holderAt(nextMonth, i).itemView;
                if (day.contentEquals(((TextView) cell.findViewById(R.id.tv_calendar_day)).getText())) {
                    cell.findViewById(R.id.ll_day).performClick();
                    break;
                }
            }
        }
        picker.findViewById(leave).performClick();
        shadowOf(from).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppStart.idle();
    }

    /** The 10th to the 13th of next month: the three nights (yyyy-MM-dd) that stay takes. */
    private static String[] threeNights() {
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.set(java.util.Calendar.DAY_OF_MONTH, 1);
        day.add(java.util.Calendar.MONTH, 1);
        String month = new java.text.SimpleDateFormat("yyyy-MM-").format(day.getTime());
        return new String[]{month + "10", month + "11", month + "12"};
    }

    /** On the detail: three nights (its calendar) and two rooms (its guests sheet); the plans come again at 3 x 2 x 1280. */
    private static RecyclerView threeNightsTwoRooms(HotelDetailActivity detail) {
        RecyclerView rooms = detail.findViewById(R.id.roomTypeLV);
        AppStart.waitFor(() -> rooms.getAdapter().getItemCount() == 2);
        detail.findViewById(R.id.check_in_start_month).performClick();
        pickDays(detail, shadowOf(detail).peekNextStartedActivity(), "10", "13");
        detail.findViewById(R.id.hotelCheckInInfoTV).performClick();
        AppStart.idle();
        Fragment sheet = detail.getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager().findFragmentByTag("mCheckInInfoFragment");
        RecyclerView rows = sheet.getView().findViewById(R.id.recycler_view_dialog_hotel_checkin);
        layout(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.hotel_detail_room_size_plus).performClick();
        sheet.getView().findViewById(R.id.submit).performClick();
        AppStart.waitFor(() -> AppStart.rows(rooms).contains("7680|"));
        return rooms;
    }

    @Test
    public void hotelSearchListsTheCityHotels() {
        HotelBrandAc home = route("hotel_channel", new JumpParamesBean());
        pickCity(home, false, "S", "三亚市");
        RecyclerView list = FmSearchHotelBinding.bind(searchScreen(home).getView()).list;
        assertEquals("三亚亚龙湾度假酒店", String.valueOf(((TextView) holderAt(list, 0).itemView.findViewById(R.id.hotel_name)).getText()));
    }

    private HotelDetailActivity openDetail() {
        SourceBean source = new SourceBean();
        source.sourceType = "FOHOTEL";
        source.sourceId = "H001";
        PageUtils.openSourceDetail(source);
        HotelDetailActivity detail = AppStart.next(loading);
        AppStart.waitFor(() -> text(detail, R.id.hotelProductNameTv).startsWith("三亚亚龙湾度假酒店"));
        return detail;
    }

    @Test
    public void hotelDetailShowsTheHotelAndItsRooms() {
        HotelDetailActivity detail = openDetail();
        assertEquals("三亚亚龙湾度假酒店", text(detail, R.id.hotelProductNameTv).trim());
        assertEquals("4.8/5", text(detail, R.id.scoreTV)); // the score out of its maximum
        RecyclerView rooms = detail.findViewById(R.id.roomTypeLV);
        AppStart.waitFor(() -> rooms.getAdapter().getItemCount() == 2);
        assertEquals(2, rooms.getAdapter().getItemCount());

        detail.findViewById(R.id.locationTv).performClick();
        assertTrue(AppStart.next(detail) instanceof HotelMapAc);
    }

    static void layout(RecyclerView list) {
        AppStart.idle();
        list.requestLayout();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
    }

    /** Opens the first room's rate plans (unless open) and gives the first plan's row. */
    static View firstPlan(RecyclerView rooms) {
        layout(rooms);
        if (rooms.getAdapter().getItemCount() == 2) rooms.findViewHolderForAdapterPosition(0).itemView.performClick();
        layout(rooms);
        return rooms.findViewHolderForAdapterPosition(1).itemView;
    }

    /** Opens the first room's rate plans and taps "book" on the first plan. */
    static void bookFirstPlan(RecyclerView rooms) {
        firstPlan(rooms).findViewById(R.id.book_button).performClick();
        AppStart.idle();
    }

    /** The row at {@code position}, scrolled into view when the rows above fill the list. */
    static RecyclerView.ViewHolder holderAt(RecyclerView list, int position) {
        layout(list);
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollToPosition(position);
            layout(list);
        }
        return list.findViewHolderForAdapterPosition(position);
    }

    static RecyclerView firstList(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = firstList(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Waits until {@code from} has started an activity of class {@code cls}; that intent. */
    static Intent waitStarted(Activity from, Class<?> cls) {
        AppStart.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null
                && cls.getName().equals(shadowOf(from).peekNextStartedActivity().getComponent().getClassName()));
        return shadowOf(from).peekNextStartedActivity();
    }

    @Test
    public void bookingAsksSignInThenOrdersAndGoesOnToPay() {
        HotelDetailActivity detail = openDetail();
        RecyclerView rooms = threeNightsTwoRooms(detail);
        bookFirstPlan(rooms);
        Activity fast = AppStart.next(detail);
        assertTrue(fast instanceof FastLoginActivity);
        LoginActivity login = AppStart.next(fast);
        String phone = "13800000000"; // the member holding the hotel coupon
        ((TextView) login.findViewById(R.id.input1)).setText(phone);
        login.findViewById(R.id.tvTime).performClick();
        AppStart.waitFor(() -> BackendServer.smsCode("0086" + phone) != null);
        ((TextView) login.findViewById(R.id.input2)).setText(BackendServer.smsCode("0086" + phone));
        login.findViewById(R.id.checkBox).performClick();
        login.findViewById(R.id.tvLogin).performClick();
        AppStart.waitFor(() -> AccountController.getInstance().isLogin());

        bookFirstPlan(rooms);
        assertEquals(HotelOrderActivity.class.getName(), waitStarted(detail, HotelOrderActivity.class).getComponent().getClassName());
        HotelOrderActivity order = AppStart.next(detail);
        AppStart.waitFor(() -> "三亚亚龙湾度假酒店".equals(text(order, R.id.hotelName)));
        assertEquals("三亚亚龙湾度假酒店", text(order, R.id.hotelName));
        assertEquals("￥7680.00", text(order, R.id.textViewHotelOrderContentLayout)); // 3 nights x 2 rooms
        // the price bar (明细, 继续支付) sits at the foot of the window without scrolling, under the form
        View bar = (View) order.findViewById(R.id.continuePay).getParent();
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        assertEquals(order.getWindow().getDecorView().getHeight(), at[1] + bar.getHeight());

        order.findViewById(R.id.discountSecond).performClick();
        Fragment host = order.getSupportFragmentManager().findFragmentById(R.id.container);
        AppStart.waitFor(() -> host.getChildFragmentManager().findFragmentByTag("SelectCouponDialogFragment") != null);
        RecyclerView coupons = firstList(host.getChildFragmentManager().findFragmentByTag("SelectCouponDialogFragment").getView());
        AppStart.waitFor(() -> coupons.getAdapter() != null && coupons.getAdapter().getItemCount() == 1);
        assertEquals(1, coupons.getAdapter().getItemCount());
        View sheet = host.getChildFragmentManager().findFragmentByTag("SelectCouponDialogFragment").getView();
        sheet.findViewById(R.id.tv_exchange).performClick(); // exchange with no code
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast());
        sheet.findViewById(R.id.selectCouponCloseLL).performClick();
        AppStart.waitFor(() -> host.getChildFragmentManager().findFragmentByTag("SelectCouponDialogFragment") == null);

        order.findViewById(R.id.continuePay).performClick();
        assertEquals("请填写入住人姓名", ShadowToast.getTextOfLatestToast());

        RecyclerView travelers = order.findViewById(R.id.recyclerViewHotelOrderContentLayout);
        for (int i = 0; i < 2; i++) { // a guest for each room
            View row = holderAt(travelers, i).itemView;
            ((TextView) row.findViewById(R.id.hotel_detail_order_traveler_information_item_name)).setText("张");
            ((TextView) row.findViewById(R.id.hotel_detail_order_traveler_information_item_name_1)).setText("三");
        }
        ((TextView) order.findViewById(R.id.etUserName)).setText("张三");
        ((TextView) order.findViewById(R.id.etTel)).setText(phone);
        order.findViewById(R.id.continuePay).performClick();
        assertEquals(OrderPayActivity.class.getName(), waitStarted(order, OrderPayActivity.class).getComponent().getClassName());
        OrderPayActivity pay = AppStart.next(order);
        AppStart.waitFor(() -> "7680".equals(text(pay, R.id.amountText))); // the booked total, as the cashier's order answer gives it
    }

    /** The order screen's requests sheet offers the hotel's notes, and its booking notice the plan's cancellation terms. */
    @Test
    public void orderOffersNotesAndCancellationTerms() {
        HotelDetailActivity detail = openDetail();
        RecyclerView rooms = detail.findViewById(R.id.roomTypeLV);
        AppStart.waitFor(() -> rooms.getAdapter().getItemCount() == 2);
        bookFirstPlan(rooms);
        AppStart.signIn(detail);
        bookFirstPlan(rooms);
        waitStarted(detail, HotelOrderActivity.class);
        HotelOrderActivity order = AppStart.next(detail);
        AppStart.waitFor(() -> "三亚亚龙湾度假酒店".equals(text(order, R.id.hotelName)));
        Fragment host = order.getSupportFragmentManager().findFragmentById(R.id.container);

        order.findViewById(R.id.llPreferences).performClick();
        AppStart.idle();
        RecyclerView notes = firstList(host.getChildFragmentManager().findFragmentByTag("SelectNoteFragment").getView());
        assertEquals("尽量安排无烟房|\n尽量安排高楼层|\n需要婴儿床|\n", AppStart.rows(notes));
        holderAt(notes, 0).itemView.findViewById(R.id.hotel_detail_order_remarks_name).performClick();
        host.getChildFragmentManager().findFragmentByTag("SelectNoteFragment").getView().findViewById(R.id.second_text).performClick();
        AppStart.idle();
        assertEquals("已选1项", text(order, R.id.textView5HotelOrderContentLayout));

        order.findViewById(R.id.noticeTitle).performClick();
        AppStart.idle();
        RecyclerView terms = firstList(host.getChildFragmentManager().findFragmentByTag("BookingNoticeFragment").getView());
        assertTrue(AppStart.rows(terms).contains("入住前1天18:00前可免费取消"));
    }

    @Test
    public void placeHotelsShowsThePoi() {
        JumpParamesBean params = new JumpParamesBean();
        params.setPoiId("3001");
        Activity poi = route("poi_detail", params);
        AppStart.waitFor(() -> "亚龙湾".contentEquals(((TextView) poi.findViewById(R.id.poi_hotel_name)).getText()));
        assertEquals("亚龙湾", text(poi, R.id.poi_hotel_name));
    }

    @Test
    public void brandDetailShowsTheBrand() {
        JumpParamesBean params = new JumpParamesBean();
        params.setCode("brand_resort");
        HotelListScrollingActivity brand = route("brand_detail", params);
        AppStart.waitFor(() -> "海边的家。".contentEquals(((TextView) brand.findViewById(R.id.introduce)).getText()));
        assertEquals("度假酒店品牌", text(brand, R.id.title));
        assertEquals("海边的家。", text(brand, R.id.introduce));
    }

    @Test
    public void brandPageShowsTheHotelBrands() {
        HotelBrandListActivity page = route("brand_page", new JumpParamesBean());
        AppStart.waitFor(() -> brandTab(page) != null && brandTab(page).contentList.size() == 1);
        assertEquals("度假酒店品牌", brandTab(page).contentList.get(0).getTitle());
        // a brand opens its hotel list
        holderAt((RecyclerView) brandTab(page).getView(), 0).itemView.findViewById(R.id.subTitleContainer).performClick();
        assertEquals(HotelListScrollingActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    private static HotelBrandFragment brandTab(HotelBrandListActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof HotelBrandFragment) return (HotelBrandFragment) f;
        }
        return null;
    }

    /** The album the detail's gallery opens: all pictures, then one tab per category. */
    @Test
    public void hotelAlbumShowsATabPerCategory() {
        HotelDetailActivity detail = openDetail();
        detail.startActivity(new Intent(detail, HotelAlbumActivity.class)
                .putExtra("hotelCoder", "H001").putExtra("hotelName", "三亚亚龙湾度假酒店"));
        HotelAlbumActivity album = AppStart.next(detail);
        ViewPager2 pager = album.findViewById(R.id.pager);
        AppStart.waitFor(() -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals("三亚亚龙湾度假酒店", text(album, R.id.title));
    }

    /** The guest reviews, opened with the intent the detail builds once the hotel has some. */
    @Test
    public void hotelCommentsListTheReviews() {
        HotelDetailActivity detail = openDetail();
        detail.startActivity(new Intent(detail, HotelCommentActivity.class).putExtra("hotelCoder", "H001").putExtra("hotelId", 1));
        HotelCommentActivity comments = AppStart.next(detail);
        RecyclerView list = comments.findViewById(R.id.comment_list);
        AppStart.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        AppStart.waitFor(() -> "4.8/5分".equals(text(comments, R.id.comment_score_text))); // the summary: the score out of its maximum
        assertTrue(list.getHeight() > comments.getWindow().getDecorView().getHeight() / 2); // the reviews fill most of the screen
        assertTrue(holderAt(list, 0).itemView.findViewById(R.id.comment_list) == null); // a review row, not a copy of the screen
        assertNotNull(((android.widget.ImageView) holderAt(list, 0).itemView.findViewById(R.id.user_screen_icon)).getDrawable()); // no picture: the placeholder
    }

    @Test
    public void brandLandingPagesShowTheirComponents() {
        Activity mini = route("miniversity_brand", new JumpParamesBean());
        RecyclerView miniList = mini.findViewById(R.id.home_RCV);
        AppStart.waitFor(() -> miniList.getAdapter() != null && miniList.getAdapter().getItemCount() == 3);
        assertEquals(3, miniList.getAdapter().getItemCount());

        Activity show = route("cshow_brand", new JumpParamesBean());
        RecyclerView showList = show.findViewById(R.id.funxiu_RCV);
        AppStart.waitFor(() -> showList.getAdapter() != null && showList.getAdapter().getItemCount() == 3);
        assertEquals(3, showList.getAdapter().getItemCount());
    }

    /** Tapping a room's detail opens the room sheet with the room the backend holds. */
    @Test
    public void roomDetailSheetShowsTheRoom() {
        HotelDetailActivity detail = openDetail();
        RecyclerView rooms = detail.findViewById(R.id.roomTypeLV);
        AppStart.waitFor(() -> rooms.getAdapter().getItemCount() == 2);
        layout(rooms);
        rooms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.hotel_room_detail_tv).performClick();
        Fragment host = detail.getSupportFragmentManager().findFragmentById(R.id.container);
        AppStart.waitFor(() -> host.getChildFragmentManager().findFragmentByTag("hotelFacilitiesFragment") != null);
        Fragment sheet = host.getChildFragmentManager().findFragmentByTag("hotelFacilitiesFragment");
        assertTrue(sheet instanceof RoomTypeFragment);
        assertEquals("海景大床房", String.valueOf(((TextView) sheet.getView().findViewById(R.id.noteTextFragmentRoomType)).getText()));
    }

    private static Fragment checkInSheet(HotelBrandAc home) {
        home.findViewById(R.id.listLayout).performClick();
        AppStart.idle();
        Fragment brand = home.getSupportFragmentManager().getFragments().get(0);
        return brand.getChildFragmentManager().findFragmentByTag("roomerInfoFm");
    }

    /** The guests sheet: one more room shows on the home; a child without an age is refused. */
    @Test
    public void checkInInfoSetsRoomsAndAsksChildAges() {
        HotelBrandAc home = route("hotel_channel", new JumpParamesBean());
        Fragment sheet = checkInSheet(home);
        RecyclerView rows = sheet.getView().findViewById(R.id.recycler_view_dialog_hotel_checkin);
        layout(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.hotel_detail_room_size_plus).performClick();
        sheet.getView().findViewById(R.id.submit).performClick();
        AppStart.idle();
        assertEquals("2间  1名成人", text(home, R.id.emptyText));

        Fragment again = checkInSheet(home);
        RecyclerView rows2 = again.getView().findViewById(R.id.recycler_view_dialog_hotel_checkin);
        layout(rows2);
        rows2.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.hotel_detail_child_size_plus).performClick();
        again.getView().findViewById(R.id.submit).performClick();
        assertEquals("请选择儿童年龄", ShadowToast.getTextOfLatestToast());
    }

    /** The detail's back, check-in and reviews taps: the guests sheet, the reviews screen, then back closes the detail. */
    @Test
    public void hotelDetailOpensCheckInAndReviewsAndGoesBack() {
        HotelDetailActivity detail = openDetail();
        detail.findViewById(R.id.hotelCheckInInfoTV).performClick();
        AppStart.idle();
        Fragment host = detail.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(host.getChildFragmentManager().findFragmentByTag("mCheckInInfoFragment") instanceof CheckInInfoFragment);

        detail.findViewById(R.id.hotel_detail_view_comments).performClick();
        assertEquals(HotelCommentActivity.class.getName(), waitStarted(detail, HotelCommentActivity.class).getComponent().getClassName());

        detail.findViewById(R.id.messageView).performClick();
        assertTrue(detail.isFinishing());
    }

    private static SearchHotelFm searchScreen(HotelBrandAc home) {
        home.findViewById(R.id.hintText).performClick();
        SearchHotelAc search = AppStart.next(home);
        SearchHotelFm fm = (SearchHotelFm) search.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        RecyclerView list = FmSearchHotelBinding.bind(fm.getView()).list;
        AppStart.waitFor(() -> list.getAdapter().getItemCount() > 0);
        return fm;
    }

    /** The filter panel the tab opened: its lists, side by side. */
    private static RecyclerView popupList(SearchHotelFm fm, int index) {
        PopupWindow popup = ReflectionHelpers.getField(fm, "popup");
        android.view.ViewGroup row = (android.view.ViewGroup) ((android.view.ViewGroup) popup.getContentView()).getChildAt(0);
        RecyclerView list = (RecyclerView) row.getChildAt(index);
        layout(list);
        return list;
    }

    /** Taps {@code tab} until its filter panel shows a row at {@code position} in its second list. */
    private static RecyclerView.ViewHolder opened(SearchHotelFm fm, View tab, int position) {
        AppStart.waitFor(() -> {
            tab.performClick();
            PopupWindow popup = ReflectionHelpers.getField(fm, "popup");
            return popup != null && popup.isShowing() && popupList(fm, 1).findViewHolderForAdapterPosition(position) != null;
        });
        return popupList(fm, 1).findViewHolderForAdapterPosition(position);
    }

    /**
     * The home's city picker (on its overseas tab if asked): the city a finger touches in the A–Z list becomes the home's city.
     * The letters and cities the list showed ("S 上海市 三亚市|...").
     */
    private static String pickCity(HotelBrandAc home, boolean overseas, String letter, String city) {
        home.findViewById(R.id.menuLayout).performClick();
        Intent request = shadowOf(home).peekNextStartedActivity();
        Activity picker = AppStart.next(home);
        RecyclerView groups = picker.findViewById(R.id.list);
        AppStart.waitFor(() -> groups.getAdapter().getItemCount() > 3);
        if (overseas) {
            picker.findViewById(R.id.top_view).performClick();
            AppStart.waitFor(() -> groups.getAdapter().getItemCount() > 3);
        }
        StringBuilder shown = new StringBuilder();
        int[] at = null; // the city's group and its place in the group
        for (int i = 2; i < groups.getAdapter().getItemCount(); i++) {
            View row = holderAt(groups, i).itemView;
            CharSequence groupLetter = ((TextView) row.findViewById(R.id.tv_item_location_city_letter)).getText();
            shown.append(groupLetter);
            RecyclerView cities = row.findViewById(R.id.rv_item_location_city);
            for (int j = 0; j < cities.getAdapter().getItemCount(); j++) {
                View c = holderAt(cities, j).itemView;
                shown.append(' ').append(((TextView) c.findViewById(R.id.tv_city_name)).getText());
                if (letter.contentEquals(groupLetter) && city.contentEquals(((TextView) c.findViewById(R.id.tv_city_name)).getText())) at = new int[]{i, j};
            }
            shown.append('|');
        }
        groups.scrollToPosition(at[0]);
        groups.requestLayout(); // the list as the window lays it out, not as holderAt measured it
        AppStart.idle();
        RecyclerView cities = groups.findViewHolderForAdapterPosition(at[0]).itemView.findViewById(R.id.rv_item_location_city);
        AppStart.touch(cities.findViewHolderForAdapterPosition(at[1]).itemView); // the letter index along the end must not take it
        assertTrue(picker.isFinishing());
        shadowOf(home).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppStart.idle();
        return shown.toString();
    }

    /** The picker's overseas tab lists the overseas cities, not the domestic ones; the one picked becomes the home's city. */
    @Test
    public void cityPickerOverseasTabListsOverseasCities() {
        HotelBrandAc home = route("hotel_channel", new JumpParamesBean());
        assertEquals("D 东京|M 曼谷|X 新加坡|", pickCity(home, true, "M", "曼谷"));
        assertEquals("曼谷", text(home, R.id.moreText));
    }

    /** The picker's A–Z list is headed 全部城市; its first row shows the place alone once located (no 清除 without a history, no refresh), and a finger on it picks it. Its close takes a finger. */
    @Test
    public void cityPickerRowsSayWhatTheyShow() {
        HotelBrandAc home = route("hotel_channel", new JumpParamesBean());
        home.findViewById(R.id.menuLayout).performClick();
        CheckLocationDialogAc picker = AppStart.next(home);
        RecyclerView groups = picker.findViewById(R.id.list);
        AppStart.waitFor(() -> groups.getAdapter().getItemCount() > 3);
        assertFalse(picker.findViewById(R.id.view_bottom).isShown()); // only the tab shown, 国内, is underlined, not 海外 too
        assertNotNull(((ImageView) picker.findViewById(R.id.top_view_left)).getDrawable()); // and its mark shows
        assertEquals("全部城市|S|", AppStart.texts(AppStart.row(groups, 2)));
        // while locating, the refresh mark shows something
        assertNotNull(((ImageView) AppStart.row(groups, 0).findViewById(R.id.ic_location_refresh)).getDrawable());
        BDLocation fix = new BDLocation();
        fix.setCity("三亚市");
        fix.setAddrStr("海南省三亚市吉阳区");
        picker.onLocationReceived(fix);
        assertEquals("三亚市|海南省三亚市吉阳区|", AppStart.texts(AppStart.row(groups, 0)));
        groups.requestLayout(); // the located row as the window lays it out
        AppStart.idle();
        AppStart.touch(groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_location_city));
        assertTrue(picker.isFinishing()); // the place is picked
        // the close is a finger's size (not a 1dp line), and a finger on it closes the picker
        home.findViewById(R.id.menuLayout).performClick();
        CheckLocationDialogAc again = AppStart.next(home);
        View close = again.findViewById(R.id.divider);
        assertTrue(close.getHeight() >= 40 * close.getResources().getDisplayMetrics().density);
        AppStart.touch(close);
        assertTrue(again.isFinishing());
    }

    /** Location narrows to a business circle; a feature no hotel of the city has offers the city's top hotels. */
    @Test
    public void hotelSearchFiltersByLocationAndFeature() {
        HotelBrandAc home = route("hotel_channel", new JumpParamesBean());
        pickCity(home, false, "S", "三亚市");
        SearchHotelFm fm = searchScreen(home);
        FmSearchHotelBinding view = FmSearchHotelBinding.bind(fm.getView());
        // the filters come with the search's first answer: until then a panel opens empty (or not at all)
        opened(fm, view.priceValueLay, 0).itemView.performClick();
        AppStart.waitFor(() -> "亚龙湾".contentEquals(view.priceText.getText()) && !ReflectionHelpers.<Boolean>getField(fm, "loading"));

        opened(fm, view.lstTitleLay, 2).itemView.performClick();
        AppStart.waitFor(() -> ReflectionHelpers.<Boolean>getField(fm, "showingTop"));
        assertEquals("为您找到三亚市的精选酒店", String.valueOf(((TextView) holderAt(view.list, 0).itemView.findViewById(R.id.mTvTitle)).getText()));
    }

    @Test
    public void hotelMapShowsTheHotelAtItsPlace() {
        HotelDetailActivity detail = openDetail();
        detail.findViewById(R.id.locationTv).performClick();
        HotelMapAc map = AppStart.next(detail);
        InfoWindow window = ((MapView) map.findViewById(R.id.mapView)).getMap().getInfoWindow();
        assertEquals("三亚亚龙湾度假酒店", String.valueOf(((TextView) window.view.findViewById(R.id.tv_name)).getText()));
        assertEquals(18.2367, window.position.latitude, 1e-6);
    }

    @Test
    public void facilitiesSheetListsEveryFacility() {
        HotelDetailActivity detail = openDetail();
        Fragment host = detail.getSupportFragmentManager().findFragmentById(R.id.container);
        // the sheet shows the hotel's policy, which comes in the answer after the detail's
        AppStart.waitFor(() -> org.robolectric.util.ReflectionHelpers.getField(host, "policyDetail") != null);
        detail.findViewById(R.id.more_hotel_facilities_text_more).performClick();
        AppStart.idle();
        DialogFragment sheet = (DialogFragment) host.getChildFragmentManager().findFragmentByTag("hotelFacilitiesFragment");
        assertTrue(sheet instanceof HotelFacilitiesFragment);
        RecyclerView list = sheet.getDialog().findViewById(R.id.facilities_list);
        assertEquals(19, list.getAdapter().getItemCount()); // two headings, 16 facilities and the foot
    }

    /** For three nights and two rooms the plan shows their total, and its price sheet each night's price for the two rooms. */
    @Test
    public void priceDetailSheetShowsThePlanTotal() {
        HotelDetailActivity detail = openDetail();
        RecyclerView rooms = threeNightsTwoRooms(detail);
        TextView price = firstPlan(rooms).findViewById(R.id.price_tv);
        assertEquals("7680", String.valueOf(price.getText()));
        price.performClick();
        AppStart.idle();
        Fragment host = detail.getSupportFragmentManager().findFragmentById(R.id.container);
        Fragment sheet = host.getChildFragmentManager().findFragmentByTag("HotelTotalPriceDetailFragment");
        assertTrue(sheet instanceof HotelTotalPriceDetailFragment);
        assertNotNull(sheet.getView().getBackground()); // the sheet is white, not see-through over the page (its container is made transparent)
        assertEquals("￥7680.00", String.valueOf(((TextView) sheet.getView().findViewById(R.id.cashText)).getText()));
        RecyclerView lines = sheet.getView().findViewById(R.id.hotelRoomList);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < lines.getAdapter().getItemCount() - 1; i++) {
            View line = AppStart.row(lines, i);
            shown.append(((TextView) line.findViewById(R.id.hotel_detail_hotel_room_day_price_data)).getText()).append(' ')
                    .append(((TextView) line.findViewById(R.id.hotel_detail_hotel_room_day_price_num)).getText()).append('\n');
        }
        String[] nights = threeNights();
        assertTrue(shown.toString(), shown.toString().contains("房晚价格 ￥7680.00\n" + nights[0] + " ￥2560.00\n" + nights[1] + " ￥2560.00\n" + nights[2] + " ￥2560.00\n"));
        for (int i = 1; i <= 2; i++) { // 房晚价格 and the first night, as the sheet shows them: one line, label at the start, price after it
            View line = lines.findViewHolderForAdapterPosition(i).itemView;
            int[] label = new int[2], amount = new int[2];
            line.findViewById(R.id.hotel_detail_hotel_room_day_price_data).getLocationInWindow(label);
            line.findViewById(R.id.hotel_detail_hotel_room_day_price_num).getLocationInWindow(amount);
            assertEquals(label[1], amount[1]);
            assertTrue(label[0] + line.findViewById(R.id.hotel_detail_hotel_room_day_price_data).getWidth() <= amount[0]);
        }
    }

    /** A plan's 详情 asks its company's service: a white sheet whose first row, under a finger, dials the company's number. */
    @Test
    public void planServiceSheetDialsTheCompany() {
        HotelDetailActivity detail = openDetail();
        RecyclerView rooms = detail.findViewById(R.id.roomTypeLV);
        AppStart.waitFor(() -> rooms.getAdapter().getItemCount() == 2);
        firstPlan(rooms).findViewById(R.id.hotel_room_plan_child_detail_tv).performClick();
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ll_call_camera) != null);
        View dial = ShadowDialog.getLatestDialog().findViewById(R.id.ll_call_camera);
        assertNotNull(((View) dial.getParent()).getBackground()); // the sheet is white, not see-through
        while (shadowOf(detail).getNextStartedActivity() != null) ;
        AppStart.touch(dial);
        assertEquals("tel:400-000-0000", shadowOf(detail).getNextStartedActivity().getDataString());
    }

    /** A child with an age picked in the age sheet is taken and shows on the home. */
    @Test
    public void checkInInfoTakesAChildWithItsAge() {
        HotelBrandAc home = route("hotel_channel", new JumpParamesBean());
        Fragment sheet = checkInSheet(home);
        RecyclerView rows = sheet.getView().findViewById(R.id.recycler_view_dialog_hotel_checkin);
        layout(rows);
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.hotel_detail_child_size_plus).performClick();
        holderAt(rows, rows.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.item_view).performClick(); // the new child's age
        AppStart.idle();
        DialogFragment ages = (DialogFragment) sheet.getChildFragmentManager().findFragmentByTag("ssss");
        RecyclerView ageList = firstList(ages.getView());
        holderAt(ageList, 3).itemView.findViewById(R.id.text).performClick();
        AppStart.idle();
        sheet.getView().findViewById(R.id.submit).performClick();
        AppStart.idle();
        assertEquals("1间  1名成人  1名儿童", text(home, R.id.emptyText));
    }

    /** The brand landing page's place tab lists the brand's places; a place opens. */
    @Test
    public void scrollingHotelListOpensAPlace() {
        JumpParamesBean params = new JumpParamesBean();
        params.setCode("brand_resort");
        HotelListScrollingActivity brand = route("brand_detail", params);
        AppStart.waitFor(() -> brand.fragments.size() == 1 && brand.fragments.get(0).getView() != null);
        RecyclerView places = (RecyclerView) brand.fragments.get(0).getView();
        layout(places);
        assertEquals("亚龙湾", String.valueOf(((TextView) places.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText()));
        places.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent poi = waitStarted(brand, PoiHotelActivity.class);
        assertEquals("3001", poi.getStringExtra("poiId"));
    }

    /** Miniversity's daily photos open one by one, and "more" opens the album, whose photo opens in detail. */
    @Test
    public void miniversityPhotosOpenAndTheAlbumShowsThem() {
        Activity mini = route("miniversity_brand", new JumpParamesBean());
        RecyclerView list = mini.findViewById(R.id.home_RCV);
        AppStart.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        MiniFhotosViewHolder photos = (MiniFhotosViewHolder) holderAt(list, 2);
        layout(photos.photos_RCV);
        photos.photos_RCV.findViewHolderForAdapterPosition(1).itemView.performClick();
        MiniPhotosActivity one = AppStart.next(mini);
        assertEquals("沙滩", text(one, R.id.name_tv));

        photos.miniShowAll_TV.performClick();
        PhotosActivity album = AppStart.next(mini);
        RecyclerView grid = album.findViewById(R.id.photos_RCV);
        AppStart.waitFor(() -> grid.getAdapter().getItemCount() == 2);
        layout(grid);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        PhotosDetailActivity detail = AppStart.next(album);
        assertEquals("日出", text(detail, R.id.desc_TV));
    }

    /** The show page lists its products and its theme opens the show album. */
    @Test
    public void showPageListsProductsAndOpensItsAlbum() {
        Activity show = route("cshow_brand", new JumpParamesBean());
        RecyclerView list = show.findViewById(R.id.funxiu_RCV);
        AppStart.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        FunxiuCXiuViewHolder products = (FunxiuCXiuViewHolder) holderAt(list, 2);
        assertEquals(1, products.product_RCV.getAdapter().getItemCount());

        ((FunxiuThemeViewHolder) holderAt(list, 1)).topRightImg_IV.performClick();
        PhotosActivity album = AppStart.next(show);
        RecyclerView grid = album.findViewById(R.id.photos_RCV);
        AppStart.waitFor(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals(1, grid.getAdapter().getItemCount());
    }
}
