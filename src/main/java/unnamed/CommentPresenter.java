package unnamed;

import java.util.Map;

/**
 * 评论: post and like (CommentApi), my comments, and a hotel's reviews (by hotel id) and rating
 * (by hotel code).
 */
public interface CommentPresenter extends CommentApi {
    void loadComments(Map<String, Object> params);

    void setHotelId(String hotelId);

    void setHotelCode(String hotelCode);
}
