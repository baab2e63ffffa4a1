package unnamed;

/**
 * 请求结果的观察者
 */
public interface ApiCallback<T> extends io.reactivex.Observer<T> {
}
