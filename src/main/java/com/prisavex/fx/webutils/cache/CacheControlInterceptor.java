package com.prisavex.fx.webutils.cache;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;

import okhttp3.Response;
import okhttp3.Request;

/**
 * @moudle desc 自定义缓存处理
 */

public class CacheControlInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        String headKey = originalRequest.header("WebResourceInterceptor-Key-Cache");
        // NORMAL.ordinal() is 0, so only the string "0" matches. A missing or empty header also
        // lands on the forced-cache path.
        boolean isNormal = !TextUtils.isEmpty(headKey) && headKey.equals("" + WebCacheType.NORMAL.ordinal());
        Response originalResponse = chain.proceed(originalRequest);
        if (!isNormal)
            return originalResponse.newBuilder()
                    .removeHeader("pragma")
                    .removeHeader("Cache-Control")
                    .header("Cache-Control", "max-age=3153600000")// 自定义缓存时间3153600000
                    .build();
        else
            return originalResponse;

    }
}
