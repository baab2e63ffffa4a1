/*
 * Lets Glide reread a ParcelFileDescriptor from the start: each rewindAndGet seeks the underlying
 * file descriptor back to offset 0 and returns the same descriptor. The Factory creates one
 * rewinder per descriptor. isSupported tells callers whether the API level allows this, since
 * android.system.Os needs Lollipop.
 */
package unnamed;

import com.bumptech.glide.load.data.DataRewinder;

import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;

/**
 * Rewinds {@link ParcelFileDescriptor}s.
 */
public final class ParcelFileDescriptorRewinder implements DataRewinder<ParcelFileDescriptor> {

  public final InternalRewinder rewinder;

  public static boolean isSupported() {
    return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
  }

  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  public ParcelFileDescriptorRewinder(ParcelFileDescriptor parcelFileDescriptor) {
    rewinder = new InternalRewinder(parcelFileDescriptor);
  }

  @Override
  @NonNull
  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  public ParcelFileDescriptor rewindAndGet() throws IOException {
    return rewinder.rewind();
  }

  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  public static final class InternalRewinder {
    public final ParcelFileDescriptor parcelFileDescriptor;

    public InternalRewinder(ParcelFileDescriptor parcelFileDescriptor) {
      this.parcelFileDescriptor = parcelFileDescriptor;
    }

    public ParcelFileDescriptor rewind() throws IOException {
      try {
        // Seeking to 0 with SEEK_SET resets the file offset, so a reader that has consumed the
        // stream can start over.
        Os.lseek(parcelFileDescriptor.getFileDescriptor(), 0, OsConstants.SEEK_SET);
      } catch (ErrnoException e) {
        // ErrnoException is wrapped so callers see the IOException that DataRewinder declares.
        throw new IOException(e);
      }

      return parcelFileDescriptor;
    }
  }

  @Override
  public void cleanup() {
    // Do nothing.
  }

  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  public static final class Factory implements DataRewinder.Factory<ParcelFileDescriptor> {
    @Override
    @NonNull
    public DataRewinder<ParcelFileDescriptor> build(@NonNull ParcelFileDescriptor data) {
      return new ParcelFileDescriptorRewinder(data);
    }

    @NonNull
    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
      return ParcelFileDescriptor.class;
    }
  }
}
