/*
 * Contract for a file cache keyed by Glide Key: get returns a file or null, and put fills an entry
 * through a Writer2 callback.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public interface DiskCache {
    interface Factory {
        @Nullable
        DiskCache build();
    }

    interface Writer2 {
        boolean write(@NonNull File file);
    }

    @Nullable
    File get(Key key);

    void put(Key key, Writer2 writer);

    void clear();
}
