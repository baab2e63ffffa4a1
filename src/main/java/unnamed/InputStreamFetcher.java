/*
 * Wraps a supplied InputStream in Glide's recyclable buffered stream, whose buffers come from a
 * shared ArrayPool, and marks its start. openStream rewinds to that mark before handing the stream
 * out. Factory builds one fetcher per stream model, and every fetcher it builds shares the
 * factory's pool. cleanup hands the buffer back through release.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamFetcher implements DataFetcher<InputStream> {
  public final com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream bufferedStream;

  public InputStreamFetcher(InputStream stream, ArrayPool byteArrayPool) {
    bufferedStream = new com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(stream, byteArrayPool);
    // Mark the beginning of the stream so we can reset it later.
    bufferedStream.mark(5 * 1024 * 1024);
  }

  public void releaseStream() {
    bufferedStream.fixMarkLimit();
  }

  @NonNull
  @Override
  public InputStream openStream() throws IOException {
    // Rewinding to the constructor's mark lets repeated calls read from the start, as long as no
    // more than the mark limit has been read since.
    bufferedStream.reset();
    return bufferedStream;
  }

  @Override
  public void cleanup() {
    bufferedStream.release();
  }

  public static final class Factory implements DataFetcher.Factory<InputStream> {
    public final ArrayPool byteArrayPool;

    public Factory(ArrayPool byteArrayPool) {
      this.byteArrayPool = byteArrayPool;
    }

    @NonNull
    @Override
    public DataFetcher<InputStream> build(InputStream model) {
      return new InputStreamFetcher(model, byteArrayPool);
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
      return InputStream.class;
    }
  }
}
