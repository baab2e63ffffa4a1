/*
 * Groups the cache files kept in a cache subfolder named by prefix, and loads them as soon as the
 * group is built so that items is filled from the start. loadItems makes one CacheFileItem per
 * folder entry and pads the list with blank items so its size is a multiple of eight. Equality and
 * hashing use only the prefix, so two groups with the same prefix are equal whatever their items.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CacheFileGroup {
    public String prefix;
    public int spanCount = 0;
    /**
     * Transient, so Java serialization skips the loaded list and writes only prefix and spanCount.
     */
    public transient List<CacheFileItem> items;

    public CacheFileGroup(String prefix, String folder, boolean get, int spanCount) {
        this.prefix = prefix;
        this.spanCount = spanCount;
        loadItems();
    }


    /**
     * Scans only the top level of the cache directory. Returns the absolute path of the first
     * regular file whose name starts with prefix, in whatever order listFiles gives, or null when
     * no file matches.
     */
    public String findFileByPrefix() {
        File dir = new File(StorageUtils.getCachePath());
        for (File f : dir.listFiles()) {
            if (f.isFile() && f.getName().startsWith(prefix)) {
                return f.getAbsolutePath();
            }
        }
        return null;
    }

    public String getPrefix() {
        return prefix;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public List<CacheFileItem> getItems() {
        return items;
    }

    public List<CacheFileItem> loadItems() {
        List<CacheFileItem> data = new ArrayList<>();
        File folderDir = new File(StorageUtils.getCachePath(), prefix);
        if (folderDir.exists()) {
            for (File f : folderDir.listFiles()) {
                CacheFileItem item = new CacheFileItem(prefix, f.getName());
                data.add(item);
            }
        }

        // pad the list with empty items up to a multiple of 8
        int size = data.size();
        // Example: 13 files give groupCount 1, leftSize 5 and insetCount 3, so the list ends with
        // 16 items. Exactly 16 files add nothing, and an empty or absent folder stays empty.
        if (size % 8 != 0) {
            int groupCount = size / 8;
            int leftSize = size - groupCount * 8;
            int insetCount = 8 - leftSize;
            for (int i = 0; i < insetCount; i++) {
                data.add(new CacheFileItem("", ""));
            }
        }
        setItems(data);
        return data;
    }


    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof CacheFileGroup) {
            if (o == this) {
                return true;
            }
            CacheFileGroup bean = (CacheFileGroup) o;
            return bean.getPrefix().equals(getPrefix());
        }
        return false;
    }

    public void setItems(List<CacheFileItem> items) {
        this.items = items;
    }

    @Override
    public int hashCode() {
        return prefix.hashCode();
    }
}
