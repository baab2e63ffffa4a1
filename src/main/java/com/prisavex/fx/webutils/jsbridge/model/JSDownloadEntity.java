/*
 * Carries a single image URL string, with no validation or defaults.
 */
package com.prisavex.fx.webutils.jsbridge.model;

public class JSDownloadEntity {
    public String imgUrl;
}
