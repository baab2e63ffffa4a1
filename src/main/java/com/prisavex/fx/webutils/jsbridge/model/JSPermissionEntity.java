/*
 * Holds an array of permission names; the array may be null.
 */
package com.prisavex.fx.webutils.jsbridge.model;

public class JSPermissionEntity {
    public String[] permissions;
}
