/*
 * Asks the system media scanner to scan one file and reports back when the scan finishes.
 * scanFiles stores the path, MIME type and callback in shared fields and then connects. Once the
 * connection is up, ScanClient starts the scan. On completion it disconnects, passes the stored
 * paths to the callback and clears them, so only one scan should be in flight at a time.
 */
package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScanner
{
    public MediaScannerConnection connection = null;
    public String mimeType = null;//目标文件的类型. E.g. audio/mp3
    public String[] paths = null;
    public ScanCallback callback;

    public interface ScanCallback
    {
        void onScanFinished(String[] paths);
    }

    public MediaScanner(Context context)
    {
        ScanClient sc = new ScanClient();
        if (connection == null)
        {
            connection = new MediaScannerConnection(context, sc);
        }
    }

    public void scanFiles(String path, String mimeType, ScanCallback runnable)
    {
        this.paths = new String[1];
        this.paths[0] = path;
        this.mimeType = mimeType;
        this.callback = runnable;
        connection.connect();
    }

    public void close()
    {
      connection.disconnect();
    }

    public class ScanClient implements MediaScannerConnection.MediaScannerConnectionClient
    {
        @Override
        public void onMediaScannerConnected()
        {
            ErrorLogger.d("onMediaScannerConnected");
            if (paths != null)
            {
                for (String path : paths)
                {
                    connection.scanFile(path, mimeType);
                }
            }
        }

        @Override
        public void onScanCompleted(String path, Uri uri)
        {
            ErrorLogger.d("onScanCompleted");
            connection.disconnect();
            if (callback != null)
            {
                // The callback receives the paths before they are cleared on the next lines.
                callback.onScanFinished(paths);
            }
            mimeType = null;
            paths = null;
            //release the reference
        }
    }
}
