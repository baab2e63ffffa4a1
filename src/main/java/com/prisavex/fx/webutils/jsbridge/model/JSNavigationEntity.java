/*
 * Holds a tab index as an int, so absent reads as 0.
 */
package com.prisavex.fx.webutils.jsbridge.model;

public class JSNavigationEntity {
    public int tabIndex;

}
