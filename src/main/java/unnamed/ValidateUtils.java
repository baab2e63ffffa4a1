package unnamed;

import java.util.regex.Pattern;

/**
 * Input checks for the account forms.
 */
public class ValidateUtils {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /** Whether the text is one e-mail address, e.g. "name@company.com"; null is not. */
    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text.trim()).matches();
    }
}
