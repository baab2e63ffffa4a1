package com.prisavex.fx.activity.im.base;

/**
 * One entry of the chat's function panel: its icon and its name.
 */
public class FunctionItem {
    private final int icon;
    private final String funcName;

    public FunctionItem(int icon, String funcName) {
        this.icon = icon;
        this.funcName = funcName;
    }

    public int getIcon() {
        return icon;
    }

    public String getFuncName() {
        return funcName;
    }
}
