/*
 * Builds the reply for a JS bridge call: JSON holding the call id and the data map, with "code"
 * set to "0" on success or "1" on failure, returned Base64-encoded.
 */
package com.prisavex.fx.webutils.jsbridge.utils;

import android.util.Base64;

import com.google.gson.Gson;
import com.prisavex.fx.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class JSParamUtil {

    public static String generateParam(String callId, Map<String, String> data, boolean isSuccess) {
        if (data == null) {
            data = new HashMap<>();
        }

        // The entry goes into the caller's own map, so a map passed in keeps "code" afterward.
        data.put("code", isSuccess ? "0" : "1");
        String jsonString = String.format("{\"callId\":\"%1s\",\"data\":%2s}", callId, new Gson().toJson(data));
        String param = Base64.encodeToString(jsonString.getBytes(), Base64.DEFAULT);
        LogUtil.e("ELEVEN", jsonString);
        LogUtil.e("ELEVEN", param);
        return param;
    }

}
