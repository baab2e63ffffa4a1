/*
 * Creates Readers over input streams using the platform default charset; the constructor's
 * ReaderConfig argument is not stored.
 */
package unnamed;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * InputStreamReader
 */

public class InputStreamReaderFactory implements ReaderFactory {

    public InputStreamReaderFactory(ReaderConfig readerConfig) {
    }

    @Override
    public Reader createReader(InputStream inputStream) {
        return new InputStreamReader(inputStream);
    }
}
