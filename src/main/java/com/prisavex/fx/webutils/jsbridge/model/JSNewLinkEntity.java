/*
 * Holds one url string field, unchecked and possibly null.
 */
package com.prisavex.fx.webutils.jsbridge.model;

public class JSNewLinkEntity {

    public String url;
}
