package unnamed;

import com.prisavex.fx.util.LogUtil;

import io.reactivex.observers.DisposableObserver;

/**
 * Receives the media picker's result: onResult gets each pick (a failing onResult ends in onError,
 * which logs it).
 */
public abstract class ResultConsumer<T> extends DisposableObserver<T> {

    public abstract void onResult(T t) throws Exception;

    @Override
    public void onNext(T t) {
        try {
            onResult(t);
        } catch (Exception e) {
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e("ResultConsumer", String.valueOf(e));
    }

    @Override
    public void onComplete() {
    }
}
