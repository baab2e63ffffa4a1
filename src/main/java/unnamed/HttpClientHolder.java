/*
 * Builds per-instance request plumbing around one shared static cache, created on the first
 * construction from the ChatConstants cache directory and byte limit. Responses are delivered
 * through a Handler on the main Looper. The dispatcher gets its concurrency limit from
 * ChatConstants.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

public final class HttpClientHolder {
    public static udesk.core.http.a cache;
    public udesk.core.http.i client;
    public ResponseDelivery delivery;
    public TaskDispatcher dispatcher;
    public int requestCount = 0;

    /**
     * Replaces only the client, over a new HttpStack; cache, delivery and dispatcher are kept.
     */
    public void resetClient() {
        this.client = new udesk.core.http.i(new HttpStack());
    }

    public HttpClientHolder() {
        if (cache == null) {
            File directory = FileUtils.getCacheDirectory(ChatConstants.cacheDirName);
            cache = new udesk.core.http.c(directory, ChatConstants.maxCacheBytes);
        }
        this.client = new udesk.core.http.i(new HttpStack());
        this.delivery = new UdeskHttpDelivery(new Handler(Looper.getMainLooper()));
        this.dispatcher = new TaskDispatcher(ChatConstants.maxConcurrentTasks);
    }
}
