package unnamed;

/**
 * Fixed set of sync modes, each holding a numeric code plus enabled and forced flags. LEGACY is
 * the only mode with forced set, and OFF the only one that is disabled.
 */
public class SyncMode {

    public static final SyncMode NONE = new SyncMode(0, true, false);

    @Deprecated
    public static final SyncMode LEGACY = new SyncMode(1, true, true);

    public static final SyncMode OFF = new SyncMode(2, false, false);

    public static final SyncMode AUTO = new SyncMode(3, true, false);

    public static final SyncMode MANUAL = new SyncMode(4, true, false);

    /**
     * Each entry's position in VALUES equals its code, so VALUES[code] finds a mode; for example,
     * VALUES[2] is OFF.
     */
    public static final SyncMode[] VALUES = new SyncMode[]{
            NONE, LEGACY, OFF, AUTO, MANUAL
    };

    public final int code;

    public final boolean enabled;
    public final boolean forced;

    public SyncMode(int code, boolean enable, boolean forced) {
        this.code = code;
        this.enabled = enable;
        this.forced = forced;
    }

}
