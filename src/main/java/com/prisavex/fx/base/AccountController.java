/*
 * Holds the signed-in user and token for the whole app through one lazily built shared instance.
 * The constructor restores both from CacheUtils. setToken writes the token to CacheUtils and to
 * the private account preferences. saveAccountData keeps the user bean in memory and registers its
 * id with the chat SDK, SensorsData analytics and the push agent. A login check needs a non-empty
 * token and a non-null user together. logout signs out of the chat SDKs, deletes the push alias,
 * clears web cookies, caches and storage, and announces itself through EventBus and a local
 * broadcast.
 */
package com.prisavex.fx.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.google.gson.Gson;
import com.prisavex.fx.activity.im.model.AdvisorSimpleEntity;
import com.prisavex.fx.activity.message.model.LogoutEvent;
import com.prisavex.fx.app.App;
import com.prisavex.fx.bean.UserBean;
import com.prisavex.fx.util.LocalBroadcasts;
import com.tencent.folidayim.IMContext;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppConfig;
import unnamed.AppUtils;
import cn.udesk.UdeskSDKManager;
import unnamed.CacheUtils;
import com.prisavex.fx.util.LogUtil;
import unnamed.DeviceUtils;
import cn.udesk.config.UdeskConfig;

/**
 * 用户信息管理类
 */

public class AccountController {
    /**
     * Name of the private preferences file that save writes to; the constructor restores its state
     * from CacheUtils, not from this file.
     */
    private static final String FILE_PREFERENCE_ACCOUNT = "account";
    private static final String KEY_USER = "user";
    private static final String KEY_TOKEN = "token";
    /**
     * Opened in the constructor, set to null by logout and reopened lazily by save, so a write
     * after logout still lands in the same file.
     */
    private SharedPreferences mSharedPreference;
    /**
     * In-memory user; null means logged out. Only saveAccountData replaces it and only logout
     * clears it.
     */
    private UserBean user;
    /**
     * Raw token, read directly by isLogin and checkLogin; getToken turns null and the literal
     * "null" into an empty string.
     */
    public String token;
    /**
     * Maps each key that saveAccountData accepts to the upper-cased simple class name its value
     * must have; a key missing here is ignored without error.
     */
    private HashMap<String, String> propertiesType;
    /**
     * Non-null exactly when isAdvisor returns true.
     */
    private AdvisorSimpleEntity selfAdvisorSimpleEntity;

    public AccountController() {
        generateProperties();// 生成字段和字段类型的键值对，用于判断用户保存的类型是否正确
        //初始化SharedPreferences
        mSharedPreference = App.instance.getSharedPreferences(FILE_PREFERENCE_ACCOUNT, Context.MODE_PRIVATE);

        // The user is stored as Gson JSON under the user key, and an empty string means nothing
        // was saved.
        String userStr = (String) CacheUtils.get(App.instance, KEY_USER, "");
        if (!TextUtils.isEmpty(userStr)) {
            try {
                // If the JSON is corrupt or incompatible, fromJson throws, and logout then wipes
                // the cached token and user so the app starts logged out.
                user = new Gson().fromJson(userStr, UserBean.class);
            } catch (Exception e) {
                logout();
            }
        }

        // Read after the user block, so if logout ran above, this picks up the empty token that
        // logout has just cached.
        token = (String) CacheUtils.get(App.instance, KEY_TOKEN, "");
    }

    /**
     * 生成字段和字段类型的键值对，用于判断用户保存的类型是否正确
     */
    private void generateProperties() {
        propertiesType = new HashMap<>();
        // Only the token key is registered, and "STRING" matches
        // String.getSimpleName().toUpperCase().
        propertiesType.put(KEY_TOKEN, "STRING");
    }

    /**
     * 单例模式
     */
    public static synchronized AccountController getInstance() {
        // The JVM initialises the holder class on the first call, so the constructor runs once, on
        // first use.
        return MAccountControllerHolder.mAccountController;
    }

    public static final class MAccountControllerHolder {
        public static final AccountController mAccountController = new AccountController();

        private MAccountControllerHolder() {
        }
    }

    /**
     * 处理字段存储，根据不同的数据类型写入数据
     */
    private <T> void save(String key, T value) {
        // A null value is dropped; the stored key is left as it was, not removed.
        if (value == null) {
            return;
        }
        // logout sets the field to null, so the file is reopened here before writing.
        if (mSharedPreference == null) {
            mSharedPreference = App.instance.getSharedPreferences(FILE_PREFERENCE_ACCOUNT, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor edit = mSharedPreference.edit();
        //defValue类型判断
        if (value instanceof CharSequence) {
            edit.putString(key, value.toString());
        } else if (value instanceof Integer) {
            edit.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            edit.putBoolean(key, (Boolean) value);
        } else if (value instanceof Double) {
            // SharedPreferences has no double setter, so a Double is narrowed to float; for
            // example, 0.1 is stored as 0.1f.
            edit.putFloat(key, ((Double) value).floatValue());
        } else if (value instanceof Float) {
            edit.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            edit.putLong(key, (Long) value);
        } else {
            edit.putString(key, value.toString());
        }
        // apply writes to disk in the background, while reads from the same preferences object see
        // the new value at once.
        edit.apply();
    }

    /**
     * 检测是否登陆
     */
    public boolean checkLogin(Context context, boolean isBack) {
        // Both halves are needed: a token with no user bean, as after a failed user parse, still
        // counts as logged out.
        if (TextUtils.isEmpty(token) || user == null) {
            // goLogin casts context to Activity when isBack is true, so a caller passing true must
            // pass an Activity.
            goLogin(context, isBack);
            return false;
        }
        return true;
    }

    public UserBean getAccount() {
        return user;
    }

    public String getNameCh() {
        if (user != null && user.getMemberinfo() != null) {
            return user.getMemberinfo().getNamech();
        }
        return "";
    }

    public String getPhone() {
        if (user != null) {
            return user.getPhone();
        }
        return "";
    }

    public String getToken() {
        // String.valueOf turns a null token into "null", so null, the literal "null" and "" all
        // give an empty string.
        if ("null".equals(String.valueOf(token)) || TextUtils.isEmpty(token)) {
            return "";
        }
        return token;
    }

    public String getUserAvatar() {
        if (user != null) {
            return user.getMemberinfo().getIconurl();
        }
        return "";
    }

    public String getUserId() {
        if (user != null) {
            return user.getId();
        }
        // Returns null rather than "" when logged out; FxRequestUtil puts this value straight into
        // its memberid field.
        return null;
    }

    public void goLogin(Context context, boolean isBack) {
        App.instance.toLogin();
        if (isBack) {
            ((Activity) context).finish();
        }
    }

    public AdvisorSimpleEntity getSelfAdvisorSimpleEntity() {
        return selfAdvisorSimpleEntity;
    }

    /**
     * Set by UserProcenter from the advisor lookup of the user's own id; null when the user is no advisor.
     */
    public void setAdvisorSimpleEntity(AdvisorSimpleEntity advisor) {
        selfAdvisorSimpleEntity = advisor;
    }

    public boolean isAdvisor() {
        return selfAdvisorSimpleEntity != null;
    }

    public boolean isLogin() {
        // Same test as checkLogin, but it never opens the login screen.
        return !(TextUtils.isEmpty(token) || user == null);
    }

    public boolean isSvip() {
        if (user != null) {
            return user.isIsVip();
        }
        return false;
    }

    /**
     * 本地标记推送
     */
    public void login() {
        // Needs a saved user, because setUserConfig and getUserId read the user bean, so it runs
        // after saveAccountData.
        AppUtils.setPushEnabled(true);
        UdeskConfig.Builder builder = new UdeskConfig.Builder();
        builder.setLoginConfig(AppConfig.loginConfig, false);
        UdeskConfig config = builder.build();
        setUserConfig(config);
        // Opens the customer-service chat with the configured user info, keyed by the user id.
        UdeskSDKManager.getInstance().entryChat(App.instance, config, getUserId());

    }

    public void logout() {
        App.isDeveloper = false;
        AppUtils.setPushEnabled(false);
        UdeskSDKManager.getInstance().logout();
        IMContext.Companion.getInstance().logout();
        // LogoutEvent is posted before the token and user are cleared; the plain string event
        // further down is posted after setToken has emptied the token.
        EventBus.getDefault().post(new LogoutEvent());
        CacheUtils.remove(App.instance, KEY_TOKEN);
        CacheUtils.remove(App.instance, KEY_USER);
        // The cached login flag is set to "0", while the token and user keys are removed outright.
        CacheUtils.put(App.instance, "isLogin", "0");
        App.contentIds = null;
        // setToken("") also writes the empty token to the account preferences through
        // saveAccountData.
        setToken("");
        EventBus.getDefault().post("action_logout");

        // Cookies are cleared for both WebView engines, each after its CookieSyncManager has been
        // created.
        CookieSyncManager.createInstance(App.instance);
        CookieManager.getInstance().removeAllCookie();
        com.tencent.smtt.sdk.CookieSyncManager.createInstance(App.instance);
        com.tencent.smtt.sdk.CookieManager.getInstance().removeAllCookie();

        App.instance.deleteDatabase("webview.db");
        App.instance.deleteDatabase("webviewCache.db");

        // Throwaway WebViews are built only to call clearCache(true), which also deletes the
        // cached files on disk.
        new WebView(App.instance).clearCache(true);
        new android.webkit.WebView(App.instance).clearCache(true);

        WebStorage.getInstance().deleteAllData();
        // Removing the alias needs the user id, so it runs before user is set to null below.
        if (user != null) {
            App.mPushAgent.deleteAlias(user.getId(), "user", (success, message) -> {
                LogUtil.d("FOLIDAY", success ? "umeng删除alias成功" : "umeng删除alias失败");
            });

        }
        user = null;
        mSharedPreference = null;

        //退出登录的广播通知
        LocalBroadcasts.send(new Intent("bc_logout_success"));
    }

    public void saveAccountData(UserBean user) {
        // The identity check uses ==, so passing the instance already held does nothing, while a
        // new bean with equal content is accepted.
        if (user == null || user.getMemberinfo() == null || this.user == user)
            return;
        this.user = user;

        // A chat SDK login failure is only printed, so analytics login and alias registration
        // still run.
        try {
            UdeskSDKManager.getInstance().login(App.instance, getUserId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().login(user.getId());


        App.mPushAgent.addAlias(user.getId(), "user", (success, message) -> {
            LogUtil.d("FOLIDAY", success ? "umeng注册成功" : "umeng注册失败");
        });
    }

    public void setToken(String token) {
        // Writes only when the value changes; for example, setToken("") when the token is already
        // "" does nothing.
        if (!TextUtils.equals(this.token, token)) {
            this.token = token;
            CacheUtils.put(App.instance.getApplicationContext(), KEY_TOKEN, token);
            try {
                // A String value always matches the "STRING" entry, so the token key does not
                // raise this exception.
                saveAccountData(KEY_TOKEN, token);
            } catch (SharedPreferenceSaveException e1) {
                e1.printStackTrace();
            }
        }
    }


    public void setUserConfig(UdeskConfig userConfig) {
        // Needs a non-null user with member info, and fills the config that login builds.
        String deviceId = DeviceUtils.getDeviceId();
        Map<String, String> distinctIdAlias = new HashMap<>();
        distinctIdAlias.put("sdk_token", deviceId);
        distinctIdAlias.put("nick_name", user.getMemberinfo().getNamech());
        distinctIdAlias.put("cellphone", user.getPhone());
        distinctIdAlias.put("TextField_15223", user.getId());
        distinctIdAlias.put("distinctid", deviceId);
        userConfig.userInfo = distinctIdAlias;

        Map<String, String> abidAlias = new HashMap<>();
        abidAlias.put("TextField_15223", user.getId());
        userConfig.customFields = abidAlias;
    }


    public void updateUser(UserBean info) {
        // Follows saveAccountData's rules: a null bean, a bean without member info and the
        // instance already held are all ignored.
        saveAccountData(info);
    }

    /**
     * 保存token数据
     *
     * @throws SharedPreferenceSaveException
     */
    public <T> void saveAccountData(String key, T value)
            throws SharedPreferenceSaveException {
        if (value == null) {
            return;
        }
        // A linear search over the registered keys; a key that is not registered falls through
        // without saving or throwing.
        for (Map.Entry<String, String> entry : propertiesType.entrySet()) {
            if (key.equals(entry.getKey())) {
                //找到当前key，判断类型是否相同
                if (!value.getClass().getSimpleName().toUpperCase().equals(entry.getValue())) {
                    throw new SharedPreferenceSaveException("保存类型不正确");
                }
                save(key, value);
                break;
            }
        }
    }

    /**
     * 保存至本地时的异常类
     */
    public static class SharedPreferenceSaveException extends Exception {

        public SharedPreferenceSaveException(String message) {
            super(message);
        }
    }

}
