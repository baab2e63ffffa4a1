package unnamed;

/**
 * The video engine of the detail player. Pages that lay the player out by the video's shape
 * implement its size callback.
 */
public class MyIjkPlayer {

    /** The decoded video's width, height and sample aspect ratio, once known. */
    public interface OnVideoSizeListener {
        void onVideoSizeChanged(float videoWidth, float videoHeight, float sarNum);
    }
}
