package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The one Handler on the main thread, for work that must run on the UI thread.
 */
public class MainThreadHelper {

    private static Handler handler;

    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
