/*
 * Applies a function to each value from a source and passes the results to a child subscriber,
 * placing one MapSubscriber between them for each subscription. A mapping error that is thrown
 * cancels the upstream and becomes an onError carrying the failed input. After that, any later
 * error goes to ErrorHooks and any completion is dropped.
 */
package unnamed;

import rx.exceptions.OnErrorThrowable;

/**
 * Maps each value of the source with the given function.
 *
 * @param <T> the input value type
 * @param <R> the result value type
 */
public final class MapOperator<T, R> implements LegacyObservable.OnSubscribe<R> {

    public final LegacyObservable<T> source;

    public final MapFunction<? super T, ? extends R> mapper;

    /**
     * @param source the source to map
     * @param mapper the map function
     */
    public MapOperator(LegacyObservable<T> source, MapFunction<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void call(LegacySubscriber<? super R> t) {

        MapSubscriber<T, R> parent = new MapSubscriber<T, R>(t, mapper);

        // The parent is registered with the child before the source is subscribed, so the link
        // exists before any value can arrive.
        t.add(parent);

        source.unsafeSubscribe(parent);
    }

    public static final class MapSubscriber<T, R> extends LegacySubscriber<T> {

        public final LegacySubscriber<? super R> child;

        public final MapFunction<? super T, ? extends R> mapper;

        public boolean done;

        public MapSubscriber(LegacySubscriber<? super R> child, MapFunction<? super T, ? extends R> mapper) {
            this.child = child;
            this.mapper = mapper;
        }

        @Override
        public void setProducer(RequestProducer p) {
            // Mapping is one-to-one, so the child's demand applies to upstream unchanged and the
            // producer is passed straight through.
            child.setProducer(p);
        }

        @Override
        public void onNext(T t) {
            R result;

            try {
                result = mapper.call(t);
            } catch (Throwable ex) {
                // throwIfFatal rethrows errors classed as fatal instead of reporting them; for
                // other errors, upstream is unsubscribed first and the error carries the failing
                // input t as its last cause.
                ExceptionUtils.throwIfFatal(ex);
                unsubscribe();
                onError(OnErrorThrowable.addValueAsLastCause(ex, t));
                // The return keeps the child from getting a result for the failed value.
                return;
            }

            child.onNext(result);
        }

        @Override
        public void onError(Throwable e) {
            // done is set only by onError, so a second error goes to ErrorHooks and a completion
            // after an error is dropped.
            if (done) {
                ErrorHooks.onError(e);
                return;
            }
            done = true;
            child.onError(e);
        }

        @Override
        public void onCompleted() {
            if (done) {
                return;
            }
            child.onCompleted();
        }

    }
}
