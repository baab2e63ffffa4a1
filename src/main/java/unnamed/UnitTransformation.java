/*
 * Glide transformation that returns its input unchanged and adds nothing to the disk cache key.
 * One shared instance serves every resource type.
 */
package unnamed;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class UnitTransformation<T> implements Transformation<T> {
  public static final Transformation<?> instance = new UnitTransformation<>();

  // Casting generic stateless transformation is safe.
  @SuppressWarnings("unchecked")
  @NonNull
  public static <T> UnitTransformation<T> get() {
    return (UnitTransformation<T>) instance;
  }

  @NonNull
  @Override
  public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
    // Returns the same Resource object, not a copy, whatever width and height are requested.
    return resource;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Do nothing.
  }
}
