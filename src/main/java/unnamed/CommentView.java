package unnamed;

import com.prisavex.fx.activity.common.model.CommentResultEntity;
import com.prisavex.fx.activity.common.model.LikeCommentEntity;
import com.prisavex.fx.activity.hotel.detail.model.res.HotelCommentEntity;
import com.prisavex.fx.activity.hotel.detail.model.res.RateDetailEntity;
import com.prisavex.fx.activity.mine.comment.model.MyCommentEntity;

import java.util.List;

/**
 * 评论回调 of CommentPresenter: a posted or liked comment (article screens), my comments, and a
 * hotel's reviews and rating. Each screen takes the results of the requests it sends; null means
 * the request failed.
 */
public interface CommentView extends UploadCallbackBase {
    default void onCommentSubmitted(CommentResultEntity entity) {
    }

    default void onCommentLiked(LikeCommentEntity entity) {
    }

    default void onCommentsLoaded(MyCommentEntity entity) {
    }

    default void onCommentsLoaded(List<HotelCommentEntity> list) {
    }

    default void onRateDetail(RateDetailEntity entity) {
    }
}
