/*
 * Merges several suppliers into one data source that reports the best result available so far,
 * where a lower index is preferred. Each get() builds a fresh IncreasingQualityDataSource, which
 * starts the suppliers' sources in order. Per-index subscribers send results to
 * updateCurrentIndex, which adopts a better index and closes worse sources. They send failures to
 * handleFailure, where only index 0 fails the whole source. The index and the list are guarded by
 * the inner source's monitor, and sources are closed outside it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public class IncreasingQualityDataSourceSupplier<T> implements Supplier<DataSource<T>> {

  public final List<Supplier<DataSource<T>>> suppliers;

  public static <T> IncreasingQualityDataSourceSupplier<T> create(
          List<Supplier<DataSource<T>>> suppliers) {
    return new IncreasingQualityDataSourceSupplier<>(suppliers);
  }

  public IncreasingQualityDataSourceSupplier(List<Supplier<DataSource<T>>> suppliers) {
    // An empty list is rejected up front because the inner source needs at least one index to
    // start.
    com.facebook.common.internal.Preconditions.checkArgument(!suppliers.isEmpty(), "List of suppliers is empty!");
    this.suppliers = suppliers;
  }

  @Override
  public DataSource<T> get() {
    return new IncreasingQualityDataSource();
  }

  /** {@inheritDoc} */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof IncreasingQualityDataSourceSupplier)) return false;

    IncreasingQualityDataSourceSupplier that = (IncreasingQualityDataSourceSupplier) o;
    // Equality and hashing depend only on the supplier list, so two suppliers over equal lists are
    // interchangeable as keys.
    return com.facebook.common.internal.Objects.equal(this.suppliers, that.suppliers);
  }

  /** {@inheritDoc} */
  @Override
  public int hashCode() {
    return suppliers.hashCode();
  }

  /** {@inheritDoc} */
  @Override
  public String toString() {
    return com.facebook.common.internal.Objects.toStringHelper(this).add("list", suppliers).toString();
  }

  @ThreadSafe
  public class IncreasingQualityDataSource extends BaseDataSource<T> {

    /**
     * Each slot holds the started source for that supplier index. A null slot marks a removed
     * source, and a null list means this source was closed.
     */
    @Nullable
    @GuardedBy("IncreasingQualityDataSource.this")
    public ArrayList<DataSource<T>> dataSources;

    /**
     * Index of the source whose result is reported. It equals suppliers.size() until a result is
     * adopted, so getCurrentDataSource returns null until then.
     */
    @GuardedBy("IncreasingQualityDataSource.this")
    public int currentIndex;

    public IncreasingQualityDataSource() {
      final int n = suppliers.size();
      this.currentIndex = n;
      this.dataSources = new ArrayList<>(n);

      // Sources start in order and the loop stops once one already holds a result. For example,
      // with three suppliers where index 1 has a result at once, index 2 is never requested and
      // the list holds two entries.
      for (int i = 0; i < n; ++i) {
        DataSource<T> dataSource = suppliers.get(i).get();
        dataSources.add(dataSource);
        dataSource.subscribe(new IndexedSubscriber(i), DirectExecutor.getInstance());
        if (dataSource.hasResult()) {
          break;
        }
      }
    }

    @Override
    public synchronized boolean hasResult() {
      DataSource<T> dataSource = getCurrentDataSource();
      return dataSource != null && dataSource.hasResult();
    }

    @Nullable
    @Override
    public synchronized T getResult() {
      DataSource<T> dataSource = getCurrentDataSource();
      return dataSource == null ? null : dataSource.getResult();
    }

    @Override
    public boolean close() {
      ArrayList<DataSource<T>> oldDataSources;
      synchronized (this) {
        if (!super.close()) {
          return false;
        }
        oldDataSources = this.dataSources;
        // Nulling the list under the lock makes every later getDataSource and removeDataSource
        // return null, so late callbacks cannot reach the old sources. Those sources are then
        // closed after the lock is released.
        this.dataSources = null;
      }
      if (oldDataSources != null) {
        for (int i = 0; i < oldDataSources.size(); ++i) {
          closeDataSource(oldDataSources.get(i));
        }
      }
      return true;
    }

    public class IndexedSubscriber implements DataSubscriber<T> {

      public int index;

      public IndexedSubscriber(int index) {
        this.index = index;
      }

      @Override
      public void onNewResult(DataSource<T> dataSource) {
        // An update carrying a result is treated as progress; a finished source without a result
        // is treated as a failure.
        if (dataSource.hasResult()) {
          IncreasingQualityDataSource.this.notifyNewResult(index, dataSource);
        } else if (dataSource.isFinished()) {
          IncreasingQualityDataSource.this.notifyFailure(index, dataSource);
        }
      }

      @Override
      public void onFailure(DataSource<T> dataSource) {
        notifyFailure(index, dataSource);
      }

      @Override
      public void onCancellation(DataSource<T> dataSource) {
        // Ignore
      }
    }

    private void notifyNewResult(int index, DataSource<T> dataSource) {
      handleResult(index, dataSource);
    }

    private void notifyFailure(int index, DataSource<T> dataSource) {
      handleFailure(index, dataSource);
    }

    public final void closeDataSource(DataSource<T> dataSource) {
      if (dataSource != null) {
        dataSource.close();
      }
    }

    @Nullable
    public final synchronized DataSource<T> removeDataSource(int i) {
      // Clears the slot instead of shrinking the list, so the remaining entries keep their
      // supplier indexes. An out-of-range index, or a closed source, gives null.
      return dataSources != null && i < dataSources.size() ? dataSources.set(i, null) : null;
    }

    /**
     * Gets the data source for a given index.
     *
     * @param i index of the data source to retrieve
     * @return the data source, or null if the data source has already been removed
     */
    @Nullable
    public final synchronized DataSource<T> getDataSource(int i) {
      return dataSources != null && i < dataSources.size() ? dataSources.get(i) : null;
    }

    @Nullable
    public final synchronized DataSource<T> getCurrentDataSource() {
      return getDataSource(currentIndex);
    }

    /**
     * Returns early for stale callbacks whose source no longer sits at newIndex, and for the
     * current index itself. A new index is adopted when nothing is current yet, or when the new
     * source is finished and better than the current one. Example: current is 2 and index 1
     * finishes, so closeUntil is 2, current becomes 1, and slot 2 is removed and closed. If index
     * 1 only reports progress instead, closeUntil is 1 and nothing closes or changes.
     */
    public final void updateCurrentIndex(int newIndex, DataSource<T> dataSource, boolean isFinished) {
      int closeUntil;
      synchronized (this) {
        DataSource<T> currentDataSource = getDataSource(newIndex);
        if (dataSource != currentDataSource) {
          return;
        }
        if (newIndex == currentIndex) {
          return;
        }
        currentDataSource = getCurrentDataSource();
        if (currentDataSource == null || (isFinished && newIndex < currentIndex)) {
          closeUntil = currentIndex;
          currentIndex = newIndex;
        } else {
          closeUntil = newIndex;
        }
      }
      // Walks down from closeUntil and stops above newIndex, so the source at newIndex is never
      // closed here.
      for (int i = closeUntil; i > newIndex; --i) {
        closeDataSource(removeDataSource(i));
      }
    }

    /**
     * detachDataSource keeps a failing current source in place and removes any other from its slot
     * before closing it. Only a failure at index 0 fails the combined source, using that source's
     * cause.
     */
    public final void handleFailure(int index, DataSource<T> dataSource) {
      DataSource<T> detachedDataSource = detachDataSource(index, dataSource);
      closeDataSource(detachedDataSource);
      if (index == 0) {
        setFailure(dataSource.getFailureCause());
      }
    }

    public final void handleResult(int id, DataSource<T> dataSource) {
      updateCurrentIndex(id, dataSource, dataSource.isFinished());
      if (dataSource == getCurrentDataSource()) {
        // No value is passed because results are read through getCurrentDataSource. The final flag
        // is true only when index 0 has finished.
        setResult(null, (id == 0 && dataSource.isFinished()));
      }
    }

    @Nullable
    public final synchronized DataSource<T> detachDataSource(
            int i, DataSource<T> dataSource) {
      // Returns null for the current source so the caller leaves it open. A source still sitting
      // at slot i is removed and returned for closing. Any other source is returned as is, so the
      // caller closes it too.
      if (dataSource == getCurrentDataSource()) {
        return null;
      } else if (dataSource == getDataSource(i)) {
        return removeDataSource(i);
      }
      return dataSource;
    }
  }
}
