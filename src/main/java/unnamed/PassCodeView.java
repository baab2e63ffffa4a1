package unnamed;

import com.prisavex.fx.activity.common.model.CreatePassCodeEntity;
import com.prisavex.fx.activity.common.model.PassCodeBean;

/**
 * 口令回调: a created pass code (share) or a checked one (clipboard). Each implementer takes the
 * one its presenter sends; null means the request failed.
 */
public interface PassCodeView extends UploadCallbackBase {
    default void onPassCodeReceived(CreatePassCodeEntity passCodeEntity) {
    }

    default void onPassCodeResult(PassCodeBean passCodeBean) {
    }
}
