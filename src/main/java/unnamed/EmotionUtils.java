/*
 * Both span builders scan with the shared pattern and look up each match's drawable through one of
 * two sizing helpers. Matches with no drawable are skipped, so the key text stays visible.
 * buildEmotionSpannable covers a whole string, while applyEmotionSpans only scans a freshly
 * inserted range of an editable.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;

import java.util.regex.Matcher;

/**
 * Helpers that find emotion keys in text with the pattern from cn.udesk.emotion.EmojiManager.getPattern() and replace
 * them with image spans.
 */
public class EmotionUtils {
    public EmotionUtils() {
    }

    public static Drawable getDrawable(Context context, String emotion, float scale) {
        Drawable drawable = cn.udesk.emotion.EmojiManager.getDrawable(context, emotion);
        if (drawable != null) {
            // Bounds scale the intrinsic size, so a 64x64 image at scale 0.5 becomes 32x32.
            drawable.setBounds(0, 0, (int)((float)drawable.getIntrinsicWidth() * scale), (int)((float)drawable.getIntrinsicHeight() * scale));
        }

        return drawable;
    }

    public static Drawable getSizedDrawable(Context context, String emotion, int size) {
        Drawable drawable = cn.udesk.emotion.EmojiManager.getDrawable(context, emotion);
        if (drawable != null) {
            // Square bounds are twice the given size, so a size of 20 gives a 40x40 drawable.
            size *= 2;
            drawable.setBounds(0, 0, size, size);
        }

        return drawable;
    }

    public static boolean containsEmotion(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        } else {
            Matcher matcher = cn.udesk.emotion.EmojiManager.getPattern().matcher(text);
            return matcher.find();
        }
    }

    public static SpannableString buildEmotionSpannable(Context context, String text, int textSize) {
        if (TextUtils.isEmpty(text)) {
            // Null or empty input returns null rather than an empty spannable.
            return null;
        } else {
            SpannableString spannableString = new SpannableString(text);
            Matcher matcher = cn.udesk.emotion.EmojiManager.getPattern().matcher(text);

            while(matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                CharSequence emotionKey = text.subSequence(start, end);
                Drawable drawable = getSizedDrawable(context, emotionKey.toString(), textSize);
                if (drawable != null) {
                    // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge stays
                    // outside the span.
                    spannableString.setSpan(new EmotionSpan(drawable), start, end, 33);
                }
            }

            return spannableString;
        }
    }

    public static void applyEmotionSpans(Context context, Editable text, int start, int count) {
        // Guards against a range past the end: with start 5 and count 3 the text needs at least 8
        // characters.
        if (count > 0 && text.length() >= start + count) {
            CharSequence addedText = text.subSequence(start, start + count);
            Matcher matcher = cn.udesk.emotion.EmojiManager.getPattern().matcher(addedText);
            while(matcher.find()) {
                // Match offsets are relative to the added slice, so start is added back: a match
                // at 2 in a slice starting at 10 covers position 12 onward.
                int emotionStart = start + matcher.start();
                int emotionEnd = start + matcher.end();
                CharSequence emotionKey = text.subSequence(emotionStart, emotionEnd);
                // Uses half the intrinsic size here, not the textSize-based square of
                // buildEmotionSpannable.
                Drawable drawable = getDrawable(context, emotionKey.toString(), 0.5F);
                if (drawable != null) {
                    text.setSpan(new EmotionSpan(drawable), emotionStart, emotionEnd, 33);
                }
            }
        }
    }
}
