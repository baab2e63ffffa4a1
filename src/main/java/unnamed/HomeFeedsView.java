/*
 * View contract for a home feed screen, receiving feed lists, status text and page components,
 * each with a type or body string.
 */
package unnamed;

import com.prisavex.fx.bean.PageComponentMapBean;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;

import java.util.List;

public interface HomeFeedsView extends UploadCallbackBase {

    void showHomeFeeds(List<HomeFeedsEntity> feedsEntityList, String type);

    void showStatus(String toast, String type);

    void showPageComponents(PageComponentMapBean pageComponentMapBean, String body);
}
