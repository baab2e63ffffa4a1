/*
 * Contract for an asynchronous producer that exposes progress, result and failure cause, and
 * notifies subscribers on a chosen executor.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public interface DataSource<T> {
    boolean close();

    @Nullable
    Throwable getFailureCause();

    float getProgress();

    @Nullable
    T getResult();

    boolean hasResult();

    boolean isFinished();

    void subscribe(DataSubscriber<T> dataSubscriber, Executor executor);
}
