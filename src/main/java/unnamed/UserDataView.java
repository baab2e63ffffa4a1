package unnamed;

import com.prisavex.fx.activity.common.model.PageContentEntity;

/**
 * Page components a member's post list may show (the tag collection banner).
 */
public interface UserDataView {
    default void onPageContentLoaded(PageContentEntity entity) {
    }
}
