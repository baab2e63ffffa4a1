/*
 * Builds JSON report bodies for live-room events and hands them to the shared HTTP helper under
 * the path "/report". The lazily created singleton keeps no state. Each call makes a fresh body
 * stamped with the current time and passes the caller's callback through unchanged.
 */
package com.tencent.qcloud.xiaozhibo.common.report;

import com.tencent.qcloud.xiaozhibo.common.net.TCHTTPMgr;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ELK 数据上报: play results, play durations and product clicks of the live rooms, posted to the
 * live service's report path.
 */
public class TCELKReportMgr {
    private static TCELKReportMgr instance;

    public static synchronized TCELKReportMgr getInstance() {
        if (instance == null) {
            instance = new TCELKReportMgr();
        }
        return instance;
    }

    /**
     * Reports an outcome under a caller-chosen type, with its numeric code and message. A null
     * errMsg makes org.json drop the "errmsg" key from the body.
     */
    public void reportELK(String type, String userId, long code, String errMsg, TCHTTPMgr.Callback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("type", type);
            body.put("userid", userId);
            body.put("code", code);
            body.put("errmsg", errMsg);
            body.put("timestamp", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TCHTTPMgr.getInstance().request("/report", body, callback);
    }

    /**
     * Uses the same report path as reportELK. The type is fixed to "live_product_click", and the
     * body carries room and product ids instead of a code and message.
     */
    public void reportLiveProductData(String liveRoomId, String userId, String productId, TCHTTPMgr.Callback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("type", "live_product_click");
            body.put("liveRoomId", liveRoomId);
            body.put("userid", userId);
            body.put("productId", productId);
            body.put("timestamp", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TCHTTPMgr.getInstance().request("/report", body, callback);
    }
}
