/*
 * Base for operators that read from one upstream ObservableSource of T and emit R; subclasses
 * subscribe to the stored source.
 */
package unnamed;

import io.reactivex.ObservableSource;

public abstract class SourceObservable<T, R>
    extends BaseObservable<R>
{
    public final ObservableSource<T> source;

    public SourceObservable(ObservableSource<T> observableSource)
    {
        source = observableSource;
    }
}
