package unnamed;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Reads a video's frame size before it is played, so the player can choose inline or fullscreen.
 * The size is read off the main thread and handed back on it.
 */
public class TagClickListener {

    public interface Listener {
        //视频宽高; lastPercentage is the height as a share of the width
        void onVideoSizeChanged(float width, float height, float lastPercentage);
    }

    public final Listener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public TagClickListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * A video whose size cannot be read reports 0 x 0, which plays inline.
     */
    public void loadVideo(final String videoUrl) {
        new Thread(() -> {
            float width = 0;
            float height = 0;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(videoUrl, new HashMap<>());
                width = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                height = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                if ("90".equals(rotation) || "270".equals(rotation)) {
                    float w = width;
                    width = height;
                    height = w;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
            final float w = width;
            final float h = height;
            final float percentage = w > 0 ? h / w : 0;
            handler.post(() -> listener.onVideoSizeChanged(w, h, percentage));
        }).start();
    }

    private static float parse(String value) {
        return value == null ? 0 : Float.parseFloat(value);
    }
}
