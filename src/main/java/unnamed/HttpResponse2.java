/*
 * Holds one HTTP reply in final fields: status code, raw body bytes, an untyped headers map and
 * whether it came from a cache.
 */
package unnamed;

import java.util.Map;

/**
 * 包含响应服务器返回的http响应码、返回的BODY以及对应的http响应头。
 *
 */
public class HttpResponse2 {

    /**
     * http响应码
     */
    public final int statusCode;

    /**
     * 是否来源于Cache
     */
    public final boolean fromCache;

    /**
     * 返回的HTTP内容
     */
    public final byte[] body;

    /**
     * http headers
     */
    public final Map headers;

    public HttpResponse2(byte[] body, Map headers) {
        // The short form assumes status 200 and a reply not served from cache.
        this(200, body, headers, false);
    }

    public HttpResponse2(int statusCode, byte[] body, Map headers, boolean fromCache) {
        this.statusCode = statusCode;
        this.body = body;
        this.headers = headers;
        this.fromCache = fromCache;
    }
}
