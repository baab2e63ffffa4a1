package unnamed;

/** A string preference with its default: the default is stored while the key has no value. */
public class StringPrefs {

    public static void create(String key, String defValue) {
        if (BoolPrefs.getString(key, null) == null) {
            BoolPrefs.putString(key, defValue);
        }
    }
}
