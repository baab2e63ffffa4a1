package com.prisavex.fx.activity.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alipay.sdk.app.PayTask;
import com.prisavex.fx.AppStart;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.LoadingActivity;
import com.prisavex.fx.activity.WebInfoActivity;
import com.prisavex.fx.base.AccountController;
import com.prisavex.fx.https.HttpUrl;
import com.prisavex.fx.stub.server.BackendServer;
import com.prisavex.fx.webutils.WebJobsTest;
import com.prisavex.fx.webutils.X5WebView;
import com.prisavex.fx.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Pay (issue 16): the order page's JS "pay" call opens the cashier; the pay stand-ins answer unpaid unless the test sets them. */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {
    private OrderPayActivity cashier;

    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    /** The page asks for login through the bridge; the member signs in with phone and SMS code. */
    static void signInFromPage(X5WebView view, Activity web) throws Exception {
        WebJobsTest.bridge(view, "login", new JSONObject());
        Activity login = AppStart.next(AppStart.next(web));
        String phone = "13800000000";
        ((TextView) login.findViewById(R.id.input1)).setText(phone);
        login.findViewById(R.id.tvTime).performClick();
        waitFor(() -> BackendServer.smsCode("0086" + phone) != null);
        ((TextView) login.findViewById(R.id.input2)).setText(BackendServer.smsCode("0086" + phone));
        login.findViewById(R.id.checkBox).performClick();
        login.findViewById(R.id.tvLogin).performClick();
        waitFor(() -> AccountController.getInstance().isLogin());
    }

    @Before
    public void openCashier() throws Exception {
        LoadingActivity loading = AppStart.launcher();
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.app_privacy_agree_tv).performClick();
        AppStart.idle();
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
        assertEquals(2, ((RecyclerView) cashier.findViewById(R.id.descList)).getAdapter().getItemCount());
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
    }

    @Test
    public void wechatPayCallbackShowsResult() {
        WXPayEntryActivity callback = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = 0;
        callback.onResp(resp);
        AppStart.idle();
        assertTrue(callback.isFinishing());
        assertEquals(PayResultActivity.class.getName(), shadowOf(cashier).getNextStartedActivity().getComponent().getClassName());
    }
}
