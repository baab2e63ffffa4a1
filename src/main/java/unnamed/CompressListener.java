package unnamed;

import java.io.File;

/**
 * 图片压缩回调: started, the compressed file, or the failure.
 */
public interface CompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
