/*
 * Lets a Bitmap transformation run on Drawables. The drawable is turned into a bitmap resource
 * backed by Glide's bitmap pool, then passed through the wrapped transformation. Any changed
 * result is wrapped again as a lazily built BitmapDrawable resource. Equality, hashing and the
 * disk-cache key all come from the wrapped transformation, so its identity alone defines this one.
 * isRequired decides what happens to a drawable that cannot become a bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

/**
 * 如果可能，对从Drawable中提取的Bitmap应用位图变换，并创建一个新的BitmapDrawable来包装结果。
 *
 */
public class BitmapDrawableTransformation implements Transformation<Drawable> {

  public final Transformation<Bitmap> bitmapTransformation;
  public final boolean isRequired;

  public BitmapDrawableTransformation(Transformation<Bitmap> bitmapTransformation, boolean isRequired) {
    this.bitmapTransformation = bitmapTransformation;
    this.isRequired = isRequired;
  }

  @NonNull
  @Override
  public Resource<Drawable> transform(@NonNull Context context,
      @NonNull Resource<Drawable> resource,
      int outWidth,
      int outHeight) {
    BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
    Drawable drawable = resource.get();
    Resource<Bitmap> bitmapResourceToTransform =
        BitmapUtils.toBitmapResource(
            bitmapPool,
            drawable,
            outWidth,
            outHeight);

    // A null from BitmapUtils means the drawable could not be converted; isRequired then chooses
    // between throwing and passing the input through untouched.
    if (bitmapResourceToTransform == null) {
      // Not a bitmap, we can't transform it.
      if (isRequired) {
        throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
      } else {
        return resource;
      }
    }

    // The wrapped transformation gets the same target size that was used for the conversion.
    Resource<Bitmap> transformed =
        bitmapTransformation.transform(context, bitmapResourceToTransform, outWidth, outHeight);
    if (transformed.equals(bitmapResourceToTransform)) {
      // Unchanged: release the intermediate resource and keep the input.
      transformed.recycle();
      return resource;
    } else {
      // A changed bitmap is wrapped in a new drawable resource built from the context's Resources.
      return wrapDrawable(context, transformed);
    }
  }

  /**
   * The double cast through the raw Resource type lets a LazyBitmapDrawableResource be returned as
   * Resource<Drawable>; it is unchecked.
   */
  public final Resource<Drawable> wrapDrawable(Context context, Resource<Bitmap> resource) {
    return (Resource<Drawable>) (Resource) LazyBitmapDrawableResource.obtain(context.getResources(), resource);
  }

  @Override
  public boolean equals(Object o) {
    // isRequired is not compared, so two instances that differ only in that flag are equal and
    // share a hash code.
    if (o instanceof BitmapDrawableTransformation) {
      BitmapDrawableTransformation other = (BitmapDrawableTransformation) o;
      return bitmapTransformation.equals(other.bitmapTransformation);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return bitmapTransformation.hashCode();
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    bitmapTransformation.updateDiskCacheKey(messageDigest);
  }

  /**
   * Another unchecked double cast that returns this same instance typed for BitmapDrawable, which
   * works because BitmapDrawable is a Drawable.
   */
  public Transformation<BitmapDrawable> asBitmapDrawableTransformation() {
    return (Transformation<BitmapDrawable>) (Transformation<?>) this;
  }
}
