/*
 * Contract for paging a member's fans and followed users and for following or unfollowing one at a
 * list position.
 */
package com.prisavex.fx.activity.albion.ugc.presenter;

public interface IFansPresenter {
    void loadFans(int pageNumber, String userId, int source);

    void loadWatchlist(int pageNumber, String userId, int source);

    void focusUser(boolean isFollow, String memberId, int position, int source);
}
