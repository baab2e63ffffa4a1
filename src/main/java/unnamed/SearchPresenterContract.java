/*
 * Adds a keyword-suggestion request to the params-started RecommendPresenter.
 */
package unnamed;

import java.util.Map;

//搜索热词 (onParams) 与联想词
public interface SearchPresenterContract extends RecommendPresenter {
    void loadSearchKeys(Map<String, Object> params);
}
