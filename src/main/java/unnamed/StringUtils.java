/*
 * Static text helpers for money amounts, numbers, URLs and HTML. They parse with zero fallbacks,
 * trim or truncate decimals, read and rewrite query parameters, and wrap HTML bodies in a fixed
 * mobile page. Each method is independent and keeps no state.
 */
package unnamed;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StringUtils{
    /**
     * 保留两位小数
     */
    public static String formatTwoDecimals(double d){
        // Always two decimals with at least one integer digit, rounded half-even by default and
        // using the default locale's separator: 0.5 gives "0.50".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(d);
    }

    /**
     * 去除小数的小数点
     */
    public static String trimDecimalZeros(String moneyStr) {
        try {
            if (moneyStr == null) {
                return "0";
            }
            // Only the fraction is rewritten: "12.50" gives fraction "50", cut to "5", so "12.5";
            // "12.00" gives "0", worth 0, so "12"; "12.05" keeps "05"; fractions of three or more
            // digits are kept whole.
            if (moneyStr.indexOf(".") != -1) {
                int index = moneyStr.indexOf(".");
                String moneyStrDecimal = moneyStr.replace(moneyStr.substring(0, index + 1), "");
                if (moneyStrDecimal.length() < 2) {
                    moneyStrDecimal += "0";
                }
                if (moneyStrDecimal.length() == 2 && moneyStrDecimal.endsWith("0")) {
                    moneyStrDecimal = moneyStrDecimal.substring(0, 1);
                }
                int moneyDecimal = Integer.parseInt(moneyStrDecimal);
                if (moneyDecimal > 0) {
                    moneyStr = moneyStr.substring(0, index) + "." + moneyStrDecimal;
                } else {
                    moneyStr = moneyStr.substring(0, index);
                }
            }
            return moneyStr;
        } catch (Exception e) {
            // Any parse failure, such as a non-numeric fraction, yields "0".
            return "0";
        }
    }

    /**
     * 整数值去掉小数部分，0 返回空串
     * @param amount    例如 2.0 返回 2    2.45 返回2.45
     */
    public static String formatNumber(Double amount) {
        int count = amount.intValue();
        // Values under 1 are returned as they are, since count would be 0 there and amount % 0 is
        // NaN; 0.5 gives "0.5".
        if (amount == 0.00) {
            return "";
        } else if (amount < 1) {
            return String.valueOf(amount);
        } else if (amount % count > 0) {
            return String.valueOf(amount);
        } else {
            return String.valueOf(count);
        }
    }


    /**
     * 对double类型进行保留两位小数处理
     */
    public static String truncateToTwoDecimals(String trunStr) {
        if (trunStr == null) {
            return "";
        } else {
            if (trunStr.indexOf(".") != -1) {
                int index = trunStr.indexOf(".");
                // Keeps the first two fraction digits without rounding: "3.456" becomes 3.45 and
                // "3.4" is padded to 3.40, giving "3.40". formatAmount drops the fraction only
                // when it is zero, so "3.0" gives "3".
                String moneyStrDecimal = trunStr.replace(trunStr.substring(0,index + 1), "");
                if (moneyStrDecimal.length() < 2) {
                    moneyStrDecimal += "0";
                }
                double moneyDouble = Double.parseDouble(trunStr.substring(0,index) + "." + moneyStrDecimal.substring(0,2));
                return formatAmount(moneyDouble);
            } else {
                return trunStr;
            }
        }
    }

    //金额 double 类型判断是否为整数，取决是否显示小数
    public static String formatAmount(double d) {
        //d % 1的解得如果是小数，则大于0
        return d % 1 == 0 ? (int) d + "" : formatTwoDecimals(d);
    }


    public static Double toDoubleOrZero(String str) {
        try {
            // Null or unparsable text gives 0 instead of throwing.
            return Double.parseDouble(str);
        } catch (Exception e) {
            return 0d;
        }
    }

    public static String wrapHtml(String html) {
        String temp = unescapeHtml(html);
        int bodyBeginIndex = temp.indexOf("<body>");
        int bodyEndIndex = temp.lastIndexOf("</body>");
        // The body content is cut out only when "<body>" appears after position 0 and "</body>"
        // follows it; otherwise the whole unescaped text is wrapped.
        if (bodyBeginIndex > 0 && bodyEndIndex > bodyBeginIndex) {
            temp = temp.substring(bodyBeginIndex + "<body>".length(), bodyEndIndex);
        }
        // Puts the content in a fixed page with a device-width viewport, width limits on images,
        // videos, tables and lists, and a 15px side margin.
        return "<html><header><meta name=\"viewport\" http-equiv=\"Content-Security-Policy\" content=\"width=device-width, initial-scale=1.0," +
                "user-scalable=no, viewport-fit=cover\"> <style>section{max-width:100% !important;position: static !important;} video{max-width:100%;" +
                "width:auto;type:video/mp4;preload:auto;x5-video-player-type:h5;min-height:10px;} table{max-width: 100%; width:auto; height:auto;} " +
                "img{max-width:100% !important;" +
                "width:auto;height:auto;box-sizing: border-box;vertical-align:middle;border:0;" +
                "omero:this.src='file:///android_asset/img_default_bg_750x339.png'" +
                "} html,body{background-color:white;text-align:" +
                "justify;text-justify:distribute-all-lines;font-size:16px  !important;line-height:1.5;color: #4a4a4a;}" +
                "ol,ul,li{max-width:93% !important;} p{margin-top:0;word-break: break-all;margin-bottom:0 !important;}</style></header><body><div style='" +
                "height:auto; margin:0px 15px;overflow:hidden;'>" + temp + "</div></body></html>";
    }

    public static String unescapeHtml(String text){
        // &amp; is replaced after &lt; and &gt;, so "&amp;lt;" becomes "&lt;" rather than "<".
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&").replace("&quot;", "\"").replace("&copy;", "©");
    }

    public static int parseIntOrZero(String num) {
        try {
            // Null, decimal or out-of-range text such as "1.5" gives 0.
            return Integer.parseInt(num);
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getUrlParam(String url, String param) {
        // With no "?", indexOf gives -1 + 1 = 0 and the whole url is split. The first pair that
        // has exactly that name wins, so "id" does not match "uid=5". A missing value gives "".
        String[] paramUrl = url.substring(url.indexOf("?") + 1).split("&");
        for (String kv : paramUrl) {
            if (kv.equals(param) || kv.startsWith(param + "=")) {
                String[] t = kv.split("=");
                if (t.length > 1) return t[1];
                break;
            }
        }
        return "";
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static String replaceUrlParam(String url, String paramName, String paramValue) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(paramName)) {
            return url;
        }
        // The lookbehind lets a match start only at the string start or after ? or &, so "id"
        // never edits "uid". Every match is rewritten up to the next &, and an absent parameter
        // leaves the url unchanged. Quoting keeps regex and $ characters literal; for example
        // "a?uid=1&id=2" with id and 9 gives "a?uid=1&id=9".
        return url.replaceAll("(?<![^?&])(" + Pattern.quote(paramName) + "=[^&]*)", Matcher.quoteReplacement(paramName + "=" + paramValue));
    }

    public static boolean isBlank(String str) {
        // Null and empty text count as blank, as does text made only of whitespace.
        String text = nullToEmpty(str);
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String nullToEmpty(String string) {
        return (string == null) ? "" : string;
    }

    public static boolean contains(String str, String part) {
        return str != null && part != null && str.contains(part);
    }

    /**
     * Compares the two texts as numbers, so "10.5" is greater than "9". Null or non-numeric text
     * is never greater.
     */
    public static boolean isGreaterThan(String a, String b) {
        try {
            // BigDecimal compares by value, so "2.0" and "2" are equal and neither is greater.
            return new java.math.BigDecimal(a.trim()).compareTo(new java.math.BigDecimal(b.trim())) > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /** Replaces every occurrence of target; null text gives "". */
    public static String replaceText(String str, String target, String replacement, boolean ignoreCase) {
        if (str == null) {
            return "";
        }
        if (!ignoreCase) {
            return str.replace(target, replacement);
        }
        // Quoting makes target and replacement literal, so regex characters in them have no
        // special meaning.
        return str.replaceAll("(?i)" + Pattern.quote(target), Matcher.quoteReplacement(replacement));
    }

    /** The first maxLength characters followed by suffix when str is longer, else str itself. */
    public static String subString(String str, int maxLength, String suffix) {
        if (str == null || str.length() <= maxLength) {
            return str;
        }
        // Result length is maxLength plus the suffix length; for example, maxLength 3 on "abcdef"
        // with "..." gives "abc...".
        return str.substring(0, maxLength) + suffix;
    }
}
