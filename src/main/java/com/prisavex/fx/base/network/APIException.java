package com.prisavex.fx.base.network;

/** The error answer that means the login token is no longer valid, and the message then shown. */
public class APIException {
    /** "responseCode" of an HTTP error body for an expired or unknown token. */
    public static final String LOGIN_TOKEN_401 = "401";
    public static final String LOGIN_TOKEN_EXPIRED = "登录已过期，请重新登录";
}
