package unnamed;

import com.prisavex.fx.activity.ugc.entity.RelativeTagEntity;
import com.prisavex.fx.bean.PageComponentMapBean;

import java.util.List;

/**
 * 话题选择回调: found tags (type -1 for a keyword search, 1 for a tab's related tags; null when the
 * request failed) and the tab component.
 */
public interface TagSearchView extends UploadCallbackBase {
    void onRelativeTagsLoaded(List<RelativeTagEntity> tags, int type);

    void onPageComponentLoaded(PageComponentMapBean bean, String componentId);
}
