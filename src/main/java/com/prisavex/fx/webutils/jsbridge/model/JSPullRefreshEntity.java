package com.prisavex.fx.webutils.jsbridge.model;

/**
 * Single enable flag; an unset value reads as false.
 */
public class JSPullRefreshEntity {
    public boolean enable;
}
