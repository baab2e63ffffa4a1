package com.prisavex.fx.webutils.cache;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.j;

import unnamed.n32;
import unnamed.p22;

/**
 * @moudle desc 自定义缓存处理
 */

public class CacheControlInterceptor implements j {
    @Override
    public n32 intercept(j.a chain) throws IOException {
        p22 originalRequest = chain.request();
        String headKey = originalRequest.d("WebResourceInterceptor-Key-Cache");
        // A missing or empty header, or any value other than NORMAL's ordinal, counts as not
        // NORMAL.
        boolean isNormal = !TextUtils.isEmpty(headKey) && headKey.equals("" + WebCacheType.NORMAL.ordinal());
        n32 originalResponse = chain.a(originalRequest);
        // Every response not marked NORMAL gets the fixed max-age; 3153600000 seconds is 100 years
        // of 365 days.
        if (!isNormal)
            return originalResponse.X()
                    .q("pragma")
                    .q("Cache-Control")
                    .i("Cache-Control", "max-age=3153600000")// 自定义缓存时间3153600000
                    .c();
        else
            return originalResponse;

    }
}
