/*
 * Static wrappers send analytics to the Sensors Data SDK's shared instance. trackAppClick records
 * a named event and prints any exception, whereas trackViewScreen passes a null URL and lets
 * exceptions propagate.
 */
package com.tencent.qcloud.xiaozhibo.common.report;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

public class TCSensorsUtils {
    public static void trackAppClick(String eventName, JSONObject jsonObject) {
        try {
            SensorsDataAPI.sharedInstance().track(eventName, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackViewScreen(JSONObject jsonObject) {
        SensorsDataAPI.sharedInstance().trackViewScreen((String) null, jsonObject);
    }
}
