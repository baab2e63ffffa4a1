/*
 * Applies an operator when a subscriber arrives. The operator, passed through Rx1Hooks, wraps the
 * incoming subscriber into one for the source's element type; that subscriber is started and then
 * subscribed to the source.
 */
package unnamed;

public final class LiftOperator<T, R> implements Observable.OnSubscribe<R> {
    public final Observable.Operator<? extends R, ? super T> lifter;
    public final Observable.OnSubscribe<T> source;

    public LiftOperator(Observable.OnSubscribe<T> source, Observable.Operator<? extends R, ? super T> op) {
        this.source = source;
        this.lifter = op;
    }

    @Override
    public void call(Subscriber<? super R> o) {
        try {
            Subscriber<? super T> st = (Subscriber) Rx1Hooks.onObservableLift(this.lifter).call(o);
            // A failure while starting or subscribing goes to the lifted subscriber st. A failure
            // while building st goes to the original subscriber o, because st does not exist yet.
            try {
                st.onStart();
                this.source.call(st);
            } catch (Throwable e) {
                Rx1Exceptions.throwIfFatal(e);
                st.onError(e);
            }
        } catch (Throwable e2) {
            Rx1Exceptions.throwIfFatal(e2);
            o.onError(e2);
        }
    }
}
