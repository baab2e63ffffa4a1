/*
 * The first two bytes come from the source, then the header array, then the orientation byte, and
 * after that the rest of the source. position counts every byte handed out, inserted ones
 * included, and picks which of these stages a read serves. Both read methods switch at the same
 * boundaries, so mixing them keeps the output order. skip passes straight to the source and still
 * moves position.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Inserts an EXIF segment carrying the given orientation after the first two bytes of the stream.
 */
public final class OrientationInputStream extends FilterInputStream {
  public static final byte[] exifHeader = new byte[] {
      (byte) 0xFF,
      (byte) 0xE1,
      0x00,
      0x1C,
      'E',
      'x',
      'i',
      'f',
      0x00,
      0x00,
      'M',
      'M',
      0x00,
      0x00,
      0x00,
      0x00,
      0x00,
      0x08,
      0x00,
      0x01,
      0x01, 0x12,
      0x00,
      0x02,
      0x00,
      0x00,
      0x00,
      0x01,
      0x00,
  };

  private static final int segmentLengthSize = 2;
  public static final int exifHeaderLength = exifHeader.length;
  /**
   * The inserted span covers the two passed-through source bytes plus the header; the orientation
   * byte goes out at exactly this position.
   */
  public static final int exifSegmentLength = segmentLengthSize + exifHeaderLength;

  public final byte orientation;
  public int position;

  public OrientationInputStream(InputStream inputStream, int orientation) {
    super(inputStream);
    // Accepts -1 through 8; anything else is rejected before any byte is read.
    if (orientation < -1 || orientation > 8) {
      throw new IllegalArgumentException("Cannot add invalid orientation: " + orientation);
    }
    this.orientation = (byte) orientation;
  }

  @Override
  public int read() throws IOException {
    int result;
    if (position < segmentLengthSize || position > exifSegmentLength) {
      result = super.read();
    } else if (position == exifSegmentLength) {
      result = orientation;
    } else {
      result = exifHeader[position - segmentLengthSize] & 0xFF;
    }
    // End of stream does not advance position, so a later read after more data resumes at the same
    // stage.
    if (result != -1) {
      ++position;
    }
    return result;
  }

  @Override
  public int read(@NonNull byte[] buffer, int byteOffset, int byteCount) throws IOException {
    int result;
    if (position > exifSegmentLength) {
      result = super.read(buffer, byteOffset, byteCount);
    } else if (position == exifSegmentLength) {
      // Only one byte is written even when byteCount is larger, so the next call starts on source
      // data.
      buffer[byteOffset] = orientation;
      result = 1;
    } else if (position < segmentLengthSize) {
      // Reads at most up to the splice point, whatever byteCount is, so one call never crosses
      // into the header.
      result = super.read(buffer, byteOffset, segmentLengthSize - position);
    } else {
      // Copies only what remains of the header; a large read from position 0 returns up to two
      // source bytes, then the header, then 1 byte of orientation, then source data.
      result = Math.min(exifSegmentLength - position, byteCount);
      System.arraycopy(exifHeader,  position - segmentLengthSize, buffer, byteOffset, result);
    }

    if (result > 0) {
      position += result;
    }
    return result;
  }

  @Override
  public long skip(long byteCount) throws IOException {
    long skrd = super.skip(byteCount);
    if (skrd > 0) {
      position = (int) (position + skrd);
    }
    return skrd;
  }

  /**
   * Mark and reset are refused because position could not be rewound to match the source.
   */
  @Override
  public boolean markSupported() {
    return false;
  }

  @Override
  public void mark(int readLimit) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void reset() throws IOException {
    throw new UnsupportedOperationException();
  }
}
