package unnamed;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * A result source that can be polled, subscribed to and closed.
 */
public interface DataSource2<T> {
    boolean close();

    @Nullable
    Throwable getFailureCause();

    float getProgress();

    @Nullable
    T getResult();

    boolean hasResult();

    boolean isFinished();

    void subscribe(Callback2<T> dataSubscriber, Executor executor);
}
