/*
 * Reads push credentials for Umeng and for three handset-vendor push channels from string
 * resources on every call, so the values live in resources rather than in code.
 */
package com.prisavex.fx.push;

import com.prisavex.fx.R;
import com.prisavex.fx.app.App;

public class UmengConstants {
    //友盟推送
    public static String getUmAppkey() {
        // Every getter dereferences App.instance, so calling any of them before it is assigned
        // throws NullPointerException.
        return App.instance.getResources().getString(R.string.text_umeng_app_key);
    }

    public static String getUmSecret() {
        return App.instance.getResources().getString(R.string.text_umeng_app_secret);
    }

    public static String getXiaoMiAppID() {
        return App.instance.getResources().getString(R.string.text_xiaomi_app_id);
    }

    public static String getXiaoMiAppKEY() {
        return App.instance.getResources().getString(R.string.text_xiaomi_app_key);
    }

    public static String getOppoAppKey() {
        return App.instance.getResources().getString(R.string.text_oppo_app_key);
    }

    public static String getOppoAppSecret() {
        return App.instance.getResources().getString(R.string.text_oppo_app_secret);
    }

    public static String getVivoAppID() {
        return App.instance.getResources().getString(R.string.text_vivo_app_id);
    }

    public static String getVivoAppKey() {
        return App.instance.getResources().getString(R.string.text_vivo_app_key);
    }

}
