package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A simple {@link ResourceTranscoder} that returns the {@link Resource} passed into
 * {@link #transcode(Resource, Options)}.
 *
 */
public class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    /**
     * One instance serves every type, since transcode keeps no state.
     */
    @SuppressWarnings({"rawtypes", "deprecation"})
    public static final IdentityTranscoder<?> INSTANCE = new IdentityTranscoder();

    /**
     * Returns a singleton {@link IdentityTranscoder}.
     */
    @SuppressWarnings("unchecked")
    public static <Z> ResourceTranscoder<Z, Z> get() {
        // The unchecked cast holds for any Z because the input is returned unchanged.
        return (ResourceTranscoder<Z, Z>) INSTANCE;
    }

    /**
     * Does nothing and returns the given resource.
     */
    @Nullable
    @Override
    public Resource<Z> transcode(
            @NonNull Resource<Z> toTranscode, @NonNull Options options) {
        return toTranscode;
    }
}
