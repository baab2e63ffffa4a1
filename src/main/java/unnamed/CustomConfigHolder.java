/*
 * Holds one shared OCR screen configuration, built when the holder is constructed, and a flag that
 * controls what getConfig returns. The constructor reads colors through App.instance, so the
 * application object must already be set when getInstance is first called.
 */
package unnamed;

import com.prisavex.fx.R;
import com.prisavex.fx.app.App;
import com.tencent.ocr.sdk.common.CustomConfigUi;

public class CustomConfigHolder {
    public CustomConfigUi configUi;
    public boolean enabled;

    /**
     * The nested holder creates INSTANCE when this class is first initialized, which happens on
     * the first getInstance call. JVM class initialization guarantees the constructor runs once.
     */
    public static final class Singleton {
        public static final CustomConfigHolder INSTANCE = new CustomConfigHolder();

        public static CustomConfigHolder getInstance() {
            return INSTANCE;
        }
    }

    public CustomConfigHolder() {
        this.enabled = false;
        initConfig();
    }

    public static CustomConfigHolder getInstance() {
        return Singleton.getInstance();
    }

    public CustomConfigUi createLandscapeConfig() {
        CustomConfigUi landscapeConfig = new CustomConfigUi();
        landscapeConfig.setLandscape(true);
        return landscapeConfig;
    }

    public CustomConfigUi getConfig() {
        // When enabled, returns a new landscape-only config on every call rather than the styled
        // configUi. When disabled, returns null, so callers must handle null.
        return !this.enabled ? null : createLandscapeConfig();
    }

    /**
     * Builds the styled config kept in configUi, with title, reminder-confirm, success-text and
     * card-frame colors taken from app resources. Because setShowTitleBar(false) comes after
     * setShowTitleBar(true), the title bar ends up hidden.
     */
    public final void initConfig() {
        this.configUi = new CustomConfigUi();
        configUi.setTitleBarText("");
        configUi.setShowTitleBar(true);
        int white = App.instance.getResources().getColor(R.color.white);
        int primaryColor = App.instance.getResources().getColor(R.color.ocr_primary_color);
        int primaryLightColor = App.instance.getResources().getColor(R.color.ocr_primary_light_color);
        configUi.setTitleColor(primaryColor);
        configUi.setRemindConfirmColor(primaryLightColor);
        configUi.setSuccessRemindTextColor(white);
        configUi.setCardFrameColor(primaryLightColor);
        configUi.setShowTitleBar(false);
        configUi.setLandscape(false);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
