package com.prisavex.fx.activity.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.prisavex.fx.AppStart;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.LoadingActivity;
import com.prisavex.fx.activity.PageUtils;
import com.prisavex.fx.activity.brand.hotel.ui.CheckInDateDialogAc;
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
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.stub.server.BackendServer;
import org.robolectric.shadows.ShadowToast;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import unnamed.ContentJumpHelper;

/** Hotels and brands (issue 11): each screen opened by its route, showing what the backend stand-in holds. */
@RunWith(RobolectricTestRunner.class)
public class HotelJobsTest {
    private LoadingActivity loading;

    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        AppStart.idle();
    }

    static String text(Activity a, int id) {
        return String.valueOf(((TextView) a.findViewById(id)).getText());
    }

    @Before
    public void start() {
        loading = AppStart.launcher();
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.app_privacy_agree_tv).performClick();
        AppStart.idle();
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

    @Test
    public void hotelChannelShowsPositionTabsAndOpensDatesAndSearch() {
        HotelBrandAc home = route("hotel_channel", new JumpParamesBean());
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        waitFor(() -> tabs.getTabCount() > 0);
        assertEquals("亚龙湾", text(home, R.id.item_tab_city));
        assertEquals("1晚", text(home, R.id.titleText));

        home.findViewById(R.id.tabContainer).performClick();
        assertTrue(AppStart.next(home) instanceof CheckInDateDialogAc);
    }

    @Test
    public void hotelSearchListsTheCityHotels() {
        HotelBrandAc home = route("hotel_channel", new JumpParamesBean());
        home.findViewById(R.id.hintText).performClick();
        SearchHotelAc search = AppStart.next(home);
        RecyclerView list = search.findViewById(R.id.searchHotelRcv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertTrue(list.getAdapter().getItemCount() > 0);
    }

    private HotelDetailActivity openDetail() {
        SourceBean source = new SourceBean();
        source.sourceType = "FOHOTEL";
        source.sourceId = "H001";
        PageUtils.openSourceDetail(source);
        HotelDetailActivity detail = AppStart.next(loading);
        waitFor(() -> text(detail, R.id.hotelProductNameTv).startsWith("三亚亚龙湾度假酒店"));
        return detail;
    }

    @Test
    public void hotelDetailShowsTheHotelAndItsRooms() {
        HotelDetailActivity detail = openDetail();
        assertEquals("三亚亚龙湾度假酒店", text(detail, R.id.hotelProductNameTv).trim());
        RecyclerView rooms = detail.findViewById(R.id.roomTypeLV);
        waitFor(() -> rooms.getAdapter().getItemCount() == 2);
        assertEquals(2, rooms.getAdapter().getItemCount());

        detail.findViewById(R.id.locationTv).performClick();
        assertTrue(AppStart.next(detail) instanceof HotelMapAc);
    }

    static void layout(RecyclerView list) {
        AppStart.idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
    }

    /** Opens the first room's rate plans and taps "book" on the first plan. */
    static void bookFirstPlan(RecyclerView rooms) {
        layout(rooms);
        if (rooms.getAdapter().getItemCount() == 2) rooms.findViewHolderForAdapterPosition(0).itemView.performClick();
        layout(rooms);
        rooms.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.book_button).performClick();
        AppStart.idle();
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
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null
                && cls.getName().equals(shadowOf(from).peekNextStartedActivity().getComponent().getClassName()));
        return shadowOf(from).peekNextStartedActivity();
    }

    @Test
    public void bookingAsksSignInThenOrdersAndGoesOnToPay() {
        HotelDetailActivity detail = openDetail();
        RecyclerView rooms = detail.findViewById(R.id.roomTypeLV);
        waitFor(() -> rooms.getAdapter().getItemCount() == 2);
        bookFirstPlan(rooms);
        Activity fast = AppStart.next(detail);
        assertTrue(fast instanceof FastLoginActivity);
        LoginActivity login = AppStart.next(fast);
        String phone = "13800000000"; // the member holding the hotel coupon
        ((TextView) login.findViewById(R.id.input1)).setText(phone);
        login.findViewById(R.id.tvTime).performClick();
        waitFor(() -> BackendServer.smsCode("0086" + phone) != null);
        ((TextView) login.findViewById(R.id.input2)).setText(BackendServer.smsCode("0086" + phone));
        login.findViewById(R.id.checkBox).performClick();
        login.findViewById(R.id.tvLogin).performClick();
        waitFor(() -> AccountController.getInstance().isLogin());

        bookFirstPlan(rooms);
        assertEquals(HotelOrderActivity.class.getName(), waitStarted(detail, HotelOrderActivity.class).getComponent().getClassName());
        HotelOrderActivity order = AppStart.next(detail);
        waitFor(() -> "三亚亚龙湾度假酒店".equals(text(order, R.id.hotelName)));
        assertEquals("三亚亚龙湾度假酒店", text(order, R.id.hotelName));

        order.findViewById(R.id.discountSecond).performClick();
        Fragment host = order.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> host.getChildFragmentManager().findFragmentByTag("SelectCouponDialogFragment") != null);
        RecyclerView coupons = firstList(host.getChildFragmentManager().findFragmentByTag("SelectCouponDialogFragment").getView());
        waitFor(() -> coupons.getAdapter() != null && coupons.getAdapter().getItemCount() == 1);
        assertEquals(1, coupons.getAdapter().getItemCount());

        order.findViewById(R.id.continuePay).performClick();
        assertEquals("请填写入住人姓名", ShadowToast.getTextOfLatestToast());

        RecyclerView travelers = order.findViewById(R.id.recyclerViewHotelOrderContentLayout);
        layout(travelers);
        View row = travelers.findViewHolderForAdapterPosition(0).itemView;
        ((TextView) row.findViewById(R.id.hotel_detail_order_traveler_information_item_name)).setText("张");
        ((TextView) row.findViewById(R.id.hotel_detail_order_traveler_information_item_name_1)).setText("三");
        ((TextView) order.findViewById(R.id.etUserName)).setText("张三");
        ((TextView) order.findViewById(R.id.etTel)).setText(phone);
        order.findViewById(R.id.continuePay).performClick();
        assertEquals(OrderPayActivity.class.getName(), waitStarted(order, OrderPayActivity.class).getComponent().getClassName());
    }

    @Test
    public void placeHotelsShowsThePoi() {
        JumpParamesBean params = new JumpParamesBean();
        params.setPoiId("3001");
        Activity poi = route("poi_detail", params);
        waitFor(() -> "亚龙湾".contentEquals(((TextView) poi.findViewById(R.id.poi_hotel_name)).getText()));
        assertEquals("亚龙湾", text(poi, R.id.poi_hotel_name));
    }

    @Test
    public void brandDetailShowsTheBrand() {
        JumpParamesBean params = new JumpParamesBean();
        params.setCode("brand_resort");
        HotelListScrollingActivity brand = route("brand_detail", params);
        waitFor(() -> "海边的家。".contentEquals(((TextView) brand.findViewById(R.id.introduce)).getText()));
        assertEquals("度假酒店品牌", text(brand, R.id.title));
        assertEquals("海边的家。", text(brand, R.id.introduce));
    }

    @Test
    public void brandPageShowsTheHotelBrands() {
        HotelBrandListActivity page = route("brand_page", new JumpParamesBean());
        waitFor(() -> brandTab(page) != null && brandTab(page).contentList.size() == 1);
        assertEquals("度假酒店品牌", brandTab(page).contentList.get(0).getTitle());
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
        waitFor(() -> pager.getAdapter() != null);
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
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void brandLandingPagesShowTheirComponents() {
        Activity mini = route("miniversity_brand", new JumpParamesBean());
        RecyclerView miniList = mini.findViewById(R.id.home_RCV);
        waitFor(() -> miniList.getAdapter() != null && miniList.getAdapter().getItemCount() == 2);
        assertEquals(2, miniList.getAdapter().getItemCount());

        Activity show = route("cshow_brand", new JumpParamesBean());
        RecyclerView showList = show.findViewById(R.id.funxiu_RCV);
        waitFor(() -> showList.getAdapter() != null && showList.getAdapter().getItemCount() == 1);
        assertEquals(1, showList.getAdapter().getItemCount());
    }

    /** Tapping a room's detail opens the room sheet with the room the backend holds. */
    @Test
    public void roomDetailSheetShowsTheRoom() {
        HotelDetailActivity detail = openDetail();
        RecyclerView rooms = detail.findViewById(R.id.roomTypeLV);
        waitFor(() -> rooms.getAdapter().getItemCount() == 2);
        layout(rooms);
        rooms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.hotel_room_detail_tv).performClick();
        Fragment host = detail.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> host.getChildFragmentManager().findFragmentByTag("hotelFacilitiesFragment") != null);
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
}
