// Stand-in for AndroidVideoCache's HttpProxyCacheServer (not on Maven Central). It runs no local
// proxy: getProxyUrl answers the cached copy of a video when one is in the cache folder, and the
// original URL otherwise. Listeners hear of a cached copy when they register.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import com.danikula.videocache.file.FileNameGenerator;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpProxyCacheServer {
    private final File cacheRoot;
    private final FileNameGenerator fileNameGenerator;
    private final long maxCacheSize;
    private final Map<String, List<CacheListener>> listeners = new HashMap<>();
    private boolean shutdown;

    public HttpProxyCacheServer(Context context) {
        this(new Builder(context));
    }

    private HttpProxyCacheServer(Builder builder) {
        this.cacheRoot = builder.cacheRoot;
        this.fileNameGenerator = builder.fileNameGenerator;
        this.maxCacheSize = builder.maxCacheSize;
    }

    public String getProxyUrl(String url) {
        File cached = cacheFile(url);
        // An uncached URL comes back unchanged, so the player streams it and nothing gets cached;
        // the library instead hands out a local proxy address that caches while it streams.
        return !shutdown && cached.exists() ? Uri.fromFile(cached).toString() : url;
    }

    public boolean isCached(String url) { return cacheFile(url).exists(); }

    public synchronized void registerCacheListener(CacheListener listener, String url) {
        List<CacheListener> list = listeners.get(url);
        if (list == null) listeners.put(url, list = new ArrayList<>());
        list.add(listener);
        File cached = cacheFile(url);
        if (cached.exists()) listener.onCacheAvailable(cached, url, 100);
    }

    public synchronized void unregisterCacheListener(CacheListener listener) {
        for (List<CacheListener> list : listeners.values()) list.remove(listener);
    }

    public synchronized void shutdown() {
        listeners.clear();
        shutdown = true;
    }

    public long getMaxCacheSize() { return maxCacheSize; }

    private File cacheFile(String url) { return new File(cacheRoot, fileNameGenerator.generate(url)); }

    public static final class Builder {
        private File cacheRoot;
        /**
         * Names files by the hex hashCode of the URL; the library's default uses the URL's MD5.
         */
        private FileNameGenerator fileNameGenerator = url -> Integer.toHexString(url.hashCode());
        private long maxCacheSize = 512L * 1024 * 1024;

        public Builder(Context context) {
            cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File dir) { cacheRoot = dir; return this; }

        public Builder fileNameGenerator(FileNameGenerator generator) { fileNameGenerator = generator; return this; }

        public Builder maxCacheSize(long bytes) { maxCacheSize = bytes; return this; }

        public HttpProxyCacheServer build() { return new HttpProxyCacheServer(this); }
    }
}
