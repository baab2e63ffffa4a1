package unnamed;

import butterknife.Unbinder;

/**
 * Calling initialize only forces this class to load and run its static block.
 */
public final class PlaceholderUtils {
    // References ButterKnife's Unbinder when this class is loaded
    static {
        Unbinder unbinder = Unbinder.EMPTY;
    }

    public static void initialize() {
        doNothing();
    }

    public static void doNothing() {
    }
}
