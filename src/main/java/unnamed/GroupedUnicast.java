package unnamed;

import io.reactivex.rxjava3.internal.operators.observable.ObservableGroupBy$GroupByObserver;

/**
 * A keyed observable that forwards the events it receives to its group state.
 * @param <T> the source and output value type
 * @param <K> the key type of this group
 */
public final class GroupedUnicast<K, T> extends KeyedObservable<K, T> {

    /**
     * Every event is delegated here; the group keeps no per-item state of its own.
     */
    public final GroupState<T, K> state;

    /**
     * Creates a new group together with its state instance.
     * @param <T> the input and output value type
     * @param <K> the key value type
     * @param key the key
     */
    public static <T, K> GroupedUnicast<K, T> create(K key, int bufferSize,
            ObservableGroupBy$GroupByObserver<?, K, T> parent,
            boolean delayError) {
        // The key is shared by the group and its state. The state also gets the parent observer,
        // the buffer size and delayError.
        GroupState<T, K> state = new GroupState<T, K>(bufferSize, parent, key, delayError);
        return new GroupedUnicast<K, T>(key, state);
    }

    /**
     * Creates a new group by wrapping the given state instance.
     * @param key the key value
     * @param state the state instance
     */
    public GroupedUnicast(K key, GroupState<T, K> state) {
        super(key);
        this.state = state;
    }

    /**
     * These forward without checks; buffering and ordering are left to the state.
     */
    public void onNext(T value) {
        state.onNext(value);
    }

    public void onError(Throwable e) {
        state.onError(e);
    }

    public void onComplete() {
        state.onComplete();
    }

}
