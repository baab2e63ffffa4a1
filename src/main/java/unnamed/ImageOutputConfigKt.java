package unnamed;

import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.ImageOutputConfig;

import java.util.List;

/**
 * Static accessors over ImageOutputConfig options. The get forms expect the option to be set,
 * while the find forms return valueIfMissing when it is absent.
 */
public final class ImageOutputConfigKt {

/** Getter function to create {@link Size} type object. */
@NonNull
public static android.util.Size getDefaultResolution(ImageOutputConfig $this) {
    return $this.retrieveOption(ImageOutputConfig.OPTION_DEFAULT_RESOLUTION);
}

/** Getter function to create {@link Size} type object. */
@Nullable
public static android.util.Size findDefaultResolution(ImageOutputConfig $this,
        android.util.Size valueIfMissing) {
    return $this.retrieveOption(ImageOutputConfig.OPTION_DEFAULT_RESOLUTION, valueIfMissing);
}

/** Getter function to create {@link Size} type object. */
@NonNull
public static android.util.Size getMaxResolution(ImageOutputConfig $this) {
    return $this.retrieveOption(ImageOutputConfig.OPTION_MAX_RESOLUTION);
}

/** Getter function to create {@link Size} type object. */
@Nullable
public static android.util.Size findMaxResolution(ImageOutputConfig $this,
        android.util.Size valueIfMissing) {
    return $this.retrieveOption(ImageOutputConfig.OPTION_MAX_RESOLUTION, valueIfMissing);
}

/** Getter function to create {@link List<Pair>} type object. */
@NonNull
public static List<android.util.Pair<Integer, android.util.Size[]>> getSupportedResolutions(ImageOutputConfig $this) {
    return $this.retrieveOption(ImageOutputConfig.OPTION_SUPPORTED_RESOLUTIONS);
}

/** Getter function to create {@link List<Pair>} type object. */
@Nullable
public static List<android.util.Pair<Integer, android.util.Size[]>> findSupportedResolutions(ImageOutputConfig $this,
        List<android.util.Pair<Integer, android.util.Size[]>> valueIfMissing) {
    return $this.retrieveOption(ImageOutputConfig.OPTION_SUPPORTED_RESOLUTIONS, valueIfMissing);
}

/** Getter function to create {@code int} type object. */
public static int getTargetAspectRatio(ImageOutputConfig $this) {
    // The stored Integer is unboxed, so the option must hold a non-null value. Check
    // hasTargetAspectRatio first if it may be unset.
    return $this.retrieveOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO);
}

/** Getter function to create {@link Size} type object. */
@NonNull
public static android.util.Size getTargetResolution(ImageOutputConfig $this) {
    return $this.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION);
}

/** Getter function to create {@link Size} type object. */
@Nullable
public static android.util.Size findTargetResolution(ImageOutputConfig $this,
        android.util.Size valueIfMissing) {
    return $this.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, valueIfMissing);
}

/** Getter function to create {@code int} type object. */
public static int getTargetRotation(ImageOutputConfig $this) {
    return $this.retrieveOption(ImageOutputConfig.OPTION_TARGET_ROTATION);
}

/** Getter function to create {@code int} type object. */
public static int findTargetRotation(ImageOutputConfig $this, int valueIfMissing) {
    // valueIfMissing is boxed for the lookup, and the result is unboxed back to int.
    return $this.retrieveOption(ImageOutputConfig.OPTION_TARGET_ROTATION, valueIfMissing);
}

/** Checks whether the target aspect ratio option is set. */
public static boolean hasTargetAspectRatio(ImageOutputConfig $this) {
    // Lets callers test for the option before calling getTargetAspectRatio, which has no fallback.
    return $this.containsOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO);
}
}
