package unnamed;

import com.prisavex.fx.activity.common.model.PageContentEntity;

/**
 * 页面组件回调: the components loaded by their codes (null when the request failed).
 */
public interface PageContentView extends UploadCallbackBase {
    void onPageContentLoaded(PageContentEntity entity);
}
