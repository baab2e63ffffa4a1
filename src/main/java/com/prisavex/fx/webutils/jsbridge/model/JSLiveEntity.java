/*
 * Holds one public live string, with no defaulting or checks.
 */
package com.prisavex.fx.webutils.jsbridge.model;

public class JSLiveEntity {

    public String live;
}
