package com.prisavex.fx.webutils.jsbridge.model;

/**
 * Holds a single title string, which may be null.
 */
public class JSTitleEntity {

    public String title;
}
