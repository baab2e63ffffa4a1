/*
 * Submits opaque Task markers for execution, returning a Future for each.
 */
package unnamed;

import java.util.concurrent.Future;

public interface TaskExecutor {
    interface Task {
    }

    Future submit(Task task);
}
