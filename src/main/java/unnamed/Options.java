package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/**
 * A mapping from {@link Option} to its value.
 */
public final class Options implements DiskCacheKey {
  /**
   * CachedHashCodeArrayMap keeps its hash code, which helps because Options is hashed and compared
   * as a cache key.
   */
  public final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  @SuppressWarnings("unchecked")
  public static <T> void updateDigest(@NonNull Option<T> option, @NonNull Object value,
      @NonNull MessageDigest messageDigest) {
    // The cast holds because set() only stores a T under an Option<T>, and putAll copies pairs
    // that were built the same way.
    option.update((T) value, messageDigest);
  }

  /**
   * Returns the value for the given {@link Option}.
   *
   * @param option   The option to retrieve the value for.
   * @param <T>      The type of the value.
   * @return         The value or the option's default value if it is not present.
   */
  @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
  @Nullable
  public <T> T get(@NonNull Option<T> option) {
    // containsKey tells a stored value apart from an absent one, so only absent options fall back
    // to the option's default.
    return values.containsKey(option) ? (T) values.get(option) : option.getValue();
  }

  /**
   * Copies all values of the given {@link Options} into this {@link Options}.
   *
   * @param other The options to set values from.
   */
  public void putAll(@NonNull Options other) {
    // Options already present here are overwritten by the values from other.
    values.putAll(other.values);
  }

  /**
   * Set the given value for the given {@link Option}.
   *
   * @param option       The option to set the value for.
   * @param value        The value to set.
   * @param <T>          The type of the value.
   * @return             This option.
   */
  @NonNull
  public <T> Options set(@NonNull Option<T> option, @NonNull T value) {
    values.put(option, value);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      // Equality and hashCode depend only on the option/value pairs, so two Options holding the
      // same pairs are interchangeable as keys.
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values +'}';
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Each option feeds the digest through its own update, in the map's index order.
    for (int i = 0; i < values.size(); i++) {
      Option<?> key = values.keyAt(i);
      Object value = values.valueAt(i);
      updateDigest(key, value, messageDigest);
    }
  }
}
