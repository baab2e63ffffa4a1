package unnamed;

import java.util.regex.Pattern;

public class PassCodeMatcher {

    /** True when the text holds a match of the pattern somewhere (the empty pattern matches any text). */
    public static boolean matches(CharSequence text, String pattern) {
        return Pattern.compile(pattern).matcher(text).find();
    }
}
