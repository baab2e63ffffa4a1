package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.internal.TargetConfig;

/**
 * Accessors for the target options of a {@link TargetConfig}.
 *
 */
public final class TargetOptions {

    /**
     * Gets the class of the target being configured.
     *
     * @param config The backing options.
     * @return The target class.
     */
    @NonNull
    public static Class<?> getTargetClass(@NonNull TargetConfig<?> config) {
        // Use only when the target class is known to be set; the two-argument form covers the
        // unset case.
        return config.retrieveOption(TargetConfig.OPTION_TARGET_CLASS);
    }

    /**
     * Gets the class of the target being configured.
     *
     * @param config       The backing options.
     * @param valueIfMissing The value to return if this configuration option has not been set.
     * @return The target class.
     */
    @Nullable
    public static Class<?> getTargetClass(@NonNull TargetConfig<?> config,
            @Nullable Class<?> valueIfMissing) {
        // Returns valueIfMissing, which may be null, when the option was never set.
        return config.retrieveOption(TargetConfig.OPTION_TARGET_CLASS, valueIfMissing);
    }

    /**
     * Gets the name of the target being configured.
     *
     * @param config The backing options.
     * @return The target name.
     */
    @NonNull
    public static String getTargetName(@NonNull TargetConfig<?> config) {
        // Use only when the target name is known to be set; the two-argument form covers the unset
        // case.
        return config.retrieveOption(TargetConfig.OPTION_TARGET_NAME);
    }

    /**
     * Gets the name of the target being configured.
     *
     * @param config       The backing options.
     * @param valueIfMissing The value to return if this configuration option has not been set.
     * @return The target name.
     */
    @Nullable
    public static String getTargetName(@NonNull TargetConfig<?> config,
            @Nullable String valueIfMissing) {
        // Returns valueIfMissing, which may be null, when no name was set.
        return config.retrieveOption(TargetConfig.OPTION_TARGET_NAME, valueIfMissing);
    }
}
