package unnamed;

import com.prisavex.fx.activity.mine.comment.model.CommentInfoEntity;

/**
 * 评论详情回调: the comment with its replies (the AHX and the native detail screens each get their
 * own entity) or, when editing, the user's own comment. null means the request failed.
 */
public interface CommentDetailView extends UploadCallbackBase {
    default void onDetailLoaded(com.prisavex.fx.activity.albion.details.model.CommentDetailEntity entity) {
    }

    default void onCommentDetail(com.prisavex.fx.activity.life.model.CommentDetailEntity entity) {
    }

    default void onCommentDetailLoaded(CommentInfoEntity commentInfo) {
    }
}
