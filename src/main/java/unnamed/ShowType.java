package unnamed;

/**
 * What a photo grid or viewer holds, and what the gallery should offer: nothing picked yet, pictures
 * or a video.
 */
public final class ShowType {
    public static final int NONE = 0;
    public static final int IMAGE = 1;
    public static final int VIDEO = 2;

    private ShowType() {
    }
}
