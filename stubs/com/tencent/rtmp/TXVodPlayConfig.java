// Stand-in for the Tencent LiteAV SDK's VOD player settings (not on Maven Central).
package com.tencent.rtmp;

public class TXVodPlayConfig {
    private String cacheFolderPath;
    private int maxCacheItems;

    public void setCacheFolderPath(String path) { cacheFolderPath = path; }

    public String getCacheFolderPath() { return cacheFolderPath; }

    public void setMaxCacheItems(int count) { maxCacheItems = count; }

    public int getMaxCacheItems() { return maxCacheItems; }
}
