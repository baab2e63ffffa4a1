package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.prisavex.fx.app.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Values kept across starts: plain values (token, user JSON, language, flags) in one preferences
 * file, typed by the default value or the value given; whole objects (search and city histories,
 * the home location) serialized to a file per key. A null object removes its file.
 */
public class CacheUtils {
    private static final String FILE_NAME = "fx_prefs"; // the same file as BoolPrefs: both are read under the same keys
    private static final String OBJECT_DIR = "cache_objects";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.commit();
    }

    /** The stored value, of the default value's type; the default when absent. */
    public static Object get(Context context, String key, Object defValue) {
        SharedPreferences sp = prefs(context);
        if (!sp.contains(key)) {
            return defValue;
        }
        if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        }
        return sp.getString(key, (String) defValue);
    }

    public static Object getValue(Context context, String key, Object defValue) {
        return get(context, key, defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        return (String) get(context, key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        put(context, key, value);
    }

    public static void saveString(Context context, String key, String value) {
        put(context, key, value);
    }

    public static void putString(String key, String value) {
        put(App.instance, key, value);
    }

    public static void putAppString(String key, String value) {
        put(App.instance, key, value);
    }

    public static void putGlobal(String key, String value) {
        put(App.instance, key, value);
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).commit();
    }

    private static File objectFile(Context context, String key) {
        File dir = new File(context.getFilesDir(), OBJECT_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, key);
    }

    /** Serializes the object under key; null deletes it. */
    public static void saveObject(Context context, String key, Object object) {
        File file = objectFile(context, key);
        if (object == null) {
            file.delete();
            return;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(object);
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
        }
    }

    /** The object saved under key, or null when there is none or it cannot be read. */
    public static Object readObject(Context context, String key) {
        File file = objectFile(context, key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void save(Context context, String key, Object object) {
        saveObject(context, key, object);
    }

    public static Object read(Context context, String key) {
        return readObject(context, key);
    }

    public static void putObject(Context context, String key, Object object) {
        saveObject(context, key, object);
    }

    public static Object getObject(Context context, String key) {
        return readObject(context, key);
    }

    /** Plain values (String, number, boolean) go to the preferences, other objects to their file. */
    public static void putCache(Context context, String key, Object value) {
        if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            put(context, key, value);
        } else {
            remove(context, key);
            saveObject(context, key, value);
        }
    }

    public static Object getCache(Context context, String key) {
        Object value = prefs(context).getAll().get(key);
        return value != null ? value : readObject(context, key);
    }

    /** Empties the app's cache folders (images, web and HTTP caches). */
    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }
}
