/*
 * Exposes one-tap login operations through a lazily created singleton. Every method forwards
 * straight to the AuthSdkCore singleton and keeps no state of its own, so this class only narrows
 * and adapts the calls that callers make.
 */
package unnamed;

import android.content.Context;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.prisavex.fx.util.LogUtil;

public class OneKeyAuthHelper {
    public volatile static OneKeyAuthHelper sInstance;

    public static OneKeyAuthHelper getInstance() {
        // Double-checked locking; sInstance is volatile, so other threads see a fully constructed
        // instance.
        if (sInstance == null) {
            synchronized (OneKeyAuthHelper.class) {
                if (sInstance == null) {
                    sInstance = new OneKeyAuthHelper();
                }
            }
        }
        return sInstance;
    }

    public void finishAuthPage() {
        AuthSdkCore.getInstance().finishAuthPage();
    }

    public void setLoginListener(LoginListener loginListener) {
        // Passes 0 as the first argument, the same value preLogin passes.
        AuthSdkCore.getInstance().setLoginListener(0, loginListener);
    }

    public void preLogin(Context context, String paramVerifySdkConfig, StatusListener statusListener) {
        // Only the application context is handed on, so the caller's own context is not passed
        // into AuthSdkCore.
        AuthSdkCore.getInstance().preLogin(0, context.getApplicationContext(), paramVerifySdkConfig, statusListener);
    }

    public void startAuth(boolean isDialog, AuthConfig config, OneKeyLoginListener loginListener) {
        AuthSdkCore.getInstance().startAuth(isDialog, config, loginListener);
    }

    public void releaseAuth() {
        AuthSdkCore.getInstance().releaseAuth();
    }

    public void setCustomUi(CustomUiConfig customUiConfig) {
        AuthSdkCore.getInstance().setCustomUi(customUiConfig);
    }

    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
        // portraitConfig must be non-null because its toString is called for this log line.
        LogUtil.d("UIShanYanTask", "setAuthThemeConfig shanPortraitYanUIConfig " + portraitConfig.toString());
        // null is passed as the third argument to AuthSdkCore.
        AuthSdkCore.getInstance().setAuthThemeConfig(portraitConfig, landscapeConfig, null);
    }

    public void setAuthLoading(boolean loading) {
        AuthSdkCore.getInstance().setAuthLoading(loading);
    }

    public void setLogEnabled(boolean isEnabled) {
        AuthSdkCore.getInstance().setLogEnabled(isEnabled);
    }

    /**
     * The newer setPrivacyOnClickListener takes a PrivacyOnClickListener instead.
     */
    @Deprecated
    public void setOnClickPrivacyListener(PrivacyClickListener clickListener) {
        AuthSdkCore.getInstance().setOnClickPrivacyListener(clickListener);
    }

    public void setPrivacyOnClickListener(PrivacyOnClickListener listener) {
        AuthSdkCore.getInstance().setPrivacyOnClickListener(listener);
    }
}
