package com.prisavex.fx.webutils.jsbridge.model;

/**
 * Holds a menu icon, name and type as plain strings.
 */
public class JSRightBtnEntity {

    public String menuIcon;
    public String menuName;
    public String type;
}
