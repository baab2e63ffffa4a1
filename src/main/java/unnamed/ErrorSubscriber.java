/*
 * Receives an upstream handle when subscribed and a throwable on failure.
 */
package unnamed;

public interface ErrorSubscriber<T> {
  void onError(Throwable throwable);

  void onSubscribe(UpstreamHandle subscription);
}
