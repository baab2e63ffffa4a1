/*
 * Base for subscribers that take values through onNext and errors through onError; child
 * subscriptions are kept in a SubscriptionList, and isUnsubscribed and unsubscribe are forwarded
 * to it.
 */
package unnamed;

public abstract class AbstractSubscriber<T> implements Subscription{
	
	public final SubscriptionList subscriptions = new SubscriptionList();

	public final void add(Subscription s){
		subscriptions.add(s);
	}

	@Override
	public final boolean isUnsubscribed() {
		return subscriptions.isUnsubscribed();
	}

	@Override
	public final void unsubscribe() {
		subscriptions.unsubscribe();
	}
	
	public abstract void onNext(T t);

	public abstract void onError(Throwable e);

}
