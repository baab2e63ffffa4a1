/*
 * Callbacks for the product-search screen's filters, categories and results, each list arriving
 * through its own method, plus what UploadCallbackBase declares.
 */
package unnamed;

import com.prisavex.fx.activity.home.search.model.CategoryEntity;
import com.prisavex.fx.activity.home.search.model.FilterBean;
import com.prisavex.fx.activity.home.search.model.SearchResultEntity;

import java.util.List;

/**
 * 商品搜索结果回调 (null when the request failed).
 */
public interface SearchContractView extends UploadCallbackBase {
    void showFilters(List<FilterBean> list);

    void showCategories(List<CategoryEntity> categories);

    void showSearchResults(List<SearchResultEntity> products);
}
