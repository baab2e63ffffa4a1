/*
 * Handle that can be unsubscribed and asked whether it already is.
 */
package unnamed;

public interface Subscription {
    void unsubscribe();

    boolean isUnsubscribed();
}
