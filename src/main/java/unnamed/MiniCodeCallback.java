/*
 * Upload callback extended with a notification carrying a selected MiniCodeEntity.
 */
package unnamed;

import com.prisavex.fx.activity.common.model.MiniCodeEntity;

public interface MiniCodeCallback extends UploadCallbackBase {
    void onMiniCodeSelected(MiniCodeEntity miniCode);
}
