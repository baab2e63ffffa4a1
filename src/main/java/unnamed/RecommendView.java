package unnamed;

import com.prisavex.fx.activity.common.ui.IPageProductView;

/**
 * A screen that shows the recommended products RecommendPresenterImpl loads.
 */
public interface RecommendView extends IPageProductView {
}
