/*
 * Adds three loads to CommentActionPresenter. Each builds a new manager per call and uses the
 * context the parent constructor took from the view. My comments and hotel reviews both reach
 * overloads of onCommentsLoaded, and the rating reaches onRateDetail.
 */
package unnamed;

import com.prisavex.fx.activity.albion.ugc.manager.CommentManager;
import com.prisavex.fx.activity.hotel.detail.manager.HotelDetailAPIManager;
import com.prisavex.fx.activity.hotel.detail.model.res.HotelCommentEntity;
import com.prisavex.fx.activity.hotel.detail.model.res.RateDetailEntity;
import com.prisavex.fx.activity.mine.comment.model.MyCommentEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.List;
import java.util.Map;

/**
 * CommentActionPresenter's post and like, plus the comment lists. A failed list load shows the message
 * and hands the view null.
 */
public class CommentPresenterImpl extends CommentActionPresenter implements CommentPresenter {

    public CommentPresenterImpl(CommentView view) {
        super(view);
    }

    //我的评论
    @Override
    public void loadComments(Map<String, Object> params) {
        // context was captured from the view given at construction, so the progress shown for this
        // load belongs to that view's host, even if view is replaced later.
        new CommentManager().getMyCommentData(params, new ProgressSubscriber<>(new SubscriberOnNextListener<MyCommentEntity>() {
            @Override
            public void onNext(MyCommentEntity entity) {
                if (view != null) view.onCommentsLoaded(entity);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
                // The cast picks the MyCommentEntity overload. A bare null would match both
                // onCommentsLoaded overloads and would not compile.
                if (view != null) view.onCommentsLoaded((MyCommentEntity) null);
            }
        }, context, true));
    }

    //酒店点评
    @Override
    public void setHotelId(String hotelId) {
        // Stores nothing: each call sends the guest review query for the given hotel id straight
        // away.
        new HotelDetailAPIManager().queryGuestReview(hotelId, new ProgressSubscriber<>(new SubscriberOnNextListener<List<HotelCommentEntity>>() {
            @Override
            public void onNext(List<HotelCommentEntity> list) {
                if (view != null) view.onCommentsLoaded(list);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
                // As above, the cast picks the list overload for the null that marks a failure.
                if (view != null) view.onCommentsLoaded((List<HotelCommentEntity>) null);
            }
        }, context, true));
    }

    //酒店评分
    @Override
    public void setHotelCode(String hotelCode) {
        // Also stores nothing: each call sends the rating detail query for the given hotel code.
        new HotelDetailAPIManager().queryRateDetail(hotelCode, new ProgressSubscriber<>(new SubscriberOnNextListener<RateDetailEntity>() {
            @Override
            public void onNext(RateDetailEntity entity) {
                if (view != null) view.onRateDetail(entity);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
                if (view != null) view.onRateDetail(null);
            }
        }, context, true));
    }
}
