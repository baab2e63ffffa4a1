package com.prisavex.fx.webutils.jsbridge.model;

/**
 * Holds one phone string, with no format check here.
 */
public class JSTelephoneCallEntity {

    public String phone;
}
