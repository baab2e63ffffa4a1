/*
 * Encodes a GIF resource by writing the drawable's byte buffer straight to the target file, with
 * no re-encoding of frames.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;

/** Writes the source data of a {@link GifDrawable} to a file. */
public class GifDrawableEncoder implements ResourceEncoder<GifDrawable> {

  @NonNull
  @Override
  public EncodeStrategy getEncodeStrategy(@NonNull Options options) {
    // SOURCE marks what is written as the original encoded data rather than a transformed result.
    return EncodeStrategy.SOURCE;
  }

  @Override
  public boolean encode(
      @NonNull Resource<GifDrawable> resource, @NonNull File file, @NonNull Options options) {
    GifDrawable drawable = resource.get();
    try {
      ByteBufferUtil.toFile(drawable.getBuffer(), file);
      // Any IOException from the write is reported only as a false return, with no exception
      // passed on.
      return true;
    } catch (IOException e) {
      return false;
    }
  }
}
