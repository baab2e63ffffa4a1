/*
 * A chain of setters follows with(), then launch() runs the work. launch calls onStart on the
 * caller's thread and queues compress() on a shared background thread. The result, or any
 * exception, is then posted to the main looper.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Compresses one picture before upload, off the main thread: files the filter rejects and files of
 * at most ignoreBy KB are handed on as they are; others are scaled so their longer side is at most
 * MAX_SIDE pixels and written as JPEG at the given quality into the target folder. The listener
 * hears onStart, then onSuccess with the file to upload or onError, on the main thread.
 */
public class CompressBuilder {
    private static final int MAX_SIDE = 1920;
    /**
     * There is one thread for the whole class, so compressions from all builders run one at a
     * time, in the order they were launched.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Context context;
    private File file;
    private int ignoreByKb;
    private int quality = 80;
    private String targetDir;
    private CompressFilter filter;
    private CompressListener listener;

    private CompressBuilder(Context context) {
        this.context = context;
    }

    public static CompressBuilder with(Context context) {
        return new CompressBuilder(context);
    }

    public CompressBuilder load(File file) {
        this.file = file;
        return this;
    }

    /**
     * The limit is in kilobytes. With the default of 0, only an empty file skips compression.
     */
    public CompressBuilder ignoreBy(int sizeKb) {
        ignoreByKb = sizeKb;
        return this;
    }

    public CompressBuilder quality(int quality) {
        this.quality = quality;
        return this;
    }

    public CompressBuilder setTargetDir(String targetDir) {
        this.targetDir = targetDir;
        return this;
    }

    public CompressBuilder filter(CompressFilter filter) {
        this.filter = filter;
        return this;
    }

    public CompressBuilder setCompressListener(CompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        if (listener != null) {
            // onStart runs at once on the calling thread, before the work is queued. It reaches
            // the main thread only when launch is called from there.
            listener.onStart();
        }
        // compress reads the builder's fields when the task runs, not when launch is called. So
        // the builder should not be changed after launch.
        EXECUTOR.execute(() -> {
            try {
                File result = compress();
                main.post(() -> {
                    if (listener != null) {
                        listener.onSuccess(result);
                    }
                });
            } catch (Exception e) {
                main.post(() -> {
                    if (listener != null) {
                        listener.onError(e);
                    }
                });
            }
        });
    }

    private File compress() throws Exception {
        if (file == null || !file.exists()) {
            throw new IllegalArgumentException("no picture to compress: " + file);
        }
        String path = file.getAbsolutePath();
        // The KB limit is widened to long before it is multiplied; for example, ignoreBy(100)
        // returns files of up to 102,400 bytes unchanged. A filter that returns false also hands
        // back the original file.
        if ((filter != null && !filter.apply(path)) || file.length() <= ignoreByKb * 1024L) {
            return file;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        // Doubles the sample size until the longer side fits within MAX_SIDE. For 4000x3000: 4000
        // > 1920 gives 2, 2000 > 1920 gives 4, and 1000 fits, so the picture decodes at about
        // 1000x750. The result can be as small as half of MAX_SIDE.
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IllegalStateException("not a picture: " + path);
        }
        // Without a target folder, the output goes to the app's cache folder.
        File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
        dir.mkdirs();
        File out = new File(dir, System.currentTimeMillis() + "_" + file.getName().hashCode() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        } finally {
            // The bitmap is recycled whether or not the write succeeds. A write error still
            // propagates and reaches onError.
            bitmap.recycle();
        }
        return out;
    }
}
