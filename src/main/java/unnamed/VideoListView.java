package unnamed;

import com.prisavex.fx.activity.articlecolumn.model.ColumnRecommEntity;
import com.prisavex.fx.activity.ugc.entity.UserArticlesEntity;

import java.util.List;

/**
 * 视频列表回调: recommended videos, or the video posts of a tag (null when the load failed).
 */
public interface VideoListView extends UploadCallbackBase {
    void onVideosLoaded(ColumnRecommEntity data);

    void onArticlesLoaded(List<UserArticlesEntity> articles);
}
