package com.prisavex.fx.activity.pay;

import static com.prisavex.fx.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.alipay.sdk.app.PayTask;
import com.prisavex.fx.AppStart;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.LoadingActivity;
import com.prisavex.fx.activity.MainActivity;
import com.prisavex.fx.activity.WebInfoActivity;
import com.prisavex.fx.activity.mine.order.ui.MyOrderActivityV2;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.https.HttpUrl;
import com.prisavex.fx.webutils.WebJobsTest;
import com.prisavex.fx.webutils.X5WebView;
import com.prisavex.fx.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;
import java.time.Duration;
import java.util.ArrayList;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Pay: the order page's JS "pay" call opens the cashier; the pay stand-ins answer unpaid unless the test sets them. */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {
    private OrderPayActivity cashier;

    /** The page asks for login through the bridge; the member signs in with phone and SMS code. */
    static void signInFromPage(X5WebView view, Activity web) throws Exception {
        WebJobsTest.bridge(view, "login", new JSONObject());
        AppStart.signIn(web);
    }

    @Before
    public void openCashier() throws Exception {
        LoadingActivity loading = AppStart.agreed();
        WebInfoActivity web = WebJobsTest.openPage(loading, HttpUrl.member_coupon.replace("member/coupon", "order/O1001"));
        X5WebView view = WebJobsTest.webView(web);
        if (!AccountController.getInstance().isLogin()) signInFromPage(view, web);
        WebJobsTest.bridge(view, "pay", new JSONObject().put("id", "O1001").put("price", "1280.00")
                .put("payType", "fostay").put("usingType", "FOHOTEL").put("name", "海景大床房 含双早"));
        cashier = AppStart.next(web);
        RecyclerView channels = cashier.findViewById(R.id.descList);
        waitFor(() -> channels.getAdapter() != null);
    }

    @Test
    public void cashierShowsOrderAndChannels() {
        assertEquals("订单号 O1001", ((TextView) cashier.findViewById(R.id.actualText)).getText().toString());
        assertEquals("1280", ((TextView) cashier.findViewById(R.id.amountText)).getText().toString());
        assertEquals(3, ((RecyclerView) cashier.findViewById(R.id.descList)).getAdapter().getItemCount());
    }

    @Test
    public void alipayUnpaidStaysThenPaidShowsResult() throws Exception {
        cashier.findViewById(R.id.describeText).performClick();
        waitFor(() -> cashier.getString(R.string.pay_failure).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(cashier.getString(R.string.pay_failure), ShadowToast.getTextOfLatestToast());
        assertTrue(PayTask.getLastOrderInfo().contains("O1001"));

        PayTask.setResultForTest("9000");
        Thread.sleep(600); // the pay button ignores a second tap within 500 ms
        cashier.findViewById(R.id.describeText).performClick();
        waitFor(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        Activity result = AppStart.next(cashier);
        assertTrue(result instanceof PayResultActivity);
        assertEquals("O1001", ((TextView) result.findViewById(R.id.order)).getText().toString());

        // the recommended products' more button, at the end of their tab row: a finger on it opens 大家都在买
        TextView more = result.findViewById(R.id.pay_info);
        waitFor(() -> more.isShown());
        assertEquals("更多", more.getText().toString());
        assertEquals(result.findViewById(R.id.menu).getTop(), more.getTop());
        assertEquals(((View) more.getParent()).getWidth(), more.getRight());
        // the result comes before the products: its last button, 返回首页, lies inside the window without scrolling
        View home = shown(result, "返回首页");
        int[] at = new int[2];
        home.getLocationInWindow(at);
        assertTrue(at[1] + home.getHeight() <= result.getWindow().getDecorView().getHeight());
        AppStart.touch(more);
        Intent page = shadowOf(result).getNextStartedActivity();
        assertEquals("大家都在买", page.getStringExtra("linkTitle"));
        assertTrue(page.getStringExtra("linkUrl").contains("product/hotSales"));

        // a paid order: what the code shows on demand (wait countdown, ad, notice) is not there
        for (int id : new int[]{R.id.paying_now_tv, R.id.ad_card, R.id.result_logo}) assertFalse(result.findViewById(id).isShown());
        // the three category tabs are as wide as their words, side by side; the title row waits for a category of fewer than 3
        RecyclerView tabs = result.findViewById(R.id.menu);
        assertEquals(3, tabs.getChildCount());
        TextView title = result.findViewById(R.id.paying_tip);
        assertEquals("", AppStart.texts(title));
        AppStart.touch(tabs.getChildAt(1));
        assertEquals("为你推荐|", AppStart.texts(title));
        // each button says where a finger on it goes
        AppStart.touch(shown(result, "查看订单"));
        assertEquals(MyOrderActivityV2.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        AppStart.touch(shown(result, "返回首页"));
        assertEquals(MainActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    /** The shown view of {@code a} whose text has {@code words}. */
    private static View shown(Activity a, String words) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(words, 1, found.size());
        return found.get(0);
    }

    private String text(int id) {
        return ((TextView) cashier.findViewById(id)).getText().toString();
    }

    /** Picks the pay channel in row {@code position} of the cashier's list. */
    private void pickChannel(int position) {
        RecyclerView channels = cashier.findViewById(R.id.descList);
        channels.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        channels.layout(0, 0, 1080, 1920);
        channels.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void countdownRunsThenOvertimeShowsPayFailure() {
        assertEquals(View.VISIBLE, cashier.findViewById(R.id.orderLayout).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("00", text(R.id.currencyText));
        assertEquals("29", text(R.id.noteText));

        // the 30 minutes run out; the status query that follows finds the order unpaid
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        waitFor(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        assertEquals("支付超时", ShadowToast.getTextOfLatestToast());
        Activity fail = AppStart.next(cashier);
        assertTrue(fail instanceof PayFailActivity);
        assertEquals("O1001", ((TextView) fail.findViewById(R.id.title)).getText().toString());
        fail.findViewById(R.id.paying_now_tv).performClick();
        assertTrue(fail.isFinishing());
    }

    @Test
    public void webPayPageThenUnpaidShowsPayFailure() {
        pickChannel(2);
        cashier.findViewById(R.id.describeText).performClick();
        waitFor(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        PayWebActivity page = AppStart.next(cashier);
        WebView web = page.findViewById(R.id.web);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("/h5/pay/"));
        // the page hands the Alipay app's address to the system
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "alipays://platformapi/startapp?appId=20000067");
        assertEquals("alipays", shadowOf(page).getNextStartedActivity().getData().getScheme());

        // back on the cashier, the status query finds the order unpaid
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(cashier);
        instrumentation.callActivityOnResume(cashier);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        assertEquals(PayFailActivity.class.getName(), shadowOf(cashier).getNextStartedActivity().getComponent().getClassName());
        assertTrue(cashier.isFinishing());
    }

    @Test
    public void wechatPayCallbackShowsResult() {
        pickChannel(1);
        cashier.findViewById(R.id.describeText).performClick();
        AppStart.idle();

        WXPayEntryActivity cancelled = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = -2;
        cancelled.onResp(resp);
        AppStart.idle();
        assertTrue(cancelled.isFinishing());
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(cashier).peekNextStartedActivity());

        WXPayEntryActivity callback = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().get();
        resp.errCode = 0;
        callback.onResp(resp);
        AppStart.idle();
        assertTrue(callback.isFinishing());
        assertEquals(PayResultActivity.class.getName(), shadowOf(cashier).getNextStartedActivity().getComponent().getClassName());
    }
}
