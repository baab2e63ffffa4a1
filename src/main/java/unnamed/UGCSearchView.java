package unnamed;

import com.prisavex.fx.fragment.model.HomeFeedsEntity;

import java.util.List;

/**
 * One page of community search results; null when the request failed.
 */
public interface UGCSearchView extends UploadCallbackBase {
    void onSearchResult(List<HomeFeedsEntity> list);
}
