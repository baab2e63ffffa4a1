/*
 * Wrapper that pins a Resource so it is not recycled while locked; instances come from a shared
 * pool created with size 20. obtain takes an instance from POOL and locks it. recycle marks it
 * recycled, but the wrapped resource is recycled and the wrapper returned to the pool only once
 * unlock has also run, whichever of the two calls comes first. get, getSize and getResourceClass
 * delegate to the wrapped resource.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

public final class LockedResource<Z> implements Resource<Z>, ObjectPools.Poolable {

    public static final Pools.Pool<LockedResource<?>> POOL =
            ObjectPools.newPool(20, new ObjectPools.Factory<LockedResource<?>>() {
                        @Override
                        public LockedResource<?> create() {
                            return new LockedResource<>();
                        }
                    });
    public final StateVerifier stateVerifier = StateVerifier.newInstance();
    public Resource<Z> resource;
    public boolean isLocked;
    public boolean isRecycled;

    @NonNull
    public static <Z> LockedResource<Z> obtain(Resource<Z> resource) {
        // The acquired instance is passed through Checks.checkNotNull before it is reinitialized
        // for the new resource.
        @SuppressWarnings("unchecked")
        LockedResource<Z> result = (LockedResource<Z>) Checks.checkNotNull(POOL.acquire());
        result.init(resource);
        return result;
    }

    @NonNull
    @Override
    public Class<Z> getResourceClass() {
        return resource.getResourceClass();
    }

    @NonNull
    @Override
    public StateVerifier getStateVerifier() {
        return stateVerifier;
    }

    public final void init(Resource<Z> resource) {
        // Both flags are reset because a pooled instance keeps the state of its previous use.
        isRecycled = false;
        isLocked = true;
        this.resource = resource;
    }

    /**
     * The reference is dropped first so the pooled wrapper does not keep the old resource
     * reachable; then the wrapper goes back to POOL.
     */
    public final void reset() {
        resource = null;
        POOL.release(this);
    }

    /**
     * A second unlock throws. If recycle was requested while the wrapper was locked, that deferred
     * recycle runs now; recycle is synchronized on the same monitor, which the current thread
     * already holds.
     */
    public synchronized void unlock() {
        stateVerifier.throwIfRecycled();
        if (!isLocked) {
            throw new IllegalStateException("Already unlocked");
        }
        isLocked = false;
        if (isRecycled) {
            recycle();
        }
    }

    @NonNull
    @Override
    public Z get() {
        return resource.get();
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    /**
     * While the wrapper is locked, only the flag is set; unlock later finishes the recycle.
     */
    @Override
    public synchronized void recycle() {
        stateVerifier.throwIfRecycled();
        isRecycled = true;
        if (!isLocked) {
            resource.recycle();
            reset();
        }
    }
}
