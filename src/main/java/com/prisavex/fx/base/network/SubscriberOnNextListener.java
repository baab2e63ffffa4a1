package com.prisavex.fx.base.network;

/**
 * Receives unwrapped response data, or an error code with its display text.
 */
public interface SubscriberOnNextListener<T> {
    void onNext(T t);

    void onError(int code, String errorMsg);
}
