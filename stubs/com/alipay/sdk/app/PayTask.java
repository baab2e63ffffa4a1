// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android is not on Maven
// Central). A pay stand-in: no Alipay app is reached, so every payment answers unpaid (resultStatus
// "6001", cancelled by the user). Only a test may choose another result, through setResultForTest.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static String resultForTest;
    private static String lastOrderInfo;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus the next payV2 reports; null means unpaid. */
    public static void setResultForTest(String resultStatus) {
        resultForTest = resultStatus;
    }

    public static String getLastOrderInfo() {
        return lastOrderInfo;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        lastOrderInfo = orderInfo;
        String status = resultForTest == null ? "6001" : resultForTest;
        resultForTest = null;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "9000".equals(status) ? "" : "unpaid");
        return result;
    }
}
