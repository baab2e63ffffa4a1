/*
 * Static helpers that read device and display facts through the global App instance or a passed
 * Context: dp-to-pixel conversion, an analytics-based device id, the SIM carrier name, screen
 * size, and whether an activity class is among the app's tracked activities. The methods share no
 * state.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import com.prisavex.fx.app.App;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

public class DeviceUtils {
    /**
     * dp转px
     */
    public static int dpToPx(float dp) {
        float density = App.instance.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel; for example, 10dp at density
        // 2.75 gives 27.5 + 0.5, which becomes 28.
        return (int) ((dp * density) + 0.5f);
    }

    /**
     * 获取设备ID
     */
    public static String getDeviceId() {
        String device_token = "";
        try {
            SensorsDataAPI sensorsDataAPI = SensorsDataAPI.sharedInstance();
            device_token = sensorsDataAPI.getDistinctId();
        } catch (Exception e) {
            // SensorsDataAPI 出错时使用 App.device_token
            device_token = App.device_token;
        }
        return device_token;
    }

    /**
     * 返回运营商名称
     */
    @SuppressLint("MissingPermission")
    public static String getOperatorName() {
        String operatorName = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) App.instance.getSystemService(Context.TELEPHONY_SERVICE);
            final String iNumeric = telephonyManager.getSimOperator(); //SIM卡运营商代码
            System.out.println(iNumeric);
            // Matches the SIM operator code by prefix: three prefixes map to one name and two
            // others map to one name each. Any other code, or an exception such as one from a null
            // code, leaves the result empty.
            if (iNumeric.startsWith("46000") || iNumeric.startsWith("46002")
                    || iNumeric.startsWith("46007")) {
                operatorName = "\u4e2d\u56fd\u79fb\u52a8";
            } else if (iNumeric.startsWith("46001")) {
                operatorName = "\u4e2d\u56fd\u8054\u901a";
            } else if (iNumeric.startsWith("46003")) {
                operatorName = "\u4e2d\u56fd\u7535\u4fe1";
            }
            return operatorName;
        } catch (Exception e) {
        }
        return operatorName;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context mContext) {
        // A null context gives 0 here, while getScreenHeight returns 800 for the same case.
        if (mContext == null)
            return 0;
        return ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        if (context == null)
            return 800;
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getHeight();
    }

    public static boolean isActivityInTask(Class<?> cls) {
        boolean needStart = false;
        String className = cls.getName();
        // Compares fully qualified class names, so a subclass of cls does not count; the loop
        // stops and returns true at the first exact match.
        for (Activity task : App.instance.getAppTask()) {
            String taskName = task.getClass().getName();
            if (taskName.equals(className)) {
                needStart = true;
                break;
            }
        }
        return needStart;
    }
}
