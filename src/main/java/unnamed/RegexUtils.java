package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Regex helpers for sizes written into image addresses ("..._750-1000_pic.jpg" or
 * "...w_750,h_1000"). findAll gives the text of every match; the size readers (findGroups,
 * getMatches, findMatches, matchAll) give the digit runs inside the matches, so either address
 * form yields width then height. A null or empty input gives an empty list.
 */
public class RegexUtils {

    private static final Pattern DIGITS = Pattern.compile("\\d+");
    private static final Pattern PIC_SIZE = Pattern.compile("(?<=_)(\\d[0-9]*)(?=-\\d[0-9]*_pic\\.)|(?<=-)(\\d[0-9]*)(?=_pic\\.)");
    private static final Pattern OSS_SIZE = Pattern.compile("w_*?[0-9][0-9]*,h_*?[0-9][0-9]*");

    public static List<String> findAll(String input, Pattern pattern) {
        List<String> result = new ArrayList<>();
        if (TextUtils.isEmpty(input)) {
            return result;
        }
        Matcher matcher = pattern.matcher(input);
        while (matcher.find()) {
            result.add(matcher.group());
        }
        return result;
    }

    public static List<String> findGroups(String input, Pattern pattern) {
        List<String> result = new ArrayList<>();
        for (String match : findAll(input, pattern)) {
            result.addAll(findAll(match, DIGITS));
        }
        return result;
    }

    public static List<String> getMatches(String input, Pattern pattern) {
        return findGroups(input, pattern);
    }

    public static List<String> findMatches(String input, Pattern pattern) {
        return findGroups(input, pattern);
    }

    public static List<String> matchAll(String input, Pattern pattern) {
        return findGroups(input, pattern);
    }

    /** Every digit run of the input, in order. */
    public static List<String> findNumbers(String input) {
        return findAll(input, DIGITS);
    }

    /** Width then height from an image address, or an empty list when it holds no size. */
    public static List<String> parseWidthHeight(String url) {
        List<String> size = findGroups(url, PIC_SIZE);
        if (size.size() != 2) {
            size = findGroups(url, OSS_SIZE);
        }
        if (size.size() != 2) {
            size.clear();
        }
        return size;
    }

    public static List<String> split(String input, Pattern pattern) {
        List<String> result = new ArrayList<>();
        if (input != null) {
            for (String piece : pattern.split(input)) {
                result.add(piece);
            }
        }
        return result;
    }
}
