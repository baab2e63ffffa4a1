package com.prisavex.fx.widget.listener;

/**
 * 通用点击回调: what was clicked (a position or event code), a value and a type or flag.
 */
public interface ClickCallback {
    void callback(int position, String value, int type);
}
