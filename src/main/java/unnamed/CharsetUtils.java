/*
 * Converts between byte arrays and strings for a named charset, with UTF-8 shortcuts. Null input
 * gives null output. An unknown charset name becomes an unchecked IllegalStateException whose
 * message is the charset name, a colon and the original exception.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public class CharsetUtils {

    /**
     * Returns the exception instead of throwing it, so callers write throw
     * newUnsupportedEncodingException(...) and the compiler sees that the branch ends.
     */
    public static IllegalStateException newUnsupportedEncodingException(String charsetName,
                                                                        UnsupportedEncodingException e) {
        return new IllegalStateException(charsetName + ": " + e);
    }

    public static String newUtf8String(final byte[] bytes) {
        return newString(bytes, "UTF-8");
    }

    public static String newString(final byte[] bytes, final String charset) {
        if (bytes == null) {
            return null;
        }
        try {
            return new String(bytes, charset);
        } catch (final UnsupportedEncodingException e) {
            throw newUnsupportedEncodingException(charset, e);
        }
    }

    public static byte[] getUtf8Bytes(final String string) {
        return getBytes(string, "UTF-8");
    }

    public static byte[] getBytes(final String string, final String charset) {
        if (string == null) {
            return null;
        }
        try {
            return string.getBytes(charset);
        } catch (final UnsupportedEncodingException e) {
            throw newUnsupportedEncodingException(charset, e);
        }
    }

}
