/*
 * Implements Storage over a RandomAccessFile, sending writes through a buffered stream that shares
 * the file's descriptor and therefore its position. Every operation that moves or cuts the file
 * flushes the buffer first, so pending bytes land at the old position.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class RandomAccessStorage implements Storage {
    public final FileDescriptor fileDescriptor;
    public final BufferedOutputStream output;
    public final RandomAccessFile file;

    public RandomAccessStorage(File storageFile) throws IOException {
        this.file = new RandomAccessFile(storageFile, "rw");
        this.fileDescriptor = file.getFD();
        this.output = new BufferedOutputStream(new FileOutputStream(file.getFD()));
    }

    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException {
        output.write(buffer, offset, count);
    }

    @Override
    public void truncate(long position) throws IOException {
        output.flush();
        file.setLength(position);
    }

    @Override
    public void close() throws IOException {
        // The stream is closed before the file, and both share one descriptor.
        output.close();
        file.close();
    }

    @Override
    public void flushAndSync() throws IOException {
        output.flush();
        // sync forces the flushed bytes through to the device, not just into the OS cache.
        fileDescriptor.sync();
    }

    @Override
    public void seek(long position) throws IOException {
        output.flush();
        file.seek(position);
    }

    /**
     * Factory that opens a RandomAccessStorage for each file and reports random access as
     * supported.
     */
    public static class RandomAccessFactory implements NetworkOptions.LogOptions {

        @Override
        public Storage create(File storageFile) throws IOException {
            return new RandomAccessStorage(storageFile);
        }

        @Override
        public boolean supportsRandomAccess() {
            return true;
        }

    }
}
