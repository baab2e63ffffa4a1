package unnamed;

import com.prisavex.fx.activity.articlecolumn.model.ColumnRecommEntity;
import com.prisavex.fx.activity.life.model.CollectEntity;

/**
 * 栏目推荐回调: a page of videos, of articles or of sections, and the collect result.
 */
public interface ColumnView extends UploadCallbackBase {
    void onVideosLoaded(ColumnRecommEntity recommEntity);

    void onArticlesLoaded(ColumnRecommEntity recommEntity);

    void onSectionsLoaded(ColumnRecommEntity recommEntity);

    void onCollectResult(CollectEntity collectResult);
}
