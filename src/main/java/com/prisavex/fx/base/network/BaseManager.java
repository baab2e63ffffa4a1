/*
 * Subscribes an observable through RxSchedulers.compose only while the device is online; when
 * offline, the observer gets a NetworkErrorException at once and nothing is subscribed.
 */
package com.prisavex.fx.base.network;

import android.accounts.NetworkErrorException;

import com.prisavex.fx.app.App;

import io.reactivex.Observable;
import io.reactivex.Observer;
import unnamed.ToastUtils;

/**
 * 请求管理类
 */

public class BaseManager {
    public <T> void toSubscribe(Observable<T> o, Observer subscriber) {
        if (!ToastUtils.isNetworkAvailable(App.instance)){
            subscriber.onError(new NetworkErrorException());
            return;
        }
        o.compose(RxSchedulers.compose())
                .subscribe(subscriber);
    }
}
