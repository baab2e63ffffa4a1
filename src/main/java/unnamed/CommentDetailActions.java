/*
 * Declares the comment-detail load, which takes its request parameters as a map.
 */
package unnamed;

import java.util.Map;

//评论详情
public interface CommentDetailActions {
    void loadDetail(Map<String, Object> map);
}
