/*
 * Debounces each upstream item with its own source chosen by debounceSelector: an item is emitted
 * only if its inner source signals before the next item arrives. The main observer numbers the
 * items with index and keeps the current inner observer in debouncer. A newer item disposes the
 * older inner observer and advances index, so a late signal from the older one is ignored. On
 * completion the pending item is flushed before downstream completes.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs a debounce (emit an item if the next is not emitted after some time timeframe) for each item and
 * signals the last item if the upstream completes while a debounce window is open.
 *
 * @param <T> the source and output value type
 * @param <U> the debounce value type, doesn't matter
 */
public final class ObservableDebounce<T, U> extends UpstreamObservable<T, T> {

    /**
     * Maps each item to the source whose first value or completion releases that item.
     */
    public final Function<? super T, ? extends ObservableSource<U>> debounceSelector;

    public ObservableDebounce(ObservableSource<T> source,
            Function<? super T, ? extends ObservableSource<U>> debounceSelector) {
        super(source);
        this.debounceSelector = debounceSelector;
    }

    @Override
    public void subscribeActual(ApiCallback<? super T> t) {
        // Both the main observer and the inner observers call downstream, so downstream is wrapped
        // in a SerializedObserver.
        source.subscribe(new DebounceMainObserver<T, U>(new SerializedObserver<T>(t), debounceSelector));
    }

    public static final class DebounceMainObserver<T, U> implements ApiCallback<T>, Disposable {


        public final ApiCallback<? super T> downstream;

        public final Function<? super T, ? extends ObservableSource<U>> debounceSelector;

        public Disposable upstream;

        /**
         * Holds the inner observer for the latest item; the compareAndSet in onNext installs a new
         * one only if the slot was not changed in the meantime.
         */
        public final AtomicReference<Disposable> debouncer = new AtomicReference<Disposable>();

        /**
         * Sequence number of the latest item. Example: A gets 1 and B gets 2; if A's inner source
         * signals after B arrived, emit sees 1 != 2 and drops A.
         */
        public volatile long index;

        /**
         * Set by onComplete, so any later onNext or onComplete is ignored.
         */
        public boolean done;

        public DebounceMainObserver(ApiCallback<? super T> actual, Function<? super T, ? extends ObservableSource<U>> debounceSelector) {
            this.downstream = actual;
            this.debounceSelector = debounceSelector;
        }

        @Override
        public void onSubscribe(Disposable s) {
            if (DisposableHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            long idx = index + 1;
            index = idx;

            // Cancels the previous item's inner source; even if that source still signals, emit
            // rejects its old index.
            Disposable d = debouncer.get();
            if (d != null) {
                d.dispose();
            }

            ObservableSource<U> p;

            try {
                // If the selector throws or returns null, upstream and the pending window are
                // disposed and the stream ends with that error.
                p = NullChecks.requireNonNull(debounceSelector.apply(t), "The publisher supplied is null");
            } catch (Throwable e) {
                ExceptionUtils.throwIfFatal(e);
                dispose();
                downstream.onError(e);
                return;
            }

            DebounceInnerObserver<T, U> dis = new DebounceInnerObserver<T, U>(this, idx, t);
            // Subscribes only if the slot still holds the value read above; if another call
            // replaced it in the meantime, this item gets no window.
            if (debouncer.compareAndSet(d, dis)) {
                p.subscribe(dis);
            }
        }

        @Override
        public void onError(Throwable t) {
            // On error any pending item is dropped rather than emitted.
            DisposableHelper.dispose(debouncer);
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;

            Disposable d = debouncer.get();
            // If a window is open its item is emitted first, so the last item is kept; if the slot
            // is already disposed, nothing is signalled.
            if (d != DisposableHelper.DISPOSED) {
                @SuppressWarnings("unchecked")
                DebounceInnerObserver<T, U> dis = (DebounceInnerObserver<T, U>)d;
                if (dis != null) {
                    // The inner observer's emitted flag stops an item that was already released
                    // from being sent twice.
                    dis.emit();
                }
                DisposableHelper.dispose(debouncer);
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
            DisposableHelper.dispose(debouncer);
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        public void emit(long idx, T t) {
            // Only the item whose index matches the latest one passes; windows for older items
            // that finish late are ignored.
            if (idx == index) {
                downstream.onNext(t);
            }
        }

        public static final class DebounceInnerObserver<T, U> extends DefaultSubscriber<U> {

            public final DebounceMainObserver<T, U> parent;

            public final long index;

            public final T value;

            /**
             * Guards against repeated signals from the inner source; a second error goes to
             * RxPlugins instead of downstream.
             */
            public boolean done;

            public final AtomicBoolean emitted = new AtomicBoolean();

            public DebounceInnerObserver(DebounceMainObserver<T, U> parent, long index, T value) {
                this.parent = parent;
                this.index = index;
                this.value = value;
            }

            @Override
            public void onNext(U t) {
                if (done) {
                    return;
                }
                // The first inner value closes the window: the inner subscription is disposed and
                // the item is released.
                done = true;
                dispose();
                emit();
            }

            @Override
            public void onError(Throwable t) {
                if (done) {
                    RxPlugins.onError(t);
                    return;
                }
                done = true;
                // An error from the inner source fails the whole stream through the main observer.
                parent.onError(t);
            }

            @Override
            public void onComplete() {
                if (done) {
                    return;
                }
                // An inner source that completes without a value still releases the item.
                done = true;
                emit();
            }

            public void emit() {
                // Makes emission one-shot across inner onNext, inner onComplete and the main
                // observer's completion flush.
                if (emitted.compareAndSet(false, true)) {
                    parent.emit(index, value);
                }
            }
        }
    }
}
