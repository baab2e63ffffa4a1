package unnamed;

import com.prisavex.fx.activity.common.model.ContentBean;
import com.prisavex.fx.activity.common.model.PageContentEntity;

/**
 * A tap on one recommended content item, with the page component the item came from.
 */
public interface ItemClickListener {
    void onItemClick(ContentBean contentBean, PageContentEntity.PageComponentsBean pageComponentsBean);
}
