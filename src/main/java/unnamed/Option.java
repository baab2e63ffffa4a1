/*
 * Named option whose identity is its key: equality and hashing use only the key. The value and a
 * CacheKeyUpdater decide how a value is written into a MessageDigest. Key bytes are encoded with
 * CacheKey.CHARSET once and cached for every update call. The factory methods without an updater
 * use a shared one that writes nothing.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

public final class Option<T> {

  /**
   * One stateless updater is shared by all options. emptyUpdater casts it to any T, which works
   * because update ignores its arguments.
   */
  public static final CacheKeyUpdater<Object> EMPTY_UPDATER =
          new CacheKeyUpdater<Object>() {
            @Override
            public void update(
                    @NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
              // Do nothing.
            }
          };

  public final T value;
  public final String key;
  public final CacheKeyUpdater<T> updater;
  /**
   * Filled lazily by getKeyBytes and volatile so other threads see the stored array. Racing first
   * calls may each encode, but they produce equal arrays.
   */
  public volatile byte[] keyBytes;

  @NonNull
  public static <T> Option<T> of(
          @NonNull String key, @Nullable T value, @NonNull CacheKeyUpdater<T> updater) {
    return new Option<T>(key, value, updater);
  }

  public interface CacheKeyUpdater<T> {
    void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static <T> CacheKeyUpdater<T> emptyUpdater() {
    return (CacheKeyUpdater<T>) EMPTY_UPDATER;
  }

  @NonNull
  public static <T> Option<T> withKey(@NonNull String key) {
    return new Option<T>(key, null, Option.emptyUpdater());
  }

  @NonNull
  public static <T> Option<T> withValue(@NonNull String key, @NonNull T value) {
    return new Option<>(key, value, Option.emptyUpdater());
  }

  public Option(@NonNull String key, @Nullable T value, @NonNull CacheKeyUpdater<T> updater) {
    this.key = Checks.checkNotEmpty(key);
    this.value = value;
    this.updater = Checks.checkNotNull(updater);
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public T getValue() {
    return value;
  }

  @NonNull
  public final byte[] getKeyBytes() {
    if (keyBytes == null) {
      keyBytes = key.getBytes(CacheKey.CHARSET);
    }
    return keyBytes;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      // Options with the same key are equal even when their default values or updaters differ.
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{" + "key='" + key + '\'' + '}';
  }

  /**
   * The updater receives the cached key bytes and the value passed here, not the stored default
   * value.
   */
  public void update(@NonNull T value, @NonNull MessageDigest messageDigest) {
    updater.update(getKeyBytes(), value, messageDigest);
  }
}
