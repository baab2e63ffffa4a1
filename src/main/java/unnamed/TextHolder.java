/*
 * Mutable holder for a single string, which may be null.
 */
package unnamed;

public class TextHolder {
    public String value;

    public TextHolder(String value) {
        this.value = value;
    }
}
