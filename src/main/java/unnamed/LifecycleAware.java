package unnamed;

import androidx.lifecycle.LifecycleObserver;

/**
 * A screen whose annotated lifecycle callbacks (@OnLifecycleEvent) follow a lifecycle it is added
 * to.
 */
public interface LifecycleAware extends LifecycleObserver {
}
