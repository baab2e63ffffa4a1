package unnamed;

/**
 * 评论列表回调: one page of an item's comments (the native and the AHX list screens each get their
 * own entity). null means the request failed.
 */
public interface ArticleCommentView extends UploadCallbackBase {
    default void onCommentsLoaded(com.prisavex.fx.activity.life.model.ArticleCommentEntity entity) {
    }

    default void onCommentsLoaded(com.prisavex.fx.activity.albion.details.model.ArticleCommentEntity entity) {
    }
}
