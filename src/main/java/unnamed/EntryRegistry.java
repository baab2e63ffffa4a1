/*
 * Exposes a process-wide, thread-safe list of TaskExecutor entries with indexed access and a size.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public class EntryRegistry {

    public static final CopyOnWriteArrayList<TaskExecutor> entries = new CopyOnWriteArrayList<>();

    public static TaskExecutor getEntry(int index) {
        return entries.get(index);
    }

    public static int size() {
        return entries.size();
    }
}
