/*
 * Pairs an integer code with an untyped value; the empty constructor leaves code 0 and value null.
 */
package unnamed;

public class CodeValue {
    public int code;
    public Object value;

    public CodeValue() {
    }

    public Object getValue() {
        return value;
    }

    public int getCode() {
        return code;
    }

    public CodeValue(int code, Object value) {
        this.code = code;
        this.value = value;
    }
}
