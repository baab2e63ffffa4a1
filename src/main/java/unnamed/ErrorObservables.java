/*
 * Factories for a future that has already failed with a given throwable. error builds the future
 * now; deferError builds a new one on each get of the supplier.
 */
package unnamed;

public class ErrorObservables {
    public static <T> ValueSupplier<ResultFuture<T>> deferError(final Throwable e) {
        return new ValueSupplier<ResultFuture<T>>() {
            @Override
            public ResultFuture<T> get() {
                return ErrorObservables.error(e);
            }
        };
    }

    public static <T> ResultFuture<T> error(Throwable e) {
        SettableResultFuture<T> o = SettableResultFuture.create();
        o.setException(e);
        return o;
    }
}
