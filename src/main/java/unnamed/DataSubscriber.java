package unnamed;

/**
 * Three-stage callback over a DataSource: start, success and error.
 */
public interface DataSubscriber<T> {

  public abstract void onStart(DataSource<T> d);

  public abstract void onSuccess(DataSource<T> d);

  public abstract void onError(DataSource<T> d);

}
