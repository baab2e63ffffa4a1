package com.prisavex.fx.webutils.jsbridge.model;

/**
 * Holds an int background opacity and a hasNavPlace flag.
 */
public class JSTopbarEntity {
    public int backgroundOpacity;
    public boolean hasNavPlace;
}
