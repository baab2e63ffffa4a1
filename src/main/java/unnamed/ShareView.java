/*
 * View contract that receives the outcome of a share request.
 */
package unnamed;

import com.prisavex.fx.activity.common.model.ShareResultEntity;

public interface ShareView extends BaseView {
    void onShareResult(ShareResultEntity result);
}
