package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 用于辅助处理异常的工具类
 */
public final class ExceptionHelper {

    /**
     * Sentinel that marks a closed tracker and is compared by identity. Skipping fillInStackTrace
     * makes it cheap to create and leaves it without a stack.
     */
    public static final Throwable TERMINATED = new Throwable("No further exceptions") {
        private static final long serialVersionUID = -4649703670690200604L;

        @Override
        public Throwable fillInStackTrace() {
            return this;
        }
    };

    /**
     * Atomically adds the Throwable to the AtomicReference containing a null or Throwable value.
     *
     * @param error the AtomicReference to update
     * @param exc   the exception to add atomically
     * @return true if succeded adding, false if the tracker has been terminated
     */
    public static <T> boolean addThrowable(AtomicReference<Throwable> error, Throwable exc) {
        // Retry loop: if another thread changes the reference between get and compareAndSet, the
        // combined value is rebuilt from the new current value.
        for (

                ; ; ) {
            Throwable current = error.get();
            if (current == TERMINATED) {
                return false;
            }

            Throwable next;
            if (current == null) {
                next = exc;
            } else {
                // A second error wraps both in a CompositeException. Each later error nests the
                // previous composite inside a new one.
                next = new CompositeException(current, exc);
            }

            if (error.compareAndSet(current, next)) {
                return true;
            }
        }
    }

    /**
     * Atomically terminates the AtomicReference containing a Throwable or Composite exception by swapping in a special
     * Throwable indicating termination. The getAndSet() idiom ensures that all previously added Throwable instances are
     * in the CompositeException returned by this method.
     *
     * @param error the AtomicReference to terminate.
     * @return the Throwable or CompositeException of the AtomicReference, null if no exception is recorded
     */

    public static <T> Throwable terminate(AtomicReference<Throwable> error) {
        Throwable current = error.get();

        // Reading first avoids a write once the tracker is terminated. getAndSet returns
        // everything added up to that moment, and later addThrowable calls return false. A second
        // terminate returns TERMINATED itself, not null.
        if (current != TERMINATED) {
            current = error.getAndSet(TERMINATED);
        }

        return current;
    }

    /**
     * Throws the throwable if it is an Error; otherwise returns it as a RuntimeException, wrapping it if needed.
     *
     * @param throwable the Throwable to check
     * @return the throwable itself if it is a RuntimeException, else a RuntimeException wrapping it
     */
    public static RuntimeException rethrowUnchecked(Throwable throwable) {
        // Errors are thrown and never returned. The return type lets callers write "throw
        // rethrowUnchecked(t)", with checked exceptions coming out wrapped.
        if (throwable instanceof Error) {
            throw (Error) throwable;
        } else if (throwable instanceof RuntimeException) {
            return (RuntimeException) throwable;
        } else {
            return new RuntimeException(throwable);
        }
    }
}
