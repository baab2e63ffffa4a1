// Stand-in for AndroidVideoCache's CacheListener (not on Maven Central).
package com.danikula.videocache;

import java.io.File;

public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
