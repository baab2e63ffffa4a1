package unnamed;

/**
 * Utility methods for creating {@link Subscription}s.
 */
public final class Subscriptions {

    /**
     * It holds no state, so this one instance serves every empty() caller.
     */
    public static final EmptySubscription EMPTY = new EmptySubscription();

    /**
     * Creates and returns a {@link Subscription} that wraps the given no-argument action
     * (such as a {@link VoidCallback}).
     *
     * @param unsubscribe your no-arg function to be called on to release resources
     * @return a {@link Subscription} that wraps the given no-argument action
     */
    public static Subscription wrap(final VoidCallback unsubscribe) {
        return ActionSubscription.create(unsubscribe);
    }

    /**
     * Returns a {@link Subscription} that is always unsubscribed.
     *
     * @return the shared empty subscription
     */
    public static Subscription empty() {
        return EMPTY;
    }

    /**
     * Always reports unsubscribed, and unsubscribe does nothing. It can be shared and unsubscribed
     * any number of times.
     */
    public static final class EmptySubscription implements Subscription {

        @Override
        public boolean isUnsubscribed() {
            return true;
        }

        @Override
        public void unsubscribe() {
        }

    }
}
