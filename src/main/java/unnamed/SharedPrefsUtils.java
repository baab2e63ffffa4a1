/*
 * Reads and writes String values in a named private SharedPreferences file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * shardPreference 工具类
 *
 */
public class SharedPrefsUtils {

    public static String getPreference(Context context, String name, String key) {
        String str = "";
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(name, Context.MODE_PRIVATE);
        // A missing key falls back to "", so every result is a non-null string.
        str = sharedPreferences.getString(key, "");
        if (TextUtils.isEmpty(str)) {
            str = "";
        }
        return str;
    }

    /**
     * 用于保存key值
     */
    public static void putPreference(Context context, String name, String key, String value) {
        try {
            SharedPreferences preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = preferences.edit();
            edit.putString(key, value);
            // apply writes to disk asynchronously and reports no failure; the catch only covers
            // exceptions thrown while getting the preferences or editor.
            edit.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
