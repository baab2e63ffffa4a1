/*
 * Builds a request map for each source and hands it to a manager. Tag videos go through UgcManager
 * with videoMode set, and recommendations go through ColumnManager keyed by the current video.
 * Results go to the UGCVideoListView, and a failed request toasts the server message.
 */
package unnamed;

import android.text.TextUtils;

import com.prisavex.fx.activity.albion.ugc.entity.UserArticlesListEntity;
import com.prisavex.fx.activity.albion.ugc.manager.UgcManager;
import com.prisavex.fx.activity.articlecolumn.manager.ColumnManager;
import com.prisavex.fx.activity.articlecolumn.model.ColumnRecommEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the next videos of an AHX video pager, after articleId: by tag, or recommended.
 */
public class UGCVideoListPresenter {
    public UGCVideoListView view;
    public final UgcManager ugcApi = new UgcManager();
    public final ColumnManager columnApi = new ColumnManager();

    public UGCVideoListPresenter(UGCVideoListView view) {
        this.view = view;
    }

    public void loadTagVideos(String tagId, String articleId) {
        Map<String, Object> map = new HashMap<>();
        map.put("tagId", tagId);
        map.put("videoMode", true);
        // A null or empty articleId leaves the key out of the request rather than sending an empty
        // value.
        if (!TextUtils.isEmpty(articleId)) {
            map.put("articleId", articleId);
        }
        ugcApi.queryArticlesWithTagId(map, new ProgressSubscriber<>(new SubscriberOnNextListener<UserArticlesListEntity>() {
            @Override
            public void onNext(UserArticlesListEntity entity) {
                // The list is unwrapped from the tag detail; a null entity or a null tag detail
                // gives the view null, the same as a failure.
                view.onUserArticlesLoaded(entity != null && entity.getTagDetail() != null
                        ? entity.getTagDetail().getArticles() : null);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showMessage(msg);
                view.onUserArticlesLoaded(null);
            }
        }, view.getHostContext(), false));
    }

    public void loadRecommendVideos(String articleId) {
        Map<String, Object> map = new HashMap<>();
        // The current article's id goes under the key videoId here, not articleId as in the tag
        // request.
        map.put("videoId", articleId);
        columnApi.getColumnVideosId(map, new ProgressSubscriber<>(new SubscriberOnNextListener<ColumnRecommEntity>() {
            @Override
            public void onNext(ColumnRecommEntity entity) {
                view.onRecommendVideosLoaded(entity);
            }

            @Override
            public void onError(int code, String msg) {
                // Unlike the tag request, a failure here only shows the message, and
                // onRecommendVideosLoaded is not called.
                ToastUtils.showMessage(msg);
            }
        }, view.getHostContext(), false));
    }
}
