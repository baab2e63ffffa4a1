/*
 * Provides a null-safe emptiness check and a string hash built with the 31-multiplier polynomial,
 * which gives the same value as String.hashCode. computeHash throws on null.
 */
package unnamed;

import java.util.regex.Pattern;

public class StringUtils3 {

    static {
        Pattern.compile("([\t\r\n])+");
    }

    public static int computeHash(String str) {
        int h = 0;
        int len = str.length();
        if (len > 0) {
            char val[] = str.toCharArray();
            for (int i = 0; i < val.length; i++) {
                // For "ab": 31 * 97 + 98 = 3105; int overflow wraps silently.
                h = 31 * h + val[i];
            }
        }
        return h;
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() <= 0;
    }


}
