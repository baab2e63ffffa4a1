/*
 * Four product-search requests, each taking query params as a map; ProductTypeSearchPresenter
 * fills in only requestSearchResults.
 */
package unnamed;

import java.util.Map;

//商品搜索: 筛选项、搜索结果、分类、按位置搜索
public interface SearchContractPresenter {
    void requestFilters(Map<String, Object> map);

    void requestSearchResults(Map<String, Object> map);

    void requestCategories(Map<String, Object> map);

    void requestOtherSearchResults(Map<String, Object> map);
}
