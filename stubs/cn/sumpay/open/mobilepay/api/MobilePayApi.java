// Stand-in for the Sumpay mobile pay SDK's entry point (not on Maven Central). A pay stand-in:
// no payment app or secure element is reached, so no wallet is available and every payment result
// reads as unpaid. Only a test may choose another result, through setResultForTest.
package cn.sumpay.open.mobilepay.api;

import android.content.Context;
import android.content.Intent;

import cn.sumpay.open.mobilepay.callback.SumpayCallback;

public class MobilePayApi {
    public static final String RESULT_SUCCESS = "success";
    public static final String RESULT_CANCEL = "cancel";
    public static final String RESULT_FAIL = "fail";

    private static final MobilePayApi INSTANCE = new MobilePayApi();

    private String resultForTest;
    private String lastOrder;

    public static MobilePayApi getPayApi() { return INSTANCE; }

    /** For tests only: the result the next parsePayResult reports (RESULT_*); null means unpaid. */
    public void setResultForTest(String result) { resultForTest = result; }

    public String getLastOrder() { return lastOrder; }

    public void getAvailableMobilePay(Context context, SumpayCallback.MobilePayCallback callback) {
        callback.onError("", "", "NO_SE", "No mobile pay is available");
    }

    public void startMobilePay(Context context, String spId, String sysProvider, String tn, String serverMode, String seType) {
        lastOrder = tn;
    }

    public void startPay(Context context, String merchantId, String orderNo, String token, String payType) {
        lastOrder = orderNo;
    }

    public void parsePayResult(Intent data, SumpayCallback.PayResultCallback callback) {
        String result = resultForTest;
        resultForTest = null;
        if (RESULT_SUCCESS.equals(result)) {
            callback.onSuccess("0000", "paid");
        } else if (RESULT_CANCEL.equals(result)) {
            callback.onCancel("0001", "cancelled");
        } else {
            callback.onFail("0002", "unpaid");
        }
    }
}
