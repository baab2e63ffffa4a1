/*
 * Relays items from the source until the other source emits, errors or completes, and then ends
 * the output. An item or completion from the other source completes it, and an error from it is
 * passed on. Both subscriptions share one two-slot composite disposable handed to the subscriber,
 * slot 0 for the source and slot 1 for the other, so disposing it stops both. Output runs through
 * a SerializedObserver because the two sources can signal from different threads.
 */
package unnamed;

import io.reactivex.internal.disposables.ArrayCompositeDisposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ObservableSkipUntil<T, U> extends UpstreamObservable<T, T>  {
    public final ObservableSource<? extends U> other;

    public ObservableSkipUntil(ObservableSource<T> source, ObservableSource<? extends U> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(ApiCallback<? super T> child) {
        SerializedObserver<T> serial = new SerializedObserver<>(child);

        final ArrayCompositeDisposable frc = new ArrayCompositeDisposable(2);

        SkipUntilObserver<T> sus = new SkipUntilObserver<>(serial, frc);

        child.onSubscribe(frc);

        // the first signal from the other source ends the whole sequence
        other.subscribe(new ApiCallback<U>() {
            @Override
            public void onSubscribe(Disposable d) {
                frc.setResource(1, d);
            }

            @Override
            public void onNext(U t) {
                frc.dispose();
                serial.onComplete();
            }

            @Override
            public void onError(Throwable t) {
                frc.dispose();
                serial.onError(t);
            }

            @Override
            public void onComplete() {
                frc.dispose();
                serial.onComplete();
            }
        });

        // Subscribed after the other source: if that one has already ended the sequence, the
        // composite is disposed, and setting slot 0 disposes this upstream at once.
        source.subscribe(sus);
    }

    public static final class SkipUntilObserver<T> extends AtomicBoolean implements ApiCallback<T> {
        private static final long serialVersionUID = 3451719290311127173L;

        public final ApiCallback<? super T> downstream;

        public final ArrayCompositeDisposable frc;

        public Disposable upstream;

        public SkipUntilObserver(ApiCallback<? super T> actual, ArrayCompositeDisposable frc) {
            this.downstream = actual;

            this.frc = frc;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Accepts only the first upstream; a second onSubscribe is refused.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                frc.setResource(0, d);
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            // Either source ending disposes both subscriptions before the signal goes downstream.
            frc.dispose();
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            frc.dispose();
            downstream.onComplete();
        }
    }
}
