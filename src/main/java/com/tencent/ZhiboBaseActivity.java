/*
 * Base activity for Sensors Analytics screen tracking: the SDK reads the screen URL and page
 * properties from it. Subclasses supply their page code by overriding getPageKey and may add
 * properties through a hook that runs last.
 */
package com.tencent;

import androidx.appcompat.app.AppCompatActivity;

import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Module:   ZhiboBaseActivity.java
 * <p>
 * Function: 神策埋点基类
 */
public class ZhiboBaseActivity extends AppCompatActivity implements ScreenAutoTracker {

    private static final String SENSORS_REFER_RESOURCE_CODE = "referrer_ResourceCode";
    private static final String SENSORS_REFER_RESOURCE_CONTENT_ID = "referrer_ResourceContentID";

    /**
     * Written into the properties on each getTrackProperties call.
     */
    private String refer_resource_code = "";              //来源页面编码，页面埋点 resource_code
    private String refer_resource_content_id = "";        //入口编码，module_code


    //重写screen方法
    @Override
    public String getScreenUrl() {
        return getPageKey();
    }

    //重写screen属性方法
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject beautifiedPageProperties = new JSONObject();

        beautifiedPageProperties.put(SENSORS_REFER_RESOURCE_CODE, refer_resource_code);
        beautifiedPageProperties.put(SENSORS_REFER_RESOURCE_CONTENT_ID, refer_resource_content_id);

        //当前自身页面的resource_code代码
        String screenCode = getPageKey();

        // Subclasses that keep the default empty page key get no $screen_name entry.
        if (screenCode != null && !screenCode.isEmpty()) {
            beautifiedPageProperties.put("$screen_name", screenCode);
        }
        // Called after the built-in keys are set, so an override can add fields or replace any of
        // them before the object is returned.
        setSensorsAppViewScreenProperties(beautifiedPageProperties);
        return beautifiedPageProperties;
    }

    /**
     * 获取当前页面编码
     *
     * @return
     */
    public String getPageKey() {
        return "";
    }

    /**
     * 添加自定义页面属性埋点
     */
    public void  setSensorsAppViewScreenProperties(JSONObject beautifiedPageProperties)  throws JSONException  {}

}
