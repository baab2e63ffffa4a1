package unnamed;

import android.text.TextUtils;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.util.HashMap;

/**
 * Makes a cached response one the web view accepts: a status needs a reason phrase (HTTP/2
 * answers carry none), and the encoding is taken from the Content-Type charset.
 */
public class WebResponseAdapter {

    public static WebResourceResponse adapt(WebResourceResponse response) {
        String reason = TextUtils.isEmpty(response.getReasonPhrase()) ? "OK" : response.getReasonPhrase();
        String encoding = response.getEncoding();
        if (encoding == null && response.getResponseHeaders() != null) {
            String contentType = response.getResponseHeaders().get("Content-Type");
            if (contentType == null) {
                contentType = response.getResponseHeaders().get("content-type");
            }
            int index = contentType == null ? -1 : contentType.toLowerCase().indexOf("charset=");
            if (index >= 0) {
                encoding = contentType.substring(index + 8).trim();
            }
        }
        return new WebResourceResponse(response.getMimeType(), encoding, response.getStatusCode(), reason,
                response.getResponseHeaders() == null ? new HashMap<>() : response.getResponseHeaders(), response.getData());
    }
}
