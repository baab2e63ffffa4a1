package com.prisavex.fx.webutils.jsbridge.model;

/**
 * Holds a search value plus company id and name strings.
 */
public class JSSearchEntity {

    public String value;
    public String companyId;
    public String companyName;
}
