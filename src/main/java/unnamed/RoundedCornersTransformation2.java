/*
 * Glide transformation that rounds bitmap corners with a fixed pixel radius. Equality, hashing and
 * the disk cache key all depend only on the radius, so Glide treats two instances with the same
 * radius as interchangeable and reuses their cached results.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.Key;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/** A {@link com.bumptech.glide.load.Transformation} that crops an image to create rounded corners. */
public final class RoundedCornersTransformation2 extends BitmapTransformation {

  /**
   * Fixed identifier bytes, hashed first into every disk cache key this class produces.
   */
  public static final byte[] idBytes =
          "com.bumptech.glide.load.resource.bitmap.RoundedCorners".getBytes(Key.CHARSET);

  public final int roundingRadius;

  /**
   * @param roundingRadius the desired radius for the corners in pixels. Must be greater than 0
   */
  public RoundedCornersTransformation2(int roundingRadius) {
    // Zero or negative radii throw IllegalArgumentException here.
    Preconditions.checkArgument(roundingRadius > 0, "roundingRadius must be greater than 0.");

    this.roundingRadius = roundingRadius;
  }

  @Override
  public Bitmap transform(
          @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
    // outWidth and outHeight are ignored; only the bitmap and the radius affect the result.
    return TransformationUtils.roundedCorners(pool, toTransform, roundingRadius);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof RoundedCornersTransformation2) {
      RoundedCornersTransformation2 other = (RoundedCornersTransformation2) o;
      return roundingRadius == other.roundingRadius;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines a constant with the radius, so instances with equal radii hash alike, as equals
    // requires.
    return Util.hashCode(
            -569625254,
            Util.hashCode(roundingRadius));
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(idBytes);

    // Appends the radius as four big-endian bytes, e.g. 8 becomes 00 00 00 08, so different radii
    // give different cache keys.
    byte[] radiusData = ByteBuffer.allocate(4).putInt(roundingRadius).array();
    messageDigest.update(radiusData);
  }
}
