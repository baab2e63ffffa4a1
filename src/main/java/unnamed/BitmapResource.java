package unnamed;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Preconditions;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A bitmap resource that obtains its bitmap from and returns its bitmap to a {@link BitmapPool}. */
public class BitmapResource implements Resource<Bitmap>, Initializable {
  public final Bitmap bitmap;
  public final BitmapPool bitmapPool;

  /**
   * Returns a new BitmapResource wrapping the given Bitmap and using the given BitmapPool, or null
   * if the given Bitmap is null.
   *
   * @param bitmap a Bitmap
   * @param bitmapPool A non-null {@link BitmapPool} to return the Bitmap to when it is no longer
   *     used.
   */
  @Nullable
  public static BitmapResource wrapNullable(@Nullable Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
    if (bitmap == null) {
      return null;
    } else {
      return new BitmapResource(bitmap, bitmapPool);
    }
  }

  /**
   * Constructor for a BitmapResource.
   *
   * @param bitmap The Bitmap to wrap.
   * @param bitmapPool The {@link BitmapPool} to return the Bitmap to when it is no longer used.
   */
  public BitmapResource(@NonNull Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
    this.bitmap = Preconditions.checkNotNull(bitmap, "Bitmap must not be null");
    this.bitmapPool = Preconditions.checkNotNull(bitmapPool, "BitmapPool must not be null");
  }

  @NonNull
  public Class<Bitmap> a() {
    // Reports the resource class; get always returns the same wrapped bitmap.
    return Bitmap.class;
  }

  @NonNull
  @Override
  public Class<Bitmap> getResourceClass() {
    return a();
  }

  @NonNull
  @Override
  public Bitmap get() {
    return bitmap;
  }

  @Override
  public int getSize() {
    return Util.getBitmapByteSize(bitmap);
  }

  @Override
  public void recycle() {
    // Hands the bitmap back to the pool for reuse, so it must not be touched after recycle.
    bitmapPool.put(bitmap);
  }

  @Override
  public void initialize() {
    // Lets the platform prepare the bitmap for drawing before its first draw.
    bitmap.prepareToDraw();
  }
}
