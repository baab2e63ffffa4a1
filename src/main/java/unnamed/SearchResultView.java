package unnamed;

import com.prisavex.fx.activity.quality.model.QSearchResultEntity;

/**
 * View callback that receives a quality search result entity.
 */
public interface SearchResultView extends UploadCallbackBase {
    void showSearchResult(QSearchResultEntity result);
}
