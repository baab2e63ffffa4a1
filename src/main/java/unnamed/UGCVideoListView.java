package unnamed;

import com.prisavex.fx.activity.albion.ugc.entity.UserArticlesEntity;
import com.prisavex.fx.activity.articlecolumn.model.ColumnRecommEntity;

import java.util.List;

/**
 * The next videos of an AHX video pager: a tag's video posts (null when none or failed), or the
 * videos recommended after one.
 */
public interface UGCVideoListView extends UploadCallbackBase {
    void onUserArticlesLoaded(List<UserArticlesEntity> list);

    void onRecommendVideosLoaded(ColumnRecommEntity recommEntity);
}
