/*
 * JSON helpers: building a JSONArray from strings, reading a text asset, and filling a new
 * object's fields from a JSONObject by reflection, matching each declared field name to a key.
 */
package com.prisavex.fx.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonHelper {

    /**
     * Null or empty input gives an empty array; otherwise elements keep list order.
     */
    public static JSONArray toJsonArray(List<String> values) {
        if (values == null || values.size() <= 0) {
            return new JSONArray();
        }

        JSONArray arr = new JSONArray();
        for (int i = 0; i < values.size(); i++) {
            arr.put(values.get(i));
        }
        return arr;
    }

    /**
     * 读取assets下的文件
     *
     * @param fileName 文件名
     */
    public static String readAsset(Context context, String fileName) {
        // Lines are joined with no separator, so "a\nb" reads as "ab". On an IOException the trace
        // is printed and whatever was read so far is returned, which is "" if the file could not
        // be opened.
        StringBuilder sb = new StringBuilder();
        AssetManager am = context.getAssets();
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(am.open(fileName), "utf-8"));
            String next = "";
            while (null != (next = br.readLine())) {
                sb.append(next);
            }
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return sb.toString();
    }


    /**
     * JSONObject to Object
     */
    public static Object toObject(JSONObject js, Class clazz) throws Exception {

        // Only fields declared on clazz itself are filled, not inherited ones, and newInstance
        // needs an accessible no-argument constructor.
        Field[] fields = clazz.getDeclaredFields();
        Object cl = clazz.newInstance();
        for (Field field : fields) {
            field.setAccessible(true);
            String propertyName = field.getName(); //属性名称
            // js.get throws for a missing key, so absent keys are skipped and the field keeps its
            // default.
            boolean f = false;
            try {
                js.get(propertyName);
            } catch (Exception e) {
                f = true;
            }
            if (f) {
                continue;
            }

            // Null and empty-string values are skipped. Numbers are parsed from the value's string
            // form, so {"id":"42"} and {"id":42} both set a long id to 42, while "4x" throws out
            // of the method. Booleans accept true or "true", dates go through Date.parse, and
            // fields of other types stay unset.
            if (js.isNull(propertyName) || "".equals(js.getString(propertyName))) {
                continue;
            } else if (field.getType().equals(Long.class) || field.getType().equals(long.class)) { //数字类型
                field.set(cl, Long.parseLong(js.getString(propertyName)));
            } else if (field.getType().equals(String.class)) { //字符串类型
                field.set(cl, js.getString(propertyName));
            } else if (field.getType().equals(Double.class) || field.getType().equals(double.class)) { //数字类型
                field.set(cl, Double.parseDouble(js.getString(propertyName)));
            } else if (field.getType().equals(Integer.class) || field.getType().equals(int.class)) { //数字类型
                field.set(cl, Integer.parseInt(js.getString(propertyName)));
            } else if (field.getType().equals(Boolean.class) || field.getType().equals(boolean.class)) { //布尔类型
                field.set(cl, js.getBoolean(propertyName));
            } else if (field.getType().equals(Date.class)) { //日期类型
                field.set(cl, new Date(Date.parse(js.getString(propertyName))));
            }
        }
        return cl;
    }
}
