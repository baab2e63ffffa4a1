/*
 * Gives subclasses equality, hashing and string form based only on the string from getKey, so keys
 * of different subclasses with the same string compare equal.
 */
package unnamed;

public abstract class AbstractKey {
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AbstractKey)) {
            return false;
        }

        AbstractKey other = (AbstractKey) o;
        return other.getKey().equals(this.getKey());
    }

    @Override
    public int hashCode() {
        return this.getKey().hashCode();
    }

    @Override
    public String toString() {
        return this.getKey();
    }

    public abstract String getKey();
}
