package com.prisavex.fx.activity.ugc.presenter;

/**
 * In each method the type argument is sent to the server under the key "source".
 */
public interface IFansPresenter {

    /** Load followers
     * @param pageNumber pagination parameters
     *  memberId user id
     *  */
    void loadFans(int pageNumber, String memberId, int type);

    /** Load followed users
     * @param pageNumber pagination parameters
     *  memberId user id
     *  */
    void loadWatchlist(int pageNumber, String memberId, int type);

    /** Follow or unfollow a user
     * @param isFollow whether to follow or not
     * @param userId user id to follow
     * @param position position of the operated item in RecyclerView
     * */
    void focusUser(boolean isFollow, String userId, int position, int type);

}
