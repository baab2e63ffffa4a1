// Stand-in for the Udesk SDK's emoji table (the SDK is not on Maven Central). A plain stand-in: it
// knows no emoji images, so keys like "[smile]" are found but never replaced by a picture.
package cn.udesk.emotion;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.regex.Pattern;

public class EmojiManager {
    private static final Pattern PATTERN = Pattern.compile("\\[[^\\[\\]]+\\]");

    public static Pattern getPattern() { return PATTERN; }

    public static int getDisplayCount() { return 0; }

    public static Drawable getDisplayDrawable(Context context, int index) { return null; }

    public static Drawable getDrawable(Context context, String key) { return null; }
}
