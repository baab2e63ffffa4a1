package unnamed;

/**
 * Three-stage callback over a DataSource2: start, success and error.
 */
public interface Callback2<T> {

  public abstract void onStart(DataSource2<T> d);

  public abstract void onSuccess(DataSource2<T> d);

  public abstract void onError(DataSource2<T> d);

}
