package unnamed;

import android.content.Context;

/**
 * Base of the presenter views: the context their requests, toasts and dialogs run in (the
 * fragments' own getContext()).
 */
public interface BaseView {
    Context getContext();
}
