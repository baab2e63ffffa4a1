/*
 * Declares the four column-page loads; each takes its request parameters as a map.
 */
package unnamed;

import java.util.Map;

//栏目推荐: 视频、收藏、文章、栏目
public interface ColumnPresenterContract {
    void loadRecommend(Map<String, Object> map);

    void loadCollect(Map<String, Object> map);

    void loadSubscribed(Map<String, Object> map);

    void loadHistory(Map<String, Object> map);
}
