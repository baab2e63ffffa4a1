/*
 * File and media helpers built around two base directories. The app's external Pictures folder is
 * the base for startVideoDirPath, appIconPath and apkDirPath. AppUtils.dcimFolderPath holds
 * captured and saved photos. The Pictures-based paths are computed from App.instance when the
 * class loads, so the application object must exist before any member is touched. Saved images are
 * made visible to the gallery through scanMediaFile. deleteUnusedFiles prunes the startVideo
 * folder that DownloadBatch fills, matching names through the same FileNameEncoder.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import com.prisavex.fx.app.App;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ImageFiles {
    public final static String picturesDirPath = App.instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/";

    public final static String picturesDirPathSecond = App.instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/";
    public static String startVideoDirPath = picturesDirPathSecond + "/startVideo/";
    public static String appIconPath = picturesDirPath + "img-app-icon.jpg";
    public static String apkDirPath = picturesDirPath + "/apk/";

    static {
        StringPrefs.create("file_boot_image_last_path", "");
        StringPrefs.create("file_boot_video_last_path", "");
    }

    /**
     * Set by createImageFile on Android 11 and later to the MediaStore row it inserted; left
     * untouched on older versions.
     */
    public static Uri lastInsertedUri;

    /**
     * Registers the file in two ways: it inserts a MediaStore row with the absolute path and an
     * image/png type, then broadcasts a media-scanner request for the file URI. Any failure in
     * either step is swallowed.
     */
    public static void scanMediaFile(File file) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            App.instance.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            Intent imageScan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(file);
            imageScan.setData(contentUri);
            App.instance.sendBroadcast(imageScan);
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * Deletes every file in the startVideo folder whose name matches no picList entry after
     * FileNameEncoder.toFileName, so an empty list clears the folder. If the folder is missing,
     * listFiles returns null and the resulting exception is caught, so nothing is deleted.
     */
    public static void deleteUnusedFiles(List<String> picList) {
        try {
            File mVideoDir = new File(ImageFiles.startVideoDirPath);
            File[] listFiles = mVideoDir.listFiles();
            for (int i = 0; i < listFiles.length; i++) {
                boolean isDelete = true;
                for (int j = 0; j < picList.size(); j++) {
                    String name = FileNameEncoder.toFileName(picList.get(j));
                    if (listFiles[i].getName().equals(name)) {
                        isDelete = false;
                    }
                }
                if (isDelete) {
                    //已经不存在，需要删除
                    listFiles[i].delete();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Overwrites dst with the bytes of src in 1 KB chunks. read returns -1 at the end, which stops
     * the loop, and both streams close even when a read or write throws.
     */
    public static void copyFile(File src, File dst) throws IOException {
        try (
                InputStream in = new FileInputStream(src);
                OutputStream out = new FileOutputStream(dst)
        ) {
            // Transfer bytes from in to out
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        }
    }

    /**
     * Returns a File handle in the DCIM folder without writing to it. A cropped image always gets
     * the same fixed name, so each crop replaces the last. Other images get a timestamp to the
     * second, so two calls within one second share a name. On Android 11 and later a MediaStore
     * entry is also inserted and its URI kept in lastInsertedUri. Non-cropped files are announced
     * through scanMediaFile, and any exception yields null.
     */
    public static File createImageFile(Context context, boolean cropped) {
        try {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageFileName = cropped ? "FOLIDAY_CUT.png" : "FOLIDAY_" + timeStamp + ".png";

            File storageDir = new File(AppUtils.dcimFolderPath);
            if (!storageDir.exists()) {
                storageDir.mkdirs();
            }

            File storageFile = null;

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                storageFile = new File(storageDir, imageFileName);
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/foliday");
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageFileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                lastInsertedUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            } else {
                storageFile = new File(storageDir, imageFileName);
            }

            if (!cropped) {
                ImageFiles.scanMediaFile(storageFile);
            }

            return storageFile;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 质量压缩方法,用于获取base64图片
     * 大于1MB的图片进一步压缩
     *
     * @param filePath 图片路径
     * @return base64 字符串
     */
    public static String compressImageToBase64(String filePath) {

        if (TextUtils.isEmpty(filePath)) {
            return null;
        }

        FileInputStream fis = null;
        int size = 0;
        try {
            fis = new FileInputStream(filePath);
            size = fis.available();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // available() gives bytes, and integer division turns that into whole megabytes: a 2.5 MB
        // file gives 2, a 900 KB file gives 0.
        size = size / 1024 / 1024;
        Bitmap bitmap = BitmapFactory.decodeStream(fis);
        //按比例压缩
        if (size >= 1) {
            bitmap = scaleBitmapTo1080(bitmap);
        }

        if (bitmap != null) {
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

                //质量压缩方法
                if (size >= 1) {
                    // Quality drops as size grows: 100 / 2 = 50 for the 2 MB case and 100 / 5 = 20
                    // for 5 MB. Files under 1 MB keep quality 100 and their full resolution.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100 / (size / 1), byteArrayOutputStream);
                } else {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                }

                byte[] byteArray = byteArrayOutputStream.toByteArray();

                return Base64.encodeToString(byteArray, Base64.NO_CLOSE);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        // An empty path returns null. A bitmap that could not be decoded, or a failed compression,
        // returns the empty string.
        return "";
    }

    /**
     * 获取gif图片的存放目录
     */
    public static File getGifImagesDir() {
        return App.instance.getExternalFilesDir("gif_images");
    }

    /**
     * 获取选项卡图片的存放目录
     */
    public static File getTabImagesDir() {
        return App.instance.getExternalFilesDir("tab_images");
    }

    /**
     * 通过uri获取文件
     *
     * @param contentUri
     */
    public static File getFileFromUri(Context cxt, Uri contentUri) {
        String[] project = {MediaStore.Images.Media.DATA};
        Cursor cursor = cxt.getContentResolver().query(contentUri, project, null, null, null);
        // Returns null when the query yields no row or no data column.
        try {
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (cursor.moveToFirst() && columnIndex >= 0) {
                return new File(cursor.getString(columnIndex));
            }
        } finally {
            cursor.close();
        }
        return null;
    }

    /**
     * 通过uri获取文件的绝对路径
     *
     * @param uri uri
     */
    public static String getPathFromUri(Context context, Uri uri) {
        // Unlike getFileFromUri, this falls back to uri.getPath() when the query gives no cursor,
        // no row or no data column.
        String filePath;

        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, filePathColumn, null,
                null, null);
        if (cursor == null) {
            filePath = uri.getPath();
        } else {
            try {
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                filePath = cursor.moveToFirst() && columnIndex >= 0
                        ? cursor.getString(columnIndex) : uri.getPath();
            } finally {
                cursor.close();
            }
        }

        return filePath;
    }

    /**
     * bitmap比例压缩
     *
     * @param bitmap bitmap
     */
    public static Bitmap scaleBitmapTo1080(Bitmap bitmap) {
        // Scales the image so the shorter side becomes 1080 and the other side keeps the aspect
        // ratio, truncated to an int: 2160x3840 becomes 1080x1920. A bitmap whose shorter side is
        // already 1080 or less is returned as the same object. A square bitmap takes the width
        // branch.
        if (bitmap == null) {
            return null;
        }

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int size = Math.min(w, h);

        if (size == w) {

            if (size <= 1080) {
                return bitmap;
            }

            int scaledWidth = 1080;

            float scale = (float) scaledWidth / size;

            int scaledHeight = (int) (h * scale);
            bitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
        } else {

            if (size <= 1080) {
                return bitmap;
            }

            int scaledHeight = 1080;

            float scale = (float) scaledHeight / size;

            int scaledWidth = (int) (w * scale);
            bitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
        }

        return bitmap;
    }

    /**
     * Encodes as JPEG at quality 100, replacing any earlier icon at appIconPath; errors are
     * printed and not rethrown.
     */
    public static void saveAppIcon(Bitmap appIcon) {
        try {
            File file = new File(appIconPath);
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            appIcon.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the bitmap JPEG-encoded under a millisecond-timestamp name in the DCIM folder and
     * scans it. Returns the file's path, or an empty string if the write fails.
     */
    public static String saveBitmapToFile(Context context, Bitmap bitmap) {
        File savedPath = new File(AppUtils.dcimFolderPath);
        if (!savedPath.exists()) {
            savedPath.mkdirs();
        }

        String fileName = "FOLIDAY_" + System.currentTimeMillis() + ".png";
        File file = new File(savedPath, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        ImageFiles.scanMediaFile(file);

        return file.getPath();
    }
}
