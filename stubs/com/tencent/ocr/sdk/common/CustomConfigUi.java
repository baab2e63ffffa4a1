// Stand-in for the Tencent OCR SDK's CustomConfigUi (not on Maven Central): the scan screen's
// styling settings.
package com.tencent.ocr.sdk.common;

public class CustomConfigUi {
    public String titleBarText;
    public boolean showTitleBar = true;
    public int titleColor;
    public int remindConfirmColor;
    public int successRemindTextColor;
    public int cardFrameColor;
    public boolean landscape;

    public void setTitleBarText(String text) { titleBarText = text; }
    public void setShowTitleBar(boolean show) { showTitleBar = show; }
    public void setTitleColor(int color) { titleColor = color; }
    public void setRemindConfirmColor(int color) { remindConfirmColor = color; }
    public void setSuccessRemindTextColor(int color) { successRemindTextColor = color; }
    public void setCardFrameColor(int color) { cardFrameColor = color; }
    public void setLandscape(boolean landscape) { this.landscape = landscape; }
}
