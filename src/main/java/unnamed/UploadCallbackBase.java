package unnamed;

import android.content.Context;

/**
 * Base of the view callbacks: the context that requests and dialogs run in.
 */
public interface UploadCallbackBase {
    Context getHostContext();
}
