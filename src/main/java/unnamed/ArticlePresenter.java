/*
 * Fetches video recommendations and tag-filtered article lists and hands the results to the
 * VideoListView given at construction. Each load method builds a request map and passes it to a
 * manager along with a ProgressSubscriber bound to the view's host context. The subscriber's
 * onNext or onError then forwards the outcome to the view if the view is still set.
 */
package unnamed;

import android.text.TextUtils;

import com.prisavex.fx.activity.articlecolumn.manager.ColumnManager;
import com.prisavex.fx.activity.articlecolumn.model.ColumnRecommEntity;
import com.prisavex.fx.activity.ugc.entity.UserArticlesListEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.HashMap;
import java.util.Map;

public class ArticlePresenter {
    public VideoListView view;
    public final ArticleApiManager articleApi;
    public ColumnManager api;

    public ArticlePresenter(VideoListView view) {
        this.view = view;
        this.api = new ColumnManager();
        articleApi = new ArticleApiManager();
    }

    public void loadVideoRecommend(String articleId) {
        Map<String, Object> map = new HashMap<>();
        // The argument is sent under the key videoId, not articleId.
        map.put("videoId", articleId);
        // view.getHostContext() is read when the request is built, so view must be non-null at
        // call time even though the callbacks allow it to be null later.
        api.getColumnVideosId(map, new ProgressSubscriber<ColumnRecommEntity>(new SubscriberOnNextListener<ColumnRecommEntity>() {
            @Override
            public void onNext(ColumnRecommEntity entity) {
                if (view != null) {
                    view.onVideosLoaded(entity);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Errors only show the message, and the view gets no callback here.
                ToastUtils.showMessage(msg);

            }
        }, view.getHostContext(), false));
    }

    public void loadTagArticles(String tagId, String articleId) {
        Map<String, Object> map = new HashMap<>();
        map.put("tagId", tagId);
        map.put("videoMode", true);
        // A null or empty articleId leaves the key out, so the request filters by tag alone.
        if (!TextUtils.isEmpty(articleId))
            map.put("articleId", articleId);
        articleApi.getFilteredList(map, new ProgressSubscriber<UserArticlesListEntity>(new SubscriberOnNextListener<UserArticlesListEntity>() {
            @Override
            public void onNext(UserArticlesListEntity entities) {
                if (view != null) {
                    // A missing entity, tag detail or article list all collapse to
                    // onArticlesLoaded(null), the same signal onError sends.
                    if (entities != null && entities.getTagDetail() != null && entities.getTagDetail().getArticles() != null)
                        view.onArticlesLoaded(entities.getTagDetail().getArticles());
                    else
                        view.onArticlesLoaded(null);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showMessage(msg);
                if (view != null) {
                    view.onArticlesLoaded(null);
                }
            }
        }, view.getHostContext(), false));

    }


}
