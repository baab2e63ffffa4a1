/*
 * Immutable pair of a value and a millisecond timestamp, with equality, hashing and the string
 * form all built from both parts.
 */
package unnamed;

/**
 * This is just the timestamp plus the value as a pair of objects.
 */
public final class Timestamped<T> {
    public final T value;
    public final long timestampMillis;

    public Timestamped(final long timestampMillis, final T value) {
        this.value = value;
        this.timestampMillis = timestampMillis;
    }

    public long getTimestampMillis() {
        return timestampMillis;
    }

    public T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        // theOther is null for null, for this same object and for non-Timestamped objects; the
        // same-object case is then accepted by this == obj below.
        @SuppressWarnings("unchecked")
        final Timestamped<T> theOther = obj == null || obj == this || !(obj instanceof Timestamped)
                ? null : ((Timestamped<T>) obj);
        return this == obj || theOther != null
                && this.timestampMillis == theOther.timestampMillis
                && (this.value == theOther.value || this.value != null && this.value.equals(theOther.value));
    }

    @Override
    public int hashCode() {
        long timestamp = 32;
        // Folds the 64-bit timestamp into an int by XORing its high and low halves, e.g. 1L << 32
        // gives 1, plus 31 is 32.
        int hash = ((int) (timestampMillis ^ (timestampMillis >>> timestamp))) + 31;
        return 31 * hash + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return String.format("Timestamped(timestampMillis = %d, value = %s)", timestampMillis, value);
    }
}
