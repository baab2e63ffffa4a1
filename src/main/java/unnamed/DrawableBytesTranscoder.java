/*
 * Converts a Glide Drawable resource into encoded bytes by checking the drawable's concrete type
 * and handing it to one of two injected transcoders. A bitmap-backed drawable has its Bitmap
 * rewrapped as a bitmap resource together with the shared pool. A GIF drawable is passed on
 * unchanged after a type-parameter cast. Any other drawable yields null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
  public final BitmapPool bitmapPool;
  public final ResourceTranscoder<Bitmap, byte[]> bitmapBytesTranscoder;
  public final ResourceTranscoder<GifDrawable, byte[]> gifDrawableBytesTranscoder;

  public DrawableBytesTranscoder(
      @NonNull BitmapPool bitmapPool,
      @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapBytesTranscoder,
      @NonNull ResourceTranscoder<GifDrawable, byte[]> gifDrawableBytesTranscoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapBytesTranscoder = bitmapBytesTranscoder;
    this.gifDrawableBytesTranscoder = gifDrawableBytesTranscoder;
  }

  @Override
  @Nullable
  public Resource<byte[]> transcode(
      @NonNull Resource<Drawable> toTranscode, @NonNull Options options) {
    Drawable drawable = toTranscode.get();
    if (drawable instanceof BitmapDrawable) {
      // The Bitmap is pulled out and rewrapped with the pool, so the bitmap transcoder gets a
      // Resource<Bitmap> rather than the drawable resource.
      return bitmapBytesTranscoder.transcode(
          BitmapResource.wrapNullable(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
    } else if (drawable instanceof GifDrawable) {
      // The instanceof check above is the precondition that toGifResource relies on.
      return gifDrawableBytesTranscoder.transcode(toGifResource(toTranscode), options);
    } else {
      // Only Drawables that wrap a Bitmap or are GifDrawables can be handled.
      return null;
    }
  }

  /**
   * Only reinterprets the type parameter through a wildcard cast. The same object comes back, and
   * nothing is converted.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static Resource<GifDrawable> toGifResource(@NonNull Resource<Drawable> toConvert) {
    // Only called after checking that the Drawable is a GifDrawable.
    return (Resource<GifDrawable>) (Resource<?>) toConvert;
  }
}
