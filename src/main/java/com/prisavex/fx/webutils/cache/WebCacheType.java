/*
 * Cache modes. The interceptor compares a header against NORMAL's ordinal, so order matters.
 */
package com.prisavex.fx.webutils.cache;

/**
 * @desc webCache类型
 */
public enum WebCacheType {
    NORMAL, FORCE
}
