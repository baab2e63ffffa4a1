package unnamed;

import java.util.regex.Pattern;

/**
 * Checks a nickname before it is submitted: 1 to 20 characters of Chinese, letters, digits or
 * underscores, with no spaces or other symbols.
 */
public class NicknameChecker {

    private static final Pattern NICKNAME = Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z0-9_]{1,20}$");

    public static boolean isValid(String nickname) {
        return nickname != null && NICKNAME.matcher(nickname).matches();
    }
}
