/*
 * Contract for two comment actions, each given a caller-built map of request parameters.
 */
package unnamed;

import java.util.Map;

public interface CommentApi {
    void postComment(Map<String, Object> params);
    void likeComment(Map<String, Object> params);
}
