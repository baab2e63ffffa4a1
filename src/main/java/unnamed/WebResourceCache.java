/*
 * Serves web view resource requests from an OkHttp client with a disk cache. loadByUrl and
 * loadByRequest both go through load, which answers only GET requests for http(s) addresses whose
 * path ends in a static-file extension. It returns null for anything else and on any failure, so
 * the web view fetches that resource itself. getInstance is synchronized and builds the client
 * once, so all callers share one cache directory and one interceptor chain.
 */
package unnamed;

import com.prisavex.fx.app.App;
import com.prisavex.fx.webutils.cache.CacheControlInterceptor;
import com.prisavex.fx.webutils.cache.WebCacheType;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Disk cache for the static files of web pages (scripts, styles, images, fonts), loaded through
 * OkHttp with {@link CacheControlInterceptor}. Pages themselves and non-GET requests are not
 * handled (null), so the web view loads them itself.
 */
public class WebResourceCache {

    private static final String[] STATIC_TYPES = {".js", ".css", ".jpg", ".jpeg", ".png", ".webp", ".gif",
            ".svg", ".ico", ".woff", ".woff2", ".ttf"};

    private static WebResourceCache instance;

    private final OkHttpClient client;

    private WebResourceCache() {
        // The cache is the web_resource folder under the app cache directory, capped at 100 * 1024
        // * 1024 = 104857600 bytes. A network interceptor runs only on calls that reach the
        // network, not on answers served from this cache.
        client = new OkHttpClient.Builder()
                .cache(new Cache(new File(App.instance.getCacheDir(), "web_resource"), 100L * 1024 * 1024))
                .addNetworkInterceptor(new CacheControlInterceptor())
                .build();
    }

    /**
     * The constructor reads App.instance's cache directory, so the application object must exist
     * before the first call.
     */
    public static synchronized WebResourceCache getInstance() {
        if (instance == null) {
            instance = new WebResourceCache();
        }
        return instance;
    }

    public WebResourceResponse loadByUrl(String url) {
        return load(url, null);
    }

    public WebResourceResponse loadByRequest(WebResourceRequest request) {
        if (!"GET".equalsIgnoreCase(request.getMethod())) {
            return null;
        }
        return load(request.getUrl().toString(), request.getRequestHeaders());
    }

    private WebResourceResponse load(String url, Map<String, String> headers) {
        if (url == null || !url.startsWith("http") || !isStatic(url)) {
            return null;
        }
        try {
            // Every request carries the FORCE ordinal under this header. header() replaces earlier
            // values, so a caller header of the same name added in the loop below overrides it.
            Request.Builder builder = new Request.Builder().url(url)
                    .header("WebResourceInterceptor-Key-Cache", "" + WebCacheType.FORCE.ordinal());
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
            Response response = client.newCall(builder.build()).execute();
            ResponseBody body = response.body();
            if (body == null) {
                response.close();
                return null;
            }
            // OkHttp's header(name) returns only the last value of a repeated header, so a name
            // sent twice keeps one value in this map.
            Map<String, String> responseHeaders = new HashMap<>();
            for (String name : response.headers().names()) {
                responseHeaders.put(name, response.header(name));
            }
            // Only type and subtype are used, so "text/css; charset=utf-8" becomes "text/css" and
            // the charset is dropped (the encoding argument is null). With no Content-Type the
            // MIME type is the empty string.
            String mimeType = body.contentType() == null ? "" : body.contentType().type() + "/" + body.contentType().subtype();
            return new WebResourceResponse(mimeType, null, response.code(), response.message(), responseHeaders, body.byteStream());
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean isStatic(String url) {
        String path = url.toLowerCase(Locale.ROOT);
        int end = path.indexOf('?');
        if (end >= 0) {
            path = path.substring(0, end);
        }
        for (String type : STATIC_TYPES) {
            if (path.endsWith(type)) {
                return true;
            }
        }
        return false;
    }
}
