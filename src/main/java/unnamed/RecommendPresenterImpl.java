package unnamed;

import com.prisavex.fx.activity.common.presenter.PageProductPresenter;

import java.util.Map;

/**
 * Loads the recommended products of a page component (params "code" and "type") and hands them to
 * the view.
 */
public class RecommendPresenterImpl implements RecommendPresenter {
    private final PageProductPresenter productPresenter;

    public RecommendPresenterImpl(RecommendView view) {
        productPresenter = new PageProductPresenter(view);
    }

    @Override
    public void onParams(Map<String, Object> params) {
        productPresenter.doLoadPageProductData(params);
    }
}
