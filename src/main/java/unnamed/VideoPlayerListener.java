package unnamed;

import java.io.File;

/**
 * 视频页文件回调: a file the player page saved (for example a frame), with its tag and position.
 */
public interface VideoPlayerListener {
    void onFileSaved(File file, String imgTag, int position);
}
