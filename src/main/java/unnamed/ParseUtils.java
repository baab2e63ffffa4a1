/*
 * Lenient converters that parse an object's trimmed toString as int or long, cutting off anything
 * after the last dot and falling back to a default on null or parse failure.
 */
package unnamed;

public class ParseUtils {

    public static int toInt(Object obj) {
        return toIntOrDefault(obj, 0);
    }

    public static int toIntOrDefault(Object obj, int defValue) {
        if (obj == null) {
            return defValue;
        }

        // Any parse failure leaves result at defValue, so "abc" or "" returns it.
        int result = defValue;
        try {
            String objStr = obj.toString().trim();
            // The text after the last dot is cut off, so "12.7" gives 12 (truncation, not
            // rounding), while "1.2.3" becomes "1.2", fails to parse and gives defValue.
            if (objStr.contains(".")) {
                objStr = objStr.substring(0, objStr.lastIndexOf("."));
                result = Integer.valueOf(objStr);
            } else {
                result = Integer.valueOf(objStr);
            }
        } catch (Exception e) {
        }

        return result;
    }

    public static long toLong(Object obj) {
        return toLongOrDefault(obj, 0L);
    }

    public static long toLongOrDefault(Object obj, long defValue) {
        if (obj == null) {
            return defValue;
        }
        long value = defValue;
        try {
            String objStr = obj.toString().trim();
            if (objStr.contains(".")) {
                // Same truncation as for ints: "3.99" gives 3L and "-3.99" gives -3L.
                objStr = objStr.substring(0, objStr.lastIndexOf("."));
                value = Long.valueOf(objStr);
            } else {
                value = Long.valueOf(objStr);
            }
        } catch (Exception e) {
        }
        return value;
    }


    /**
     * A null obj makes toString throw; the catch turns that into "".
     */
    public static String toStringSafe(Object obj){
        String value = "";
        try{
            value = obj.toString();
        }catch (Exception e){

        }
        return value;
    }


}
