/*
 * Holds one process-wide OCR UI configuration built from app colours, plus a flag that decides
 * whether a separate landscape configuration is handed out. The holder class creates the singleton
 * on the first getInstance call, so initConfig runs then and needs App.instance to be set already.
 * getSwitchConfig returns null until setLand(true) is called, and a fresh landscape config after
 * that.
 */
package com.prisavex.fx.activity.idcardocr;

import com.prisavex.fx.R;
import com.prisavex.fx.app.App;
import com.tencent.ocr.sdk.common.CustomConfigUi;

public class CustomConfigUtil {

    private CustomConfigUi customConfigUi;

    private boolean isLand = false;

    private static final class CustomConfigUtilHolder {
        private static final CustomConfigUtil INSTANCE = new CustomConfigUtil();
    }

    public static CustomConfigUtil getInstance() {
        return CustomConfigUtilHolder.INSTANCE;
    }

    private CustomConfigUtil() {
        initConfig();
    }

    private void initConfig() {
        customConfigUi = new CustomConfigUi();
        customConfigUi.setTitleBarText("");
        customConfigUi.setShowTitleBar(true);

        int white = App.instance.getResources().getColor(R.color.white);
        int gold = App.instance.getResources().getColor(R.color.progress_line_gold_start);
        int red = App.instance.getResources().getColor(R.color.txt_EE0);

        customConfigUi.setTitleColor(gold);
        customConfigUi.setRemindConfirmColor(red);

        customConfigUi.setSuccessRemindTextColor(white);
        customConfigUi.setCardFrameColor(red);
        // This overrides the earlier setShowTitleBar(true), so the title bar ends up hidden.
        customConfigUi.setShowTitleBar(false);
        customConfigUi.setLandscape(false);
    }

    public CustomConfigUi getCustomConfigUi() {
        return customConfigUi;
    }

    public CustomConfigUi getLandscapeConfig() {
        // Each call returns a new object with only the landscape flag set; none of the colours
        // from initConfig carry over.
        CustomConfigUi customConfigUi = new CustomConfigUi();
        customConfigUi.setLandscape(true);
        return customConfigUi;
    }

    public boolean isLand() {
        return isLand;
    }

    public void setLand(boolean land) {
        isLand = land;
    }

    public CustomConfigUi getSwitchConfig() {
        if (!isLand) return null;
        return getLandscapeConfig();
    }
}
