package unnamed;

import android.content.Context;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/**
 * The one-key (carrier number) sign-in core behind OneKeyAuthHelper. The carrier service cannot be
 * reached here, so every request answers CODE_UNAVAILABLE and the screens fall back to the SMS
 * login page; the settings handed in are only kept.
 */
public class AuthSdkCore {
    public static final int CODE_UNAVAILABLE = 1023;
    public static final String MSG_UNAVAILABLE = "一键登录不可用";

    private static final AuthSdkCore INSTANCE = new AuthSdkCore();

    private LoginListener loginListener;
    private CustomUiConfig customUiConfig;
    private PrivacyClickListener privacyClickListener;
    private PrivacyOnClickListener privacyOnClickListener;
    private ShanYanUIConfig portraitConfig;
    private ShanYanUIConfig landscapeConfig;
    private boolean authLoading;
    private boolean logEnabled;

    public static AuthSdkCore getInstance() {
        return INSTANCE;
    }

    /** Initialisation with the app id: answered at once, as not available. */
    public void preLogin(int type, Context context, String appId, StatusListener listener) {
        if (listener != null) {
            listener.onResult(CODE_UNAVAILABLE, MSG_UNAVAILABLE);
        }
    }

    /** Prefetching the device's number: no number can be had, so the listener hears the failure. */
    public void setLoginListener(int type, LoginListener listener) {
        loginListener = listener;
        if (listener != null) {
            listener.onLoginStatus(CODE_UNAVAILABLE, MSG_UNAVAILABLE);
        }
    }

    /** The sign-in page never opens: openListener gets the failure, loginListener is never called. */
    public void startAuth(boolean isDialog, AuthConfig openListener, OneKeyLoginListener loginListener) {
        if (openListener != null) {
            openListener.onResult(CODE_UNAVAILABLE, MSG_UNAVAILABLE);
        }
    }

    /** No sign-in page is ever shown, so there is none to close. */
    public void finishAuthPage() {
    }

    public void releaseAuth() {
        loginListener = null;
        customUiConfig = null;
        privacyClickListener = null;
        privacyOnClickListener = null;
        portraitConfig = null;
        landscapeConfig = null;
    }

    public void setCustomUi(CustomUiConfig config) {
        customUiConfig = config;
    }

    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape, ShanYanUIConfig other) {
        portraitConfig = portrait;
        landscapeConfig = landscape;
    }

    public void setAuthLoading(boolean loading) {
        authLoading = loading;
    }

    public void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public void setOnClickPrivacyListener(PrivacyClickListener listener) {
        privacyClickListener = listener;
    }

    public void setPrivacyOnClickListener(PrivacyOnClickListener listener) {
        privacyOnClickListener = listener;
    }
}
