/*
 * Checks that JSParamUtil.generateParam yields Base64 JSON whose data holds the given entries plus
 * a code of "0" on success and "1" on failure.
 */
package com.prisavex.fx.webutils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.Base64;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prisavex.fx.webutils.jsbridge.utils.JSParamUtil;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The answer a web page gets for a JS bridge call: Base64 JSON with the callId, the data and the result code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JSParamUtilTest {

    private static JsonObject decode(String param) {
        // Base64.DEFAULT also accepts input with line breaks, and the decoded bytes are read as
        // JSON.
        return JsonParser.parseString(new String(Base64.decode(param, Base64.DEFAULT))).getAsJsonObject();
    }

    @Test
    public void answerCarriesCallIdDataAndCode() {
        Map<String, String> data = new HashMap<>();
        data.put("token", "t1");
        JsonObject ok = decode(JSParamUtil.generateParam("getToken", data, true));
        assertEquals("getToken", ok.get("callId").getAsString());
        assertEquals("t1", ok.getAsJsonObject("data").get("token").getAsString());
        // The result code sits inside data next to the caller's own entries.
        assertEquals("0", ok.getAsJsonObject("data").get("code").getAsString());

        // With null data and a failed result the answer still carries a data object, holding only
        // code "1".
        JsonObject failed = decode(JSParamUtil.generateParam("getToken", null, false));
        assertEquals("1", failed.getAsJsonObject("data").get("code").getAsString());
    }
}
