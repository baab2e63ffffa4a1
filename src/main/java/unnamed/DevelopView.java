/*
 * Adds one callback, onDevelopInfo, to those UploadCallbackBase declares.
 */
package unnamed;

import com.prisavex.fx.activity.common.model.DevelopEntity;

/**
 * 是否开发者身份
 */
public interface DevelopView extends UploadCallbackBase {
    void onDevelopInfo(DevelopEntity entity);
}
