/*
 * Saves Serializable objects to files in the app's files directory using Java serialization, and
 * reads them back. Failures never throw: a save returns false, a read returns null, and a read
 * that fails with InvalidClassException deletes the stale file. filesPath is computed when the
 * class loads, so App.instance must already be set.
 */
package com.prisavex.fx.util.data;

import android.content.Context;

import com.prisavex.fx.app.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class DataUtils {
    public static String filesPath = App.instance.getFilesDir().getAbsolutePath() + "/";
    public static String cachePath = "/data/data/" + App.instance.getPackageName() + "/cache/";

    /**
     * ctx is unused, and any existing file of that name is overwritten. Each close has its own
     * try, so a stream left null by a failed constructor is skipped without hiding the result.
     */
    public static boolean saveObject(Context ctx, Serializable ser, String file) {
        File path = new File(filesPath, file);
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        try {
            fos = new FileOutputStream(path);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(ser);
            oos.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                oos.close();
            } catch (Exception e) {
            }
            try {
                fos.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns null if ctx is null, the file is missing, or reading fails for any reason.
     */
    public static Serializable readObject(Context ctx, String file) {
        if (!isExistDataCache(ctx, file))
            return null;
        Serializable ser = null;
        File f = new File(filesPath, file);
        FileInputStream fis = null;
        ObjectInputStream ois = null;
        try {
            fis = new FileInputStream(f);
            ois = new ObjectInputStream(fis);
            ser = (Serializable) ois.readObject();
        } catch (FileNotFoundException e) {
        } catch (Exception e) {
            e.printStackTrace();
            // 反序列化失败 - 删除缓存文件
            if (e instanceof InvalidClassException) {
                // getFileStreamPath resolves inside the same files directory as filesPath, so this
                // deletes the file that was just read.
                File data = ctx.getFileStreamPath(file);
                data.delete();
            }
        } finally {
            try {
                ois.close();
            } catch (Exception e) {
            }
            try {
                fis.close();
            } catch (Exception e) {
            }
        }
        return ser;
    }

    /**
     * A null context gives false even when the file exists; otherwise only filesPath is checked.
     */
    public static boolean isExistDataCache(Context context, String cachefile) {
        if (null != context) {
            try {
                boolean exist = false;
                File data = new File(filesPath, cachefile);
                exist = data.exists();
                return exist;
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Unlike isExistDataCache, a null context throws NullPointerException here.
     */
    public static void delCacheFile(Context context, String file) {
        File data = context.getFileStreamPath(file);
        data.delete();
    }

}
