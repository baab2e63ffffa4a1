/*
 * Holds a keyed string value with an integer state and an absolute expiry time in epoch
 * milliseconds, which isValid checks against the current clock.
 */
package unnamed;

public class ExpiringValue {
    public String key;
    public String value;
    public int state;
    public long expiryMillis;

    public ExpiringValue(String key) {
        this.key = key;
    }

    public void setState(int state) {
        this.state = state;
    }
    public void setExpiryMillis(long expiryMillis) {
        this.expiryMillis = expiryMillis;
    }
    public void setValue(String value) {
        this.value = value;
    }

    // True while the expiry time still lies in the future.
    public boolean isValid() {
        return expiryMillis > System.currentTimeMillis();
    }
    /**
     * A zero expiry lies in the past, so isValid returns false from then on.
     */
    public void clearExpiry() {
        this.expiryMillis = 0;
    }
}
